/*
 * Receives consent-info update results for the ads consent SDK and ignores both outcomes, so
 * neither a new status nor a failure triggers anything.
 */
package com.norlavik.skinsforminecraftpepro.ui.activities

import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentStatus

/**
 * Consent listener for a google ads
 */
internal class ConsentUpdateListener: ConsentInfoUpdateListener {

    override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {}

    override fun onFailedToUpdateConsentInfo(errorDescription: String) {}

}
