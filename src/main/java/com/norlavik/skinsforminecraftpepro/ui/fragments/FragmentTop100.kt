/*
 * Shows the top list. The first list the view model emits hides the spinner. From then on each
 * emission replaces the adapter data, and an empty list shows the no-found text.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.norlavik.skinsforminecraftpepro.data.viewmodels.Top100ViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentTop100 : Hilt_FragmentTop100() {
    private val viewModel: Top100ViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner is hidden only in this observer, so it stays in whatever state the base left
        // it until the view model first emits.
        viewModel.getSkins().observe(viewLifecycleOwner) { data ->
            fragmentBinding.progressBar.isVisible = false
            fragmentBinding.textNoFound.isVisible = data.isEmpty()
            skinsAdapter.updateData(data, false, false)
        }
        // The view model refreshes the top by itself once a day.
        fragmentBinding.swipeRefreshLayout.isEnabled = false
        // Setting the adapter after adding the observer works because LiveData delivers only once
        // the view lifecycle is started, which is after onViewCreated returns.
        fragmentBinding.rvSkinList.adapter = skinsAdapter
    }
}
