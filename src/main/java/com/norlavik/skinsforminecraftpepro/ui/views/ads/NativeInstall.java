/*
 * Binds one Google Mobile Ads native ad into a prebuilt card. Every constructor runs init, so the
 * view fields are filled before setNativeAd can be called. setNativeAd registers the headline and
 * card views with the NativeAdView, fills the text and hands the ad over last. The same view can
 * be bound again with a new ad.
 */
package com.norlavik.skinsforminecraftpepro.ui.views.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Small native ad card of the install card. It inflates ads_native_install into itself; the
 * whole card is the call to action.
 */
public class NativeInstall extends FrameLayout {
    /**
     * These are looked up once in init, so ads_native_install must contain each of these ids.
     */
    private NativeAdView nativeAdView;
    private ConstraintLayout mainView;
    private TextView titleView;
    private TextView descView;
    private ImageView imageView;

    public NativeInstall(@NonNull Context context) {
        super(context);
        init();
    }

    public NativeInstall(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NativeInstall(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setNativeAd(NativeAd nativeAd) {
        // TextUtils.isEmpty below treats a null advertiser or store like an empty one, so either
        // may be missing.
        String headline = nativeAd.getHeadline();
        // The line under the title names the advertiser, or the store when there is none.
        String desc = TextUtils.isEmpty(nativeAd.getAdvertiser()) ? nativeAd.getStore() : nativeAd.getAdvertiser();

        nativeAdView.setHeadlineView(titleView);
        nativeAdView.setCallToActionView(mainView);

        titleView.setText(headline);
        // desc is empty only when both advertiser and store are empty, for example advertiser ""
        // and store null; then the line is hidden.
        if (TextUtils.isEmpty(desc)) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setText(desc);
            // Made visible again because a previous ad bound to this view may have hidden the
            // line.
            descView.setVisibility(View.VISIBLE);
        }
        // The ad gives no image here.
        imageView.setVisibility(View.GONE);

        // Kept last, after every asset view is registered and filled.
        nativeAdView.setNativeAd(nativeAd);
    }

    private void init() {
        // The layout is attached to this view, so the findViewById calls below search it.
        inflate(getContext(), R.layout.ads_native_install, this);

        nativeAdView = findViewById(R.id.native_ad_view);
        mainView = findViewById(R.id.native_ads_constraint_main);
        titleView = findViewById(R.id.native_ads_title);
        descView = findViewById(R.id.native_ads_desc);
        imageView = findViewById(R.id.native_ads_image);
    }
}
