/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), written for this project's local runs and tests.
 * Only what the app calls is here; nothing is loaded, shown or sent.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A plain FrameLayout that keeps the asset views and the ad given to it and draws nothing extra. */
public class NativeAdView extends FrameLayout {

    private View callToActionView;
    private View headlineView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(@NonNull Context context) {
        super(context);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallToActionView(@Nullable View view) {
        this.callToActionView = view;
    }

    public void setHeadlineView(@Nullable View view) {
        this.headlineView = view;
    }

    public void setMediaView(@Nullable MediaView view) {
        this.mediaView = view;
    }

    public void setNativeAd(@NonNull NativeAd nativeAd) {
        // Only kept: unlike the real view, no click handling or impression recording is attached
        // to the asset views.
        this.nativeAd = nativeAd;
    }
}
