/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), written for this project's local runs and tests.
 * Only what the app calls is here; nothing is loaded, shown or sent.
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Full-screen ad events; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
