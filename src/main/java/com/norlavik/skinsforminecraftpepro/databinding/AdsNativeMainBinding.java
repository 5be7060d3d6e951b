/*
 * Gives typed access to the views of the ads_native_main layout: the native ad view, the icon and
 * its card, the call-to-action button, the rating bar, the ad notification label, and the primary,
 * secondary and ter text views. inflate places the layout directly into a required parent and
 * binds that parent, so getRoot returns the parent. bind then looks up nine views in a fixed order
 * and throws, naming the first one that is absent.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

public final class AdsNativeMainBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. With inflate, this is the caller's parent, not a view
   * this class created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final CardView cardIconAds;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final TextView ter;

  private AdsNativeMainBinding(@NonNull View rootView, @NonNull TextView adNotificationView,
      @NonNull CardView cardIconAds, @NonNull MaterialButton cta, @NonNull ImageView icon,
      @NonNull NativeAdView nativeAdView, @NonNull TextView primary, @NonNull RatingBar ratingBar,
      @NonNull TextView secondary, @NonNull TextView ter) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.cardIconAds = cardIconAds;
    this.cta = cta;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.ter = ter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent,
    // which is why bind below is given parent.
    inflater.inflate(R.layout.ads_native_main, parent);
    return bind(parent);
  }

  @NonNull
  public static AdsNativeMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of that view.
    int id;
    // Every lookup goes through findChildViewById, which searches only the root's children and
    // their subtrees and never matches the root itself. A root that carries one of these ids does
    // not satisfy that lookup.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.card_icon_ads;
      CardView cardIconAds = ViewBindings.findChildViewById(rootView, id);
      if (cardIconAds == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.rating_bar;
      // The declared type is checked on assignment. A view with id rating_bar that is not a
      // RatingBar throws ClassCastException rather than the missing-view error.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.ter;
      TextView ter = ViewBindings.findChildViewById(rootView, id);
      if (ter == null) {
        break missingId;
      }

      return new AdsNativeMainBinding(rootView, adNotificationView, cardIconAds, cta, icon,
          nativeAdView, primary, ratingBar, secondary, ter);
    }
    // Reached only through a break, while id still holds the id of the failing lookup. For
    // example, if cta and icon are both absent, the message names cta, since cta is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
