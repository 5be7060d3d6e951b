package com.norlavik.skinsforminecraftpepro.data.managers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Utility class to help FastScroller work with Picasso
 */
@Singleton
class FastScrollBlock @Inject constructor() {

    /**
     * Starts unlocked and stays as last set until the other method is called.
     */
    private var sHolderPicassoLocker = false

    /**
     * Flag to block Picasso preloading logic when scrolling by touch and drag.
     */
    fun onPicassoHolderLocker() {
        sHolderPicassoLocker = true
    }

    /**
     * Releases the block on Picasso preloading logic.
     */
    fun offPicassoHolderLocker() {
        sHolderPicassoLocker = false
    }

    /**
     * Read-only view of the flag, so only the two methods above change it.
     */
    val picassoHolderLocker: Boolean
        get() = sHolderPicassoLocker
}
