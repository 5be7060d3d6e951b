/*
 * Sets up shared activity behavior: on creation it applies the app theme, tints the status bar on
 * newer devices, and then follows the theme value from a Hilt-provided view model, passing each
 * value to AppCompat's default night mode. Callers flip the theme through switchTheme, which goes
 * to the same view model.
 */
package com.norlavik.skinsforminecraftpepro.ui.activities

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.data.extensions.getColorExtra
import com.norlavik.skinsforminecraftpepro.data.viewmodels.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Base activity with common behavior
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    /**
     * ViewModel
     */
    private val viewModel: BaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Apply theme
         */
        setTheme(R.style.AppTheme)

        // The window status bar color can only be set from Lollipop on, so older devices keep
        // their default bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.statusBarColor = getColorExtra(R.color.colorPrimaryDark)

        }

        /**
         * Apply the night mode of the current theme
         */
        viewModel.getTheme().observe(this) { currentTheme ->

            AppCompatDelegate.setDefaultNightMode(currentTheme)

        }

    }

    /**
     * Switch theme on calling this method
     */
    fun switchTheme() {

        // Only the view model changes here; if it publishes the new value through getTheme, the
        // observer registered in onCreate applies it.
        viewModel.switchTheme()

    }

}
