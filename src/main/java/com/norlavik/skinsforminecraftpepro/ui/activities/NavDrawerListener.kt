/*
 * Watches drawer state changes and calls the view model's generateTimeToUpdateTop only when the
 * drawer starts settling while not open. Slide, opened and closed events are ignored.
 */
package com.norlavik.skinsforminecraftpepro.ui.activities

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Listen navigation drawer opening state
 */
class NavDrawerListener(
    /**
     * Activity object
     */
    private val activity: MainActivity
) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerClosed(drawerView: View) {}

    override fun onDrawerStateChanged(newState: Int) {

        if (newState == DrawerLayout.STATE_SETTLING) {

            with(activity.binding.slider.drawerLayout) {

                // The layout may be null; comparing with false makes a null layout skip the call
                // instead of throwing.
                if (this?.isOpen == false) activity.viewModel.generateTimeToUpdateTop()

            }

        }

    }

}
