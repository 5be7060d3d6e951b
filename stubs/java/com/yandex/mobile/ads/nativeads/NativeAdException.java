/*
 * Stand-in for the Yandex Mobile Ads SDK, written for this project's local runs and tests.
 * Only what the app calls is here; nothing is loaded, shown or sent.
 */
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {

    public NativeAdException(String message) {
        super(message);
    }
}
