/*
 * Binds the views of the super_skins_item layout to typed fields so callers reach them without
 * repeated lookups. Either inflate method builds the hierarchy from R.layout.super_skins_item and
 * passes it to bind. bind finds each of nine child views by id and stops at the first one absent.
 * getRoot returns the outer RelativeLayout. The one-argument inflate uses no parent and does not
 * attach, so the caller must add the root to a parent itself.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.material.card.MaterialCardView;

public final class SuperSkinsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so the layout's root must
   * be one.
   */
  private final RelativeLayout rootView;

  public final MaterialCardView cardView;

  public final AppCompatImageButton favoriteButton;

  public final ConstraintLayout mainContent;

  public final RelativeLayout newR;

  public final LinearLayoutCompat skinItemImageShimmer;

  public final LinearLayoutCompat skinItemNameShimmer;

  public final TextView skinName;

  public final ImageView skinPreview;

  public final TextView skinsItemsDateText;

  /**
   * Private, so only bind creates instances, and only after every view lookup returned non-null.
   */
  private SuperSkinsItemBinding(RelativeLayout rootView,
      MaterialCardView cardView, AppCompatImageButton favoriteButton,
      ConstraintLayout mainContent, RelativeLayout newR,
      LinearLayoutCompat skinItemImageShimmer,
      LinearLayoutCompat skinItemNameShimmer, TextView skinName,
      ImageView skinPreview, TextView skinsItemsDateText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.favoriteButton = favoriteButton;
    this.mainContent = mainContent;
    this.newR = newR;
    this.skinItemImageShimmer = skinItemImageShimmer;
    this.skinItemNameShimmer = skinItemNameShimmer;
    this.skinName = skinName;
    this.skinPreview = skinPreview;
    this.skinsItemsDateText = skinsItemsDateText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout root's layout params are not resolved against any parent, and
   * nothing is attached.
   */
  public static SuperSkinsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuperSkinsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so the layout's own root is
    // bound rather than the parent. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.super_skins_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuperSkinsItemBinding bind(View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Lookups follow the layout's order. For example, if skinName is absent, the first six lookups
    // succeed, the break leaves id as R.id.skinName, and the exception names that resource.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      AppCompatImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.new_r;
      RelativeLayout newR = ViewBindings.findChildViewById(rootView, id);
      if (newR == null) {
        break missingId;
      }

      id = R.id.skin_item_image_shimmer;
      LinearLayoutCompat skinItemImageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (skinItemImageShimmer == null) {
        break missingId;
      }

      id = R.id.skin_item_name_shimmer;
      LinearLayoutCompat skinItemNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (skinItemNameShimmer == null) {
        break missingId;
      }

      id = R.id.skinName;
      TextView skinName = ViewBindings.findChildViewById(rootView, id);
      if (skinName == null) {
        break missingId;
      }

      id = R.id.skinPreview;
      ImageView skinPreview = ViewBindings.findChildViewById(rootView, id);
      if (skinPreview == null) {
        break missingId;
      }

      id = R.id.skins_items_date_text;
      TextView skinsItemsDateText = ViewBindings.findChildViewById(rootView, id);
      if (skinsItemsDateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a RelativeLayout, even when
      // all nine children exist.
      return new SuperSkinsItemBinding((RelativeLayout) rootView, cardView, favoriteButton,
          mainContent, newR, skinItemImageShimmer, skinItemNameShimmer, skinName, skinPreview,
          skinsItemsDateText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
