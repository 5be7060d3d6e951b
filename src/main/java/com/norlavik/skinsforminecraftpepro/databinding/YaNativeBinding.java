/*
 * Gives typed access to the fourteen views of the ya_native layout, among them a native ad view, a
 * media view, an icon, several text views and a call-to-action button. Unlike a binding that owns
 * its root, inflate puts the layout into a caller-supplied parent and binds against that parent,
 * so the root held here is the parent. bind resolves each view by id in a fixed order and throws
 * on the first absent one, naming it by its resource name.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.material.button.MaterialButton;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class YaNativeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adYandex;

  @NonNull
  public final TextView age;

  @NonNull
  public final CardView cardIconAds;

  @NonNull
  public final LinearLayoutCompat containerForProvider;

  @NonNull
  public final LinearLayoutCompat containerForTextview;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView domain;

  @NonNull
  public final ImageView feedback;

  @NonNull
  public final ImageView iconYandex;

  @NonNull
  public final MediaView mediaYandex;

  /**
   * Looked up by id beneath the root like the other views, not taken from the root itself.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView ter;

  @NonNull
  public final TextView warning;

  /**
   * Private so that instances come only from bind, once all fourteen lookups have succeeded.
   */
  private YaNativeBinding(@NonNull View rootView, @NonNull TextView adYandex,
      @NonNull TextView age, @NonNull CardView cardIconAds,
      @NonNull LinearLayoutCompat containerForProvider,
      @NonNull LinearLayoutCompat containerForTextview, @NonNull MaterialButton cta,
      @NonNull TextView domain, @NonNull ImageView feedback, @NonNull ImageView iconYandex,
      @NonNull MediaView mediaYandex, @NonNull NativeAdView nativeAdView,
      @NonNull TextView primary, @NonNull TextView ter, @NonNull TextView warning) {
    this.rootView = rootView;
    this.adYandex = adYandex;
    this.age = age;
    this.cardIconAds = cardIconAds;
    this.containerForProvider = containerForProvider;
    this.containerForTextview = containerForTextview;
    this.cta = cta;
    this.domain = domain;
    this.feedback = feedback;
    this.iconYandex = iconYandex;
    this.mediaYandex = mediaYandex;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ter = ter;
    this.warning = warning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YaNativeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here, with
    // the argument name as the message, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent; its
    // return value is not needed because bind is given parent directly.
    inflater.inflate(R.layout.ya_native, parent);
    // Binding against parent means every lookup searches the parent's subtree, and getRoot later
    // returns that parent.
    return bind(parent);
  }

  @NonNull
  public static YaNativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order: if both cta and warning are absent, id still holds R.id.cta at the
      // break, so the message names cta.
      id = R.id.ad_yandex;
      TextView adYandex = ViewBindings.findChildViewById(rootView, id);
      if (adYandex == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.card_icon_ads;
      CardView cardIconAds = ViewBindings.findChildViewById(rootView, id);
      if (cardIconAds == null) {
        break missingId;
      }

      id = R.id.container_for_provider;
      LinearLayoutCompat containerForProvider = ViewBindings.findChildViewById(rootView, id);
      if (containerForProvider == null) {
        break missingId;
      }

      id = R.id.container_for_textview;
      LinearLayoutCompat containerForTextview = ViewBindings.findChildViewById(rootView, id);
      if (containerForTextview == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.domain;
      TextView domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.feedback;
      ImageView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.icon_yandex;
      ImageView iconYandex = ViewBindings.findChildViewById(rootView, id);
      if (iconYandex == null) {
        break missingId;
      }

      id = R.id.media_yandex;
      MediaView mediaYandex = ViewBindings.findChildViewById(rootView, id);
      if (mediaYandex == null) {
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

      id = R.id.ter;
      TextView ter = ViewBindings.findChildViewById(rootView, id);
      if (ter == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so every field is non-null.
      return new YaNativeBinding(rootView, adYandex, age, cardIconAds, containerForProvider,
          containerForTextview, cta, domain, feedback, iconYandex, mediaYandex, nativeAdView,
          primary, ter, warning);
    }
    // id keeps the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
