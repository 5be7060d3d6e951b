/*
 * Binds one Google Mobile Ads native ad into a card whose only shown assets are a headline, an
 * optional second line and a call-to-action button. Every constructor runs init, so the views are
 * found before setNativeAd can be called. setNativeAd picks the second line with adHasOnlyStore,
 * fills the views, hides the unused ones and hands the ad over last. Only the button is registered
 * as the call to action, not the whole card.
 */
package com.norlavik.skinsforminecraftpepro.ui.views.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

/**
 * Native ad card of the skin preview. It inflates ads_native_main into itself and binds the
 * headline, the store or advertiser line and the call to action in setNativeAd.
 */
public class TemplateView extends FrameLayout {
    /**
     * These are looked up once in init, so ads_native_main must contain each of these ids.
     */
    private NativeAdView nativeAdView;
    private TextView primaryView;
    private TextView secondaryView;
    private TextView tertiaryView;
    /**
     * A MaterialButton, so the ad's click target is this button alone rather than the whole card.
     */
    private MaterialButton callToActionView;
    private ImageView iconView;
    private CardView iconCard;
    private RatingBar ratingBar;

    public TemplateView(@NonNull Context context) {
        super(context);
        init();
    }

    public TemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TemplateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * True only when the ad names a store but no advertiser. TextUtils.isEmpty treats null and ""
     * alike.
     */
    private boolean adHasOnlyStore(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();

        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    public void setNativeAd(NativeAd nativeAd) {
        String headline = nativeAd.getHeadline();
        String cta = nativeAd.getCallToAction();
        // Examples: a store with an empty advertiser gives the store. An advertiser gives the
        // advertiser, whatever the store holds. When both are empty the text is empty, which hides
        // the line below.
        String secondaryText = adHasOnlyStore(nativeAd) ? nativeAd.getStore() : nativeAd.getAdvertiser();

        // The asset views are registered with the NativeAdView before setNativeAd, so the SDK
        // knows which views belong to the ad when it binds.
        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setHeadlineView(primaryView);

        primaryView.setText(headline);
        // The button's label comes from the ad, so it changes with each ad that is bound.
        callToActionView.setText(cta);
        if (TextUtils.isEmpty(secondaryText)) {
            secondaryView.setVisibility(View.GONE);
        } else {
            secondaryView.setText(secondaryText);
            // Made visible again because a previous ad bound to this view may have hidden the
            // line.
            secondaryView.setVisibility(View.VISIBLE);
        }
        // The ad gives no icon, rating or body here, so their views stay hidden.
        iconView.setVisibility(View.GONE);
        iconCard.setVisibility(View.GONE);
        ratingBar.setVisibility(View.GONE);
        tertiaryView.setVisibility(View.GONE);

        // Kept last, after every asset view is registered and filled.
        nativeAdView.setNativeAd(nativeAd);
    }

    private void init() {
        // The layout is attached to this view, so the findViewById calls below search it.
        inflate(getContext(), R.layout.ads_native_main, this);

        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        tertiaryView = findViewById(R.id.ter);
        callToActionView = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        iconCard = findViewById(R.id.card_icon_ads);
        ratingBar = findViewById(R.id.rating_bar);
    }
}
