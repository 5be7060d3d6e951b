/*
 * Reacts to the first interstitial's full-screen events by clearing the activity's interstitialAd
 * reference when it shows or is dismissed, and asking the activity to load again after dismissal;
 * a failure to show only reaches the base class.
 */
package com.norlavik.skinsforminecraftpepro.ui.activities

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Listen callback of the ad
 */
class InterstitialAdCallback(

    /** Activity */
    private val activity: MainActivity

) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {

        super.onAdDismissedFullScreenContent()

        // The reference is cleared before loadInterstitial runs, so the used ad is not kept past
        // dismissal.
        activity.interstitialAd = null

        activity.loadInterstitial()

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        super.onAdFailedToShowFullScreenContent(adError)

    }

    override fun onAdShowedFullScreenContent() {

        super.onAdShowedFullScreenContent()

        // Cleared as soon as the ad shows; dismissal clears it again before reloading.
        activity.interstitialAd = null

    }

}
