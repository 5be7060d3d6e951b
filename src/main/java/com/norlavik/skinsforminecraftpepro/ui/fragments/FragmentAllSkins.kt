/*
 * Shows every skin of the server in a grid that joins two adapters. The fragment's own view model
 * keeps the total count, the loaded chunks, the notify card state and the scroll position, so they
 * survive when only the view is recreated. Scrolling asks for the next missing chunk in view, one
 * request at a time, and each arriving chunk triggers the next check. Taps open a skin card as a
 * child fragment and use the activity's shared view model for favourites, ads and row updates.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.data.db.UserData
import com.norlavik.skinsforminecraftpepro.data.extensions.resolveColor
import com.norlavik.skinsforminecraftpepro.data.extensions.toChunk
import com.norlavik.skinsforminecraftpepro.data.firebase.MyFirebaseMessagingService
import com.norlavik.skinsforminecraftpepro.data.managers.FastScrollBlock
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import com.norlavik.skinsforminecraftpepro.data.viewmodels.AllSkinsViewModel
import com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel
import com.norlavik.skinsforminecraftpepro.databinding.FragmentContainerBinding
import com.norlavik.skinsforminecraftpepro.ui.adapters.SkinsAdapter
import com.norlavik.skinsforminecraftpepro.ui.adapters.SuperSkinsAdapter
import com.norlavik.skinsforminecraftpepro.ui.views.RecyclerViewFastScroller

import dagger.hilt.android.AndroidEntryPoint

import io.objectbox.Box


import javax.inject.Inject

/**
 * All skins of the server. The list holds the skins pushed since the last refresh on top
 * (skinsAdapter, announced by the notify card), then every skin of the id list
 * (skinsAdapterNew), whose chunks of 50 load as they come into view.
 */
@AndroidEntryPoint
class FragmentAllSkins : Hilt_FragmentAllSkins() {
    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    @Inject
    lateinit var skinsAdapterNew: SuperSkinsAdapter
    @Inject
    lateinit var skinsAdapter: SkinsAdapter
    @Inject
    lateinit var mainRepository: MainRepository
    @Inject
    lateinit var dbUserData: Box<UserData>
    @Inject
    lateinit var fastScrollBlock: FastScrollBlock

    /**
     * Set in onCreateView; every helper below reads it, so they may only run while the view
     * exists.
     */
    private lateinit var fragmentBinding: FragmentContainerBinding
    /**
     * Fragment-scoped, so it outlives the view; mainViewModel is shared with the activity and its
     * other fragments.
     */
    private val viewModel: AllSkinsViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentContainerBinding.inflate(inflater)
        val rv = fragmentBinding.rvSkinList
        val scroller = fragmentBinding.fastScrollerMulti

