/*
 * Shared base for skin-list fragments: it inflates a grid list whose column count follows
 * orientation and wires a fast scroller that suspends pull-to-refresh and image loading while
 * dragged. It also routes adapter clicks either to a preview child fragment or to a favorite
 * toggle. Subclasses attach the adapter and data in their own view setup after onCreateView
 * returns the root. The view model is scoped to the activity, so its updateItem events refresh
 * single rows here. Toast and snackbar helpers give subclasses one place for feedback.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.data.db.UserData
import com.norlavik.skinsforminecraftpepro.data.extensions.getColorExtra
import com.norlavik.skinsforminecraftpepro.data.extensions.resolveColor
import com.norlavik.skinsforminecraftpepro.data.managers.FastScrollBlock
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository
import com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel
import com.norlavik.skinsforminecraftpepro.databinding.FragmentContainerBinding
import com.norlavik.skinsforminecraftpepro.ui.adapters.LoaderAdapter
import com.norlavik.skinsforminecraftpepro.ui.adapters.SkinsAdapter
import com.norlavik.skinsforminecraftpepro.ui.views.RecyclerViewFastScroller
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData


import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFragmentContainer : Hilt_BaseFragmentContainer() {
    lateinit var fragmentBinding: FragmentContainerBinding
    @Inject
    lateinit var mainRepository: MainRepository
    @Inject
    lateinit var skinsAdapter: SkinsAdapter
    @Inject
    lateinit var dbUserData: Box<UserData>
    @Inject
    lateinit var dbUserDataLiveData: ObjectBoxLiveData<UserData>
    @Inject
    lateinit var fastScrollBlock: FastScrollBlock
    lateinit var skinsLoaderAdapter: LoaderAdapter
    /**
     * Scoped to the activity, so every fragment built on this base shares one instance and its
     * events.
     */
    val mainViewModel: MainViewModel by viewModels({ requireActivity() })
    /**
     * Keeps the last toast so the next call can cancel it instead of queuing behind it.
     */
    lateinit var mCurrentToast: Toast

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = FragmentContainerBinding.inflate(inflater)

        //setup rv
        skinsLoaderAdapter = LoaderAdapter()
        // Landscape gives three columns; any other orientation gives two.
        val spanCount = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2
        fragmentBinding.rvSkinList.layoutManager = object : GridLayoutManager(requireContext(), spanCount) {
            // After every layout pass, re-syncs the scroller and decides whether it is needed at
            // all.
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                fragmentBinding.fastScrollerMulti.updateBubbleAndHandlePosition()
                if (findFirstVisibleItemPosition() == 0) {
                    // Example: first visible 0 and last visible 5 means 6 items on screen, so an
                    // adapter holding 6 or fewer items hides the scroller. This relies on a
                    // subclass having set an adapter before the first layout.
                    val childCount = findLastVisibleItemPosition() - findFirstVisibleItemPosition() + 1
                    fragmentBinding.fastScrollerMulti.visibility = if (fragmentBinding.rvSkinList.adapter!!.itemCount > childCount)
                        View.VISIBLE else View.GONE
                } else if (findFirstVisibleItemPosition() == RecyclerView.NO_POSITION) {
                    // An empty list has no visible position, so the scroller is hidden; when the
                    // first visible item is neither 0 nor NO_POSITION, visibility stays as it was.
                    fragmentBinding.fastScrollerMulti.visibility = View.GONE
                }
            }
        }

        //setup fast scroller
        fragmentBinding.fastScrollerMulti.setAction(object : RecyclerViewFastScroller.BubbleTextGetter {
            override fun getTextToShowInBubble(pos: Int): String {
                // The bubble shows a 1-based number, so position 0 reads "1".
                return (pos + 1).toString()
            }
            override fun whenActionStart() {
                // Blocks the refresh swipe for the length of the drag; both this and the locker
                // call are undone in whenActionEnd.
                fragmentBinding.swipeRefreshLayout.isEnabled = false
                fastScrollBlock.onPicassoHolderLocker()
            }
            override fun whenActionEnd() {
                fragmentBinding.swipeRefreshLayout.isEnabled = true
                fastScrollBlock.offPicassoHolderLocker()
            }
        })
        fragmentBinding.fastScrollerMulti.setRecyclerView(fragmentBinding.rvSkinList)
        fragmentBinding.fastScrollerMulti.setViewsToUse(R.layout.recycler_view_fast_scroller__fast_scroller, R.id.fastscroller_bubble,
            R.id.fastscroller_handle, requireContext().resolveColor(R.attr.colorFastScroller))


        initClicks()
        mainViewModel.updateItem.observe(viewLifecycleOwner) { data ->
            val pos = data.second
            // The pair's second value is a row position; -1 means there is no row to redraw.
            if (pos != -1) skinsAdapter.notifyItemChanged(pos)
        }
        return fragmentBinding.root
    }


    fun showToast(text: String) {
        // Rapid calls replace the visible toast rather than stacking several long toasts.
        if (::mCurrentToast.isInitialized) mCurrentToast.cancel()
        mCurrentToast = Toast.makeText(requireContext(), text, Toast.LENGTH_LONG)
        mCurrentToast.setText(text)
        mCurrentToast.duration = Toast.LENGTH_LONG
        mCurrentToast.show()
    }

    fun showMessage(text: String) {
        val snackbar = Snackbar.make(fragmentBinding.coordinatorFragmentContainer, text, Snackbar.LENGTH_LONG)
        val view = snackbar.view
        // The snackbar is tinted with the theme background and its text set to dark grey; the safe
        // call skips the text when snackbar_text is absent.
        view.backgroundTintList = ColorStateList.valueOf(requireContext().resolveColor(R.attr.colorBackground))
        val textView = view.findViewById<TextView>(R.id.snackbar_text)
        textView?.setTextColor(requireContext().getColorExtra(R.color.grey_dark))
        snackbar.show()
    }

    private fun initClicks() {
        // The "skin_preview" tag check stops a double tap from adding a second preview, and the
        // interstitial is requested only when a preview actually opens.
        skinsAdapter.setOnContainerClickListener { skinId, position, skinName ->
            if (childFragmentManager.findFragmentByTag("skin_preview") == null) {
                childFragmentManager.beginTransaction().apply {
                    add(SkinFragment.newInstance(skinId, position, skinName, false), "skin_preview")
                    // Commits even after state has been saved, so a preview added then may not
                    // survive a restore.
                    commitAllowingStateLoss()
                }

                mainViewModel.showAdsInterstitialOpenCard()
            }
        }
        skinsAdapter.setOnFavoritesClickListener { skinId, position, skinName, previewSkin ->
            mainViewModel.toggleFavorite(skinId, skinName, previewSkin)
            // Redraws the row right away so its favorite state matches the toggle.
            skinsAdapter.notifyItemChanged(position)
        }
    }
}
