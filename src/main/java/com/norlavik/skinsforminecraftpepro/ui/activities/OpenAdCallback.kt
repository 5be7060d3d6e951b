/*
 * After the app-open ad is dismissed, this callback sets showOpenAd back to true, loads the
 * request built by adsManager into adView, and runs the permission check. Show and failure events
 * do nothing.
 */
package com.norlavik.skinsforminecraftpepro.ui.activities

import com.norlavik.skinsforminecraftpepro.data.extensions.checkPermission
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Listen callback of the ad
 */
class OpenAdCallback(

    /** Activity */
    private val activity: MainActivity

) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {

        activity.showOpenAd = true

        activity.adView.loadAd(activity.adsManager.getAds(activity))

        // The permission check runs only on dismissal, so it is not reached if the ad fails to
        // show.
        activity.checkPermission()

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    override fun onAdShowedFullScreenContent() {}

}
