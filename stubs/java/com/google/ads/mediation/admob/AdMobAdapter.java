/*
 * Stand-in for the Google Mobile Ads AdMob mediation adapter, written for this project's local runs and tests.
 * Only what the app calls is here; nothing is loaded, shown or sent.
 */
package com.google.ads.mediation.admob;

/** Only used as the key of an AdRequest's network extras. */
public final class AdMobAdapter {

    public AdMobAdapter() {
    }
}