        val spanCount = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2
        rv.layoutManager = object : GridLayoutManager(requireContext(), spanCount) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                // Moves the bubble and the handle to match the list after every layout pass.
                scroller.updateBubbleAndHandlePosition()
                // As in BaseFragmentContainer: the scroller shows only when the list is longer
                // than the screen.
                if (findFirstVisibleItemPosition() == 0) {
                    // For example, with cards 0 to 5 in view, 6 cards fit: a list of 40 items
                    // shows the scroller and a list of 4 hides it.
                    val childCount = findLastVisibleItemPosition() + 1
                    scroller.isVisible = rv.adapter!!.itemCount > childCount
                } else if (findFirstVisibleItemPosition() == RecyclerView.NO_POSITION) {
                    scroller.isVisible = false
                }
            }
        }
        // Pushed skins come first, so every all-skins position is offset by skinsAdapter.itemCount
        // in the joined list.
        rv.adapter = ConcatAdapter(skinsAdapter, skinsAdapterNew)

        // While the handle is dragged the all-skins cards bind as placeholders; once released,
        // the cards in view bind again and their chunks load.
        scroller.setAction(object : RecyclerViewFastScroller.BubbleTextGetter {
            // Bubble numbers start at 1, so position 0 shows 1.
            override fun getTextToShowInBubble(pos: Int) = (pos + 1).toString()
            override fun whenActionStart() {
                // Pull to refresh is turned off while dragging, so the drag cannot start a
                // refresh.
                fragmentBinding.swipeRefreshLayout.isEnabled = false
                fastScrollBlock.onPicassoHolderLocker()
            }
            override fun whenActionEnd() {
                fragmentBinding.swipeRefreshLayout.isEnabled = true
                fastScrollBlock.offPicassoHolderLocker()
                // Every all-skins row rebinds, since any of them may have bound as a placeholder
                // during the drag.
                skinsAdapterNew.notifyItemRangeChanged(0, skinsAdapterNew.itemCount)
                // onScrolled requests were skipped while locked, so the chunk where the handle
                // stopped is asked for here.
                loadVisibleChunks()
            }
        })
        scroller.setRecyclerView(rv)
        scroller.setViewsToUse(R.layout.recycler_view_fast_scroller__fast_scroller, R.id.fastscroller_bubble,
            R.id.fastscroller_handle, requireContext().resolveColor(R.attr.colorFastScroller))
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = loadVisibleChunks()
        })

        initClicks()
        initNotifyCard()

        // After the view is recreated the count and the list position come back from the view
        // model; the first refresh runs only once.
        viewModel.updateMaxSkinsCountOnce().value?.let {
            skinsAdapterNew.setMaxSkins(it)
            skinsAdapterNew.notifyDataSetChanged()
            fragmentBinding.progressBar.isVisible = false
        }
        // Saved by onDestroyView through saveListState.
        viewModel.listStateParcel?.let { rv.layoutManager!!.onRestoreInstanceState(it) }
        viewModel.delayedInitOnce()

        viewModel.updateMaxSkinsCountOnce().observe(viewLifecycleOwner) { count ->
            skinsAdapterNew.setMaxSkins(count)
            skinsAdapterNew.notifyDataSetChanged()
            fragmentBinding.progressBar.isVisible = false
            // Also stops the spinner that a swipe refresh started.
            fragmentBinding.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.getSkins().observe(viewLifecycleOwner) { chunks ->
            skinsAdapterNew.updateData(chunks, false)
            // Each arriving chunk triggers another check, so missing chunks in view load one after
            // another.
            loadVisibleChunks()
        }
        fragmentBinding.swipeRefreshLayout.setOnRefreshListener {
            // When no update is allowed, the spinner stops at once and nothing reloads.
            if (viewModel.availableUpdateSkins()) viewModel.refreshCountSkins()
            else fragmentBinding.swipeRefreshLayout.isRefreshing = false
        }
        mainViewModel.updateItem.observe(viewLifecycleOwner) { data ->
            val pos = data.second
            if (pos == -1) return@observe
            // For example, with 3 pushed skins, position 10 redraws row 7 of skinsAdapterNew.
            if (pos < skinsAdapter.itemCount) skinsAdapter.notifyItemChanged(pos)
            else skinsAdapterNew.notifyItemChanged(pos - skinsAdapter.itemCount)
        }
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // Kept in the view model because the fragment outlives its view, and onCreateView restores
        // it from there.
        fragmentBinding.rvSkinList.layoutManager?.onSaveInstanceState()?.let { viewModel.saveListState(it) }
        super.onDestroyView()
    }

    /**
     * For the skin card opened from here (a child fragment): after the skin's name was edited,
     * the loaded card at [position] (as handed to the card) shows the new name.
     */
    fun updateSkinInfo(position: Int, name: String) {
        // Positions inside the pushed list return without any change.
        if (position < skinsAdapter.itemCount) return
        // For example, with 2 pushed skins, position 12 updates row 10 of the all-skins list.
        viewModel.updateSkinInfo(position - skinsAdapter.itemCount, name)
        skinsAdapterNew.notifyItemChanged(position - skinsAdapter.itemCount)
    }

    /**
     * Asks for the first not yet loaded chunk among the first and last cards in view.
     */
    private fun loadVisibleChunks() {
        // No chunk loads while the fast scroller is dragged.
        if (fastScrollBlock.picassoHolderLocker) return
        val layoutManager = fragmentBinding.rvSkinList.layoutManager as GridLayoutManager
        // Before the first chunk map arrives there is nothing to compare against, so nothing is
        // requested.
        val loaded = viewModel.getSkins().value ?: return
        for (pos in intArrayOf(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())) {
            val localPos = pos - skinsAdapter.itemCount
            // A position among the pushed skins is skipped: with 2 pushed skins, position 1 gives
            // localPos -1 and so chunk -1.
            val chunk = if (localPos < 0) -1 else localPos.toChunk()
            if (chunk != -1 && !loaded.containsKey(chunk)) {
                // Only one chunk is requested per call; the getSkins observer calls back here when
                // it arrives, so the other end of the screen loads next.
                viewModel.loadNextSkins(CHUNK_LOAD_DELAY, chunk)
                return
            }
        }
    }

    /**
     * Skins pushed by the messaging service go on top of the list; the card tells how many and
     * scrolls up to them. A refresh empties the pushed list and hides the card.
     */
    private fun initNotifyCard() {
        // The card's visibility and count come back from the view model after the view is
        // recreated.
        fragmentBinding.fragmentContainerNotifyCard.isVisible = viewModel.currentShowNotify
        fragmentBinding.motionNotifyCountNewSkins.text = viewModel.realVisibleNewSkins.toString()
        // Observed with the view's lifecycle, so the observer goes away with the view.
        MyFirebaseMessagingService.serviceEvent.observe(viewLifecycleOwner) { list ->
            skinsAdapter.updateDataExtra(list)
            viewModel.realVisibleNewSkins = list.size
            fragmentBinding.motionNotifyCountNewSkins.text = list.size.toString()
            if (list.isEmpty()) showNotifyCard(false)
        }
        MyFirebaseMessagingService.showMessageNewSkin.observe(viewLifecycleOwner) { show ->
            if (show && viewModel.realVisibleNewSkins > 0) showNotifyCard(true)
        }
        fragmentBinding.fragmentContainerNotifyCard.setOnClickListener {
            fragmentBinding.rvSkinList.scrollToPosition(0)
            showNotifyCard(false)
        }
    }

    private fun showNotifyCard(show: Boolean) {
        viewModel.currentShowNotify = show
        fragmentBinding.fragmentContainerNotifyCard.isVisible = show
    }

    /**
     * Positions handed to the skin card are positions in the whole list (pushed skins first).
     */
    private fun initClicks() {
        skinsAdapter.setOnContainerClickListener { skinId, position, name -> openSkin(skinId, position, name) }
        skinsAdapterNew.setOnContainerClickListener { skinId, position, name ->
            openSkin(skinId, skinsAdapter.itemCount + position, name)
        }
        skinsAdapter.setOnFavoritesClickListener { skinId, position, name, preview ->
            mainViewModel.toggleFavorite(skinId, name, preview)
            // This position is local to skinsAdapter, so it redraws that adapter's row directly.
            skinsAdapter.notifyItemChanged(position)
        }
        skinsAdapterNew.setOnFavoritesClickListener { skinId, position, name, preview ->
            mainViewModel.toggleFavorite(skinId, name, preview)
            skinsAdapterNew.notifyItemChanged(position)
        }
    }

    private fun openSkin(skinId: Long, position: Int, name: String) {
        // The tag check keeps a second quick tap from stacking another card, and the ad request
        // fires only when a card really opens.
        if (childFragmentManager.findFragmentByTag("skin_preview") == null) {
            childFragmentManager.beginTransaction().apply {
                add(SkinFragment.newInstance(skinId, position, name, false), "skin_preview")
                // Commits even after the state was saved, so a late tap does not throw.
                commitAllowingStateLoss()
            }
            mainViewModel.showAdsInterstitialOpenCard()
        }
    }

    companion object {
        /**
         * Passed to loadNextSkins with each chunk request.
         */
        private const val CHUNK_LOAD_DELAY = 100L
    }
}
