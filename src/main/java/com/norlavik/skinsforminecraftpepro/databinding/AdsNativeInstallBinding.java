/*
 * Gives typed access to the views of the ads_native_install layout: the native ad view, its main
 * constraint layout, and the title, description, mark and image views. inflate adds the layout
 * straight into the given parent and binds the parent itself. So getRoot returns that parent, and
 * every lookup searches the parent's descendants.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public final class AdsNativeInstallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ConstraintLayout nativeAdsConstraintMain;

  @NonNull
  public final TextView nativeAdsDesc;

  @NonNull
  public final ImageView nativeAdsImage;

  @NonNull
  public final TextView nativeAdsMark;

  @NonNull
  public final TextView nativeAdsTitle;

  private AdsNativeInstallBinding(@NonNull View rootView, @NonNull NativeAdView nativeAdView,
      @NonNull ConstraintLayout nativeAdsConstraintMain, @NonNull TextView nativeAdsDesc,
      @NonNull ImageView nativeAdsImage, @NonNull TextView nativeAdsMark,
      @NonNull TextView nativeAdsTitle) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.nativeAdsConstraintMain = nativeAdsConstraintMain;
    this.nativeAdsDesc = nativeAdsDesc;
    this.nativeAdsImage = nativeAdsImage;
    this.nativeAdsMark = nativeAdsMark;
    this.nativeAdsTitle = nativeAdsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeInstallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate call below attaches to parent, and the later bind searches parent.
    // A null parent is therefore rejected here with a message that names it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ads_native_install, parent);
    // bind receives parent rather than the inflated content. Lookups go through parent's children
    // in order, so if an earlier child of parent already holds a view with one of these ids, that
    // view is bound instead.
    return bind(parent);
  }

  @NonNull
  public static AdsNativeInstallBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of that view.
    int id;
    // A root that is not a ViewGroup has no children to search, so the first lookup fails and the
    // message names native_ad_view.
    missingId: {
      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_ads_constraint_main;
      ConstraintLayout nativeAdsConstraintMain = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsConstraintMain == null) {
        break missingId;
      }

      id = R.id.native_ads_desc;
      TextView nativeAdsDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsDesc == null) {
        break missingId;
      }

      id = R.id.native_ads_image;
      ImageView nativeAdsImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsImage == null) {
        break missingId;
      }

      id = R.id.native_ads_mark;
      TextView nativeAdsMark = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsMark == null) {
        break missingId;
      }

      id = R.id.native_ads_title;
      TextView nativeAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsTitle == null) {
        break missingId;
      }

      return new AdsNativeInstallBinding(rootView, nativeAdView, nativeAdsConstraintMain,
          nativeAdsDesc, nativeAdsImage, nativeAdsMark, nativeAdsTitle);
    }
    // getResourceName yields the full package:type/entry form. For example, when only the title is
    // absent, the name is <package>:id/native_ads_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
