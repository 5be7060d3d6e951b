/*
 * Shows one Google native video ad inside a themed frame. Every constructor calls init(), which
 * inflates the layout once, caches the child views in the fields, and tints the ad tag, the card
 * stroke and both texts with one color taken from the theme. A caller then passes a loaded
 * NativeAd to setNativeAd. That method registers the headline, call-to-action and media views with
 * the NativeAdView, fills their text and media, and finally hands the ad to the NativeAdView.
 */
package com.norlavik.skinsforminecraftpepro.ui.views.ads;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public class TemplateViewAdmobVideo extends FrameLayout {
    private NativeAdView nativeAdView;
    private TextView primaryView;
    private AppCompatTextView callToActionView;
    private MediaView mediaView;
    private MaterialCardView frameView;

    public TemplateViewAdmobVideo(@NonNull Context context) {
        super(context);
        init();
    }

    public TemplateViewAdmobVideo(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TemplateViewAdmobVideo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * True only when the ad names a store but no advertiser. For example, store "x" with a null
     * advertiser gives true, and an empty store gives false whatever the advertiser is.
     */
    private boolean adHasOnlyStore(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();

        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    public void setNativeAd(NativeAd nativeAd) {
        String headline = nativeAd.getHeadline();
        String cta = nativeAd.getCallToAction();

        MediaContent mediaContent = nativeAd.getMediaContent();


        // The asset views are registered and filled before nativeAdView.setNativeAd below, so the
        // ad view receives an ad whose views are already in place.
        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setMediaView(mediaView);

        mediaView.setMediaContent(mediaContent);

        callToActionView.setText(cta);
        primaryView.setText(headline);

        nativeAdView.setNativeAd(nativeAd);

    }

    private void init() {
        inflate(getContext(), R.layout.admob_native_video, this);

        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        callToActionView = findViewById(R.id.cta_video);
        mediaView = findViewById(R.id.ad_media);
        frameView = findViewById(R.id.container_ads_frame);

        // This one resolved color is reused for the tag background tint, the tag text, the card
        // stroke, the headline and the call-to-action text.
        int previewLight = resolveColor(R.attr.colorPreviewLight);

        Drawable tagBackground = AppCompatResources.getDrawable(getContext(), R.drawable.gnt_rounded_corners_shape);
        // The drawable is wrapped first so that DrawableCompat tinting also takes effect on older
        // API levels.
        tagBackground = DrawableCompat.wrap(tagBackground);
        DrawableCompat.setTint(tagBackground, previewLight);

        TextView admobTag = findViewById(R.id.ad_notification_view);
        admobTag.setBackground(tagBackground);
        admobTag.setTextColor(previewLight);
        frameView.setStrokeColor(previewLight);
        primaryView.setTextColor(previewLight);
        callToActionView.setTextColor(previewLight);
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the flags already set on the paint and adds
        // underlining.
        callToActionView.setPaintFlags(callToActionView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Resolves the attribute against the current theme, following references, and returns the raw
     * data, which for a color attribute is its ARGB int. If the attribute is not found, data keeps
     * its default of 0.
     */
    private int resolveColor(int attr) {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }
}
