/*
 * Shows search results page by page. The query held in the shared repository goes to the view
 * model, whose loading flag, result count and skin list each drive one part of the screen.
 * Scrolling down to the end of the list asks the view model for 100 more results. The no-found
 * text depends on both the count and the current query.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.norlavik.skinsforminecraftpepro.data.viewmodels.SearchViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentSearch : Hilt_FragmentSearch() {
    private val viewModel: SearchViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.progressBar.isVisible = false
        fragmentBinding.swipeRefreshLayout.isEnabled = false
        // The spinner starts hidden and is shown only while the view model reports a load.
        fragmentBinding.rvSkinList.adapter = skinsAdapter

        // The toolbar's search view writes the query into the repository.
        mainRepository.currentQuery.observe(viewLifecycleOwner) { query ->
            viewModel.handleSearchQuery(query)
        }
        // While a load runs, the no-found text is hidden so a previous "nothing found" does not
        // sit over the new search. When loading ends, the count observer decides whether to show
        // it again.
        viewModel.getCurrentLoad().observe(viewLifecycleOwner) { loading ->
            fragmentBinding.progressBar.isVisible = loading
            if (loading) fragmentBinding.textNoFound.isVisible = false
        }
        viewModel.getSearchCount().observe(viewLifecycleOwner) { count ->
            // The count starts at 0 before any query; "no found" is only for a typed query.
            fragmentBinding.textNoFound.isVisible = count == 0 && !mainRepository.currentQuery.value.isNullOrEmpty()
        }
        // Every emitted list replaces the adapter contents, whether it is a new query or a grown
        // page.
        viewModel.getSkins().observe(viewLifecycleOwner) { data ->
            skinsAdapter.updateData(data, false, false)
        }
        // The next page of results loads when the user scrolls to the end of the list.
        fragmentBinding.rvSkinList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 ignores upward scrolls and the dy = 0 call after a layout.
                // canScrollVertically(1) being false means the last row is in view. For example, a
                // downward step of dy = 40 that reaches the bottom asks for 100 more.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadNextSearchSkins(100L)
            }
        })
    }
}
