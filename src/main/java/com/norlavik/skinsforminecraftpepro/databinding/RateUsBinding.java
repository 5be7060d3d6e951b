/*
 * Wraps the rate_us layout so callers reach its eight required child views through typed final
 * fields instead of repeated lookups. Instances come only from the static factories. Both inflate
 * overloads build the view tree and pass it to bind, which finds each child by id and throws at
 * the first one absent; otherwise it hands the root and all children to the private constructor.
 * The object holds no further logic: getRoot returns the same ConstraintLayout every time, and
 * callers add it to the screen and wire up the fields themselves.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;

public final class RateUsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of another type fails with ClassCastException, and only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonRateOk;

  @NonNull
  public final TextView cancelTextRate;

  @NonNull
  public final View editAddSkinRebRate;

  @NonNull
  public final RelativeLayout rateBottomPanel;

  @NonNull
  public final AppCompatRatingBar rateRatingBar;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final ImageView rateUsCatBad;

  @NonNull
  public final ImageView rateUsCatGood;

  private RateUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonRateOk,
      @NonNull TextView cancelTextRate, @NonNull View editAddSkinRebRate,
      @NonNull RelativeLayout rateBottomPanel, @NonNull AppCompatRatingBar rateRatingBar,
      @NonNull TextView rateTitle, @NonNull ImageView rateUsCatBad,
      @NonNull ImageView rateUsCatGood) {
    this.rootView = rootView;
    this.buttonRateOk = buttonRateOk;
    this.cancelTextRate = cancelTextRate;
    this.editAddSkinRebRate = editAddSkinRebRate;
    this.rateBottomPanel = rateBottomPanel;
    this.rateRatingBar = rateRatingBar;
    this.rateTitle = rateTitle;
    this.rateUsCatBad = rateUsCatBad;
    this.rateUsCatGood = rateUsCatGood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no parent to resolve against, so
    // use the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand below, so the parent still supplies
    // layout params. With attachToParent true and a null parent, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_rate_ok;
      TextView buttonRateOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonRateOk == null) {
        break missingId;
      }

      id = R.id.cancelText_rate;
      TextView cancelTextRate = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextRate == null) {
        break missingId;
      }

      id = R.id.edit_add_skin_reb_rate;
      View editAddSkinRebRate = ViewBindings.findChildViewById(rootView, id);
      if (editAddSkinRebRate == null) {
        break missingId;
      }

      id = R.id.rate_bottom_panel;
      RelativeLayout rateBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (rateBottomPanel == null) {
        break missingId;
      }

      id = R.id.rate_rating_bar;
      AppCompatRatingBar rateRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rateRatingBar == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.rate_us_cat_bad;
      ImageView rateUsCatBad = ViewBindings.findChildViewById(rootView, id);
      if (rateUsCatBad == null) {
        break missingId;
      }

      id = R.id.rate_us_cat_good;
      ImageView rateUsCatGood = ViewBindings.findChildViewById(rootView, id);
      if (rateUsCatGood == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every field of the new object is
      // set.
      return new RateUsBinding((ConstraintLayout) rootView, buttonRateOk, cancelTextRate,
          editAddSkinRebRate, rateBottomPanel, rateRatingBar, rateTitle, rateUsCatBad,
          rateUsCatGood);
    }
    // id still holds the last value tried, so the message names only the first missing view in
    // check order. If both rate_title and rate_us_cat_bad are absent, it reports rate_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
