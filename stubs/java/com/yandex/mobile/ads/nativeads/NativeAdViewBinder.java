/*
 * Stand-in for the Yandex Mobile Ads SDK, written for this project's local runs and tests.
 * Only what the app calls is here; nothing is loaded, shown or sent.
 */
package com.yandex.mobile.ads.nativeads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Names the views a native ad is bound to; keeps them and gives them back. */
public final class NativeAdViewBinder {

    private final NativeAdView nativeAdView;
    private final TextView ageView;
    private final TextView bodyView;
    private final Button callToActionView;
    private final ImageView iconView;
    private final ImageView feedbackView;
    private final TextView warningView;
    private final MediaView mediaView;
    private final TextView sponsoredView;
    private final TextView titleView;
    private final TextView domainView;

    private NativeAdViewBinder(Builder b) {
        nativeAdView = b.nativeAdView;
        ageView = b.ageView;
        bodyView = b.bodyView;
        callToActionView = b.callToActionView;
        iconView = b.iconView;
        feedbackView = b.feedbackView;
        warningView = b.warningView;
        mediaView = b.mediaView;
        sponsoredView = b.sponsoredView;
        titleView = b.titleView;
        domainView = b.domainView;
    }

    @NonNull
    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    @Nullable
    public TextView getAgeView() {
        return ageView;
    }

    @Nullable
    public TextView getBodyView() {
        return bodyView;
    }

    @Nullable
    public Button getCallToActionView() {
        return callToActionView;
    }

    @Nullable
    public ImageView getIconView() {
        return iconView;
    }

    @Nullable
    public ImageView getFeedbackView() {
        return feedbackView;
    }

    @Nullable
    public TextView getWarningView() {
        return warningView;
    }

    @Nullable
    public MediaView getMediaView() {
        return mediaView;
    }

    @Nullable
    public TextView getSponsoredView() {
        return sponsoredView;
    }

    @Nullable
    public TextView getTitleView() {
        return titleView;
    }

    @Nullable
    public TextView getDomainView() {
        return domainView;
    }

    public static final class Builder {

        private final NativeAdView nativeAdView;
        private TextView ageView;
        private TextView bodyView;
        private Button callToActionView;
        private ImageView iconView;
        private ImageView feedbackView;
        private TextView warningView;
        private MediaView mediaView;
        private TextView sponsoredView;
        private TextView titleView;
        private TextView domainView;

        public Builder(@NonNull NativeAdView nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        @NonNull
        public Builder setAgeView(@Nullable TextView view) {
            ageView = view;
            return this;
        }

        @NonNull
        public Builder setBodyView(@Nullable TextView view) {
            bodyView = view;
            return this;
        }

        @NonNull
        public Builder setCallToActionView(@Nullable Button view) {
            callToActionView = view;
            return this;
        }

        @NonNull
        public Builder setIconView(@Nullable ImageView view) {
            iconView = view;
            return this;
        }

        @NonNull
        public Builder setFeedbackView(@Nullable ImageView view) {
            feedbackView = view;
            return this;
        }

        @NonNull
        public Builder setWarningView(@Nullable TextView view) {
            warningView = view;
            return this;
        }

        @NonNull
        public Builder setMediaView(@Nullable MediaView view) {
            mediaView = view;
            return this;
        }

        @NonNull
        public Builder setSponsoredView(@Nullable TextView view) {
            sponsoredView = view;
            return this;
        }

        @NonNull
        public Builder setTitleView(@Nullable TextView view) {
            titleView = view;
            return this;
        }

        @NonNull
        public Builder setDomainView(@Nullable TextView view) {
            domainView = view;
            return this;
        }

        @NonNull
        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
