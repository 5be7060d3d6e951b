/*
 * Shows one Yandex native ad. Every constructor inflates the ya_native layout. setNativeAd then
 * looks up the child views on each call, maps each ad asset role (age, body, call to action, icon,
 * feedback, warning, media, sponsored, title, domain) to one of those views through a
 * NativeAdViewBinder, and binds the ad to them.
 */
package com.norlavik.skinsforminecraftpepro.ui.views.ads;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.material.button.MaterialButton;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

public class TemplateViewYandex extends FrameLayout {
    public TemplateViewYandex(@NonNull Context context) {
        super(context);
        init();
    }

    public TemplateViewYandex(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TemplateViewYandex(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setNativeAd(NativeAd nativeAd) {
        TextView body = findViewById(R.id.ter);
        // Gives the body text its own scrolling, so text longer than the view can be scrolled
        // inside its bounds.
        body.setMovementMethod(new ScrollingMovementMethod());
        // Each cast must match the widget type declared in the layout. A mismatch throws
        // ClassCastException here, before any binding starts.
        NativeAdViewBinder binder = new NativeAdViewBinder.Builder((NativeAdView) findViewById(R.id.native_ad_view))
                .setAgeView((TextView) findViewById(R.id.age))
                .setBodyView(body)
                .setCallToActionView((MaterialButton) findViewById(R.id.cta))
                .setIconView((ImageView) findViewById(R.id.icon_yandex))
                .setFeedbackView((ImageView) findViewById(R.id.feedback))
                .setWarningView((TextView) findViewById(R.id.warning))
                .setMediaView((MediaView) findViewById(R.id.media_yandex))
                .setSponsoredView((TextView) findViewById(R.id.ad_yandex))
                .setTitleView((TextView) findViewById(R.id.primary))
                .setDomainView((TextView) findViewById(R.id.domain))
                .build();
        // A NativeAdException from binding is caught and ignored, so setNativeAd returns normally
        // whether or not the ad was bound.
        try {
            nativeAd.bindNativeAd(binder);
        } catch (NativeAdException e) {
        }

    }

    private void init() {
        inflate(getContext(), R.layout.ya_native, this);
    }

    /**
     * Resolves a theme attribute, following references, and returns its raw data; the result is 0
     * when the attribute is not found.
     */
    private int resolveColor(int attr) {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }
}
