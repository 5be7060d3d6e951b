/*
 * Builds the AdMob ad request from the consent status that the Consent SDK has stored. It attaches
 * the non-personalized extras only when that status is NON_PERSONALIZED.
 */
package com.norlavik.skinsforminecraftpepro.data.managers

import android.content.Context
import android.os.Bundle
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsManager @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) {

    /**
     * Extras that ask AdMob to serve non-personalized ads.
     */
    private val nonPersonalizedAdsBundle: Bundle
        get() {
            // A new Bundle is made on every read, so no two requests share extras.
            val extras = Bundle()
            extras.putString("npa", "1")
            return extras
        }

    fun getAds(context: Context?): AdRequest {
        val consentInformation = ConsentInformation.getInstance(context)

        // Any other status, such as PERSONALIZED or UNKNOWN, gets a plain request with no extras.
        return if (consentInformation.consentStatus == ConsentStatus.NON_PERSONALIZED)
            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, nonPersonalizedAdsBundle).build()
        else AdRequest.Builder().build()
    }

}
