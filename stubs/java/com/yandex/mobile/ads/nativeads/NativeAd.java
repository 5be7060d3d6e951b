/*
 * Stand-in for the Yandex Mobile Ads SDK, written for this project's local runs and tests.
 * Only what the app calls is here; nothing is loaded, shown or sent.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

/** A loaded native ad; the app only binds it to its views. */
public interface NativeAd {

    void bindNativeAd(@NonNull NativeAdViewBinder binder) throws NativeAdException;
}
