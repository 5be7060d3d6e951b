/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), written for this project's local runs and tests.
 * Only what the app calls is here; nothing is loaded, shown or sent.
 */
package com.google.android.gms.ads.initialization;

/** The result of MobileAds.initialize; carries nothing here. */
public interface InitializationStatus {
}
