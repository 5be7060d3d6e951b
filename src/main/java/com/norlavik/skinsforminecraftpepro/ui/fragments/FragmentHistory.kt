/*
 * Shows the skin history list. The view model's getSkins() observer fills the adapter and toggles
 * the no-found text. Every change to the injected history live data asks the view model to rebuild
 * the items.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData
import com.norlavik.skinsforminecraftpepro.data.viewmodels.HistoryViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.objectbox.android.ObjectBoxLiveData

import javax.inject.Inject

@AndroidEntryPoint
class FragmentHistory : Hilt_FragmentHistory() {
    /**
     * Filled by inject() during onAttach, so it must not be read before the fragment is attached;
     * here it is first used in onViewCreated.
     */
    @Inject
    lateinit var dbHistoryDataLiveData: ObjectBoxLiveData<HistorySkinsData>
    private val viewModel: HistoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This screen never shows the spinner, so it is hidden before any data arrives.
        fragmentBinding.progressBar.isVisible = false
        // Each emitted list replaces the adapter data, and an empty list shows the no-found text
        // instead.
        viewModel.getSkins().observe(viewLifecycleOwner) { data ->
            fragmentBinding.textNoFound.isVisible = data.isEmpty()
            // History passes true as the second flag, where the search and top lists pass false.
            skinsAdapter.updateData(data, true, false)
        }
        // Any change of the history box (a skin opened, the history cleared) rebuilds the list.
        dbHistoryDataLiveData.observe(viewLifecycleOwner) { viewModel.generateHistoryItems() }
        // Pull-to-refresh is off, so the list changes only through the two observers here.
        fragmentBinding.swipeRefreshLayout.isEnabled = false
        fragmentBinding.rvSkinList.adapter = skinsAdapter
    }
}
