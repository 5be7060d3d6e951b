/*
 * Binds the views of the admob_native_video layout to typed fields after the layout is inflated
 * straight into a caller's parent. inflate adds the layout's views to the given parent and then
 * passes the parent itself to bind. The parent therefore becomes the root, and the six views are
 * looked up beneath it. bind fills every field before construction or throws, so a built instance
 * never holds a null view.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public final class AdmobNativeVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final MaterialCardView containerAdsFrame;

  @NonNull
  public final AppCompatTextView ctaVideo;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  private AdmobNativeVideoBinding(@NonNull View rootView, @NonNull MediaView adMedia,
      @NonNull TextView adNotificationView, @NonNull MaterialCardView containerAdsFrame,
      @NonNull AppCompatTextView ctaVideo, @NonNull NativeAdView nativeAdView,
      @NonNull TextView primary) {
    this.rootView = rootView;
    this.adMedia = adMedia;
    this.adNotificationView = adNotificationView;
    this.containerAdsFrame = containerAdsFrame;
    this.ctaVideo = ctaVideo;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The result of inflate below is discarded and bind searches parent directly, so a null parent
    // is rejected up front with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the layout's views to parent.
    inflater.inflate(R.layout.admob_native_video, parent);
    return bind(parent);
  }

  @NonNull
  public static AdmobNativeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. For example, if ad_media is found but ad_notification_view is not, the last four
    // lookups are skipped and the exception names ad_notification_view.
    missingId: {
      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.container_ads_frame;
      MaterialCardView containerAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerAdsFrame == null) {
        break missingId;
      }

      id = R.id.cta_video;
      AppCompatTextView ctaVideo = ViewBindings.findChildViewById(rootView, id);
      if (ctaVideo == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      return new AdmobNativeVideoBinding(rootView, adMedia, adNotificationView, containerAdsFrame,
          ctaVideo, nativeAdView, primary);
    }
    // Reached only through a break; getResourceName turns the id into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
