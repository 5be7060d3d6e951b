/*
 * Favorites list built on the base container: it observes the favorites view model, shows the
 * empty-state text when the list has no items and passes the list to the shared adapter. Refresh
 * and the progress bar stay off.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.norlavik.skinsforminecraftpepro.data.viewmodels.FavoritesViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentFavorites : Hilt_FragmentFavorites() {
    private val viewModel: FavoritesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.progressBar.isVisible = false
        viewModel.getSkins().observe(viewLifecycleOwner) { data ->
            fragmentBinding.textNoFound.isVisible = data.size == 0
            skinsAdapter.updateData(data, true, false)
        }
        // Items are generated only on first creation; after a restore, the view model's existing
        // data is observed instead.
        if (savedInstanceState == null) viewModel.generateFavoritesItems()
        fragmentBinding.swipeRefreshLayout.isEnabled = false
        fragmentBinding.rvSkinList.adapter = skinsAdapter
    }
}
