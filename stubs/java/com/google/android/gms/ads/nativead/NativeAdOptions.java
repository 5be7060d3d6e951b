/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), written for this project's local runs and tests.
 * Only what the app calls is here; nothing is loaded, shown or sent.
 */
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

/** Native ad options; the stand-in has none to set. */
public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {

        public Builder() {
        }

        @NonNull
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
