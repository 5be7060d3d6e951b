package com.norlavik.skinsforminecraftpepro.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * MainActivity viewModel factory method
 */
internal class MainActivityViewModelFactory(
    /**
     * Activity that contain this viewModel
     */
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Uses the activity's default factory, the same one viewModels() uses without an argument.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
