package com.norlavik.skinsforminecraftpepro.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore of MainActivity
 */
internal class MainActivityViewModelStore(
    /**
     * Activity that contain this viewModel store
     */
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    /**
     * The activity's own store keeps view models across configuration changes.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore

}
