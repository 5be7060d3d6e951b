/*
 * Binds the skins_item layout. Its RelativeLayout root must contain a MaterialCardView, an
 * AppCompatImageButton with id favoriteButton, a ConstraintLayout mainContent, a RelativeLayout
 * newR, two text views and an ImageView skinPreview. inflate builds and optionally attaches the
 * tree, then bind locates all seven views by id in a fixed order and throws naming the first
 * absent one. Otherwise it returns a holder of the root and the seven views whose fields never
 * change, leaving the caller to fill and wire them.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.material.card.MaterialCardView;

public final class SkinsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageButton favoriteButton;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final RelativeLayout newR;

  @NonNull
  public final TextView skinName;

  @NonNull
  public final ImageView skinPreview;

  @NonNull
  public final TextView skinsItemsDateText;

  /**
   * Private and reached only from bind once every view is found, so no field is ever null.
   */
  private SkinsItemBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageButton favoriteButton, @NonNull ConstraintLayout mainContent,
      @NonNull RelativeLayout newR, @NonNull TextView skinName, @NonNull ImageView skinPreview,
      @NonNull TextView skinsItemsDateText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.favoriteButton = favoriteButton;
    this.mainContent = mainContent;
    this.newR = newR;
    this.skinName = skinName;
    this.skinPreview = skinPreview;
    this.skinsItemsDateText = skinsItemsDateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root's layout params resolve against it, while
    // the actual add happens below only when attachToParent is true. That path throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.skins_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Check order sets the reported id. If card_view and skinName are both absent, the exception
      // names card_view, since the first failed lookup breaks out before the rest run.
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

      // The root is cast to RelativeLayout only here, after all seven lookups, so a wrongly typed
      // root throws ClassCastException rather than the missing-view exception.
      return new SkinsItemBinding((RelativeLayout) rootView, cardView, favoriteButton, mainContent,
          newR, skinName, skinPreview, skinsItemsDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
