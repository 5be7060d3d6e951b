/*
 * Mirrors the first interstitial callback for the second ad: interstitialAd2 is cleared when the
 * ad shows or is dismissed, and dismissal also calls the same loadInterstitial.
 */
package com.norlavik.skinsforminecraftpepro.ui.activities

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Listen callback of the second ad
 */
class InterstitialAdCallback2(

    /** Activity */
    private val activity: MainActivity

) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {

        super.onAdDismissedFullScreenContent()

        activity.interstitialAd2 = null

        // This is the same load call the first callback uses, not a separate one for the second
        // ad.
        activity.loadInterstitial()

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        super.onAdFailedToShowFullScreenContent(adError)

    }

    override fun onAdShowedFullScreenContent() {

        super.onAdShowedFullScreenContent()

        activity.interstitialAd2 = null

    }

}
