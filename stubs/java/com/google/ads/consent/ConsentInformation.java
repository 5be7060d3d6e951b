/*
 * Stand-in for the Google Mobile Ads Consent SDK (consent-library), written for this project's local runs and tests.
 * Only what the app calls is here; nothing is loaded, shown or sent.
 */
package com.google.ads.consent;

import android.content.Context;

/**
 * Keeps the consent status set on it (UNKNOWN at first) and answers an info update at once with
 * that status. One instance per process, as getInstance gives in the real SDK.
 */
public class ConsentInformation {

    private static ConsentInformation instance;

    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;
    private boolean taggedForUnderAgeOfConsent;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public synchronized ConsentStatus getConsentStatus() {
        return consentStatus;
    }

    /**
     * Held only in memory, so it lasts only for the process; the real SDK also stores it in shared
     * preferences.
     */
    public synchronized void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

    /**
     * Publisher IDs are ignored here, while the real SDK sends them in a network lookup before
     * answering.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(getConsentStatus());
    }

    /** No location lookup is made, so the location stays unknown: always true. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    public synchronized void setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
        this.taggedForUnderAgeOfConsent = underAgeOfConsent;
    }

    public synchronized boolean isTaggedForUnderAgeOfConsent() {
        return taggedForUnderAgeOfConsent;
    }
}
