/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), written for this project's local runs and tests.
 * Only what the app calls is here; nothing is loaded, shown or sent.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * An interstitial that shows nothing. load answers at once with a new ad; show reports the ad
 * shown and then dismissed.
 */
public class InterstitialAd {

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId,
                            @NonNull AdRequest adRequest, @NonNull InterstitialAdLoadCallback loadCallback) {
        // Calls onAdLoaded synchronously and never reports a load failure, unlike the real SDK,
        // which answers later from a network load.
        loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    @Nullable
    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(@NonNull Activity activity) {
        // Shown and dismissed are reported back to back; the real ad stays on screen until the
        // user closes it.
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
