/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), written for this project's local runs and tests.
 * Only what the app calls is here; nothing is loaded, shown or sent.
 */
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;

/** A native ad with no assets: every text and the media are null. */
public class NativeAd {

    public NativeAd() {
    }

    @Nullable
    public String getHeadline() {
        return null;
    }

    @Nullable
    public String getCallToAction() {
        return null;
    }

    @Nullable
    public MediaContent getMediaContent() {
        return null;
    }

    @Nullable
    public String getStore() {
        return null;
    }

    @Nullable
    public String getAdvertiser() {
        return null;
    }

    /**
     * Does nothing here; the real destroy releases the ad's resources.
     */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
