/*
 * Gives typed access to the views of the splash_loading layout. Both inflate methods end in bind,
 * which can also be called on an already inflated view; bind looks up six required children by id
 * in a fixed order and throws at the first one it cannot find. The resulting object keeps final
 * references to the root and those children, so callers read fields instead of repeating lookups.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;

public final class SplashLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addNewCommunityLoad1;

  @NonNull
  public final AppCompatImageView addNewCommunityLoad2;

  @NonNull
  public final AppCompatImageView addNewCommunityLoad3;

  @NonNull
  public final Guideline splashGuideline;

  @NonNull
  public final LinearLayoutCompat splashLoadingContainer;

  @NonNull
  public final AppCompatImageView splashLogo;

  @NonNull
  public final ConstraintLayout splashMainContainer;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private SplashLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addNewCommunityLoad1,
      @NonNull AppCompatImageView addNewCommunityLoad2,
      @NonNull AppCompatImageView addNewCommunityLoad3, @NonNull Guideline splashGuideline,
      @NonNull LinearLayoutCompat splashLoadingContainer,
      @NonNull AppCompatImageView splashLogo,
      @NonNull ConstraintLayout splashMainContainer) {
    this.rootView = rootView;
    this.addNewCommunityLoad1 = addNewCommunityLoad1;
    this.addNewCommunityLoad2 = addNewCommunityLoad2;
    this.addNewCommunityLoad3 = addNewCommunityLoad3;
    this.splashGuideline = splashGuideline;
    this.splashLoadingContainer = splashLoadingContainer;
    this.splashLogo = splashLogo;
    this.splashMainContainer = splashMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true: attaching here would make inflate return
    // the parent instead of the layout's root, so the root is added by hand below and bind
    // receives the root itself.
    View root = inflater.inflate(R.layout.splash_loading, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides the message: if both R.id.add_new_community_load_2 and
      // R.id.splash_logo are absent, id still holds the first of them at the break.
      id = R.id.add_new_community_load_1;
      AppCompatImageView addNewCommunityLoad1 = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommunityLoad1 == null) {
        break missingId;
      }

      id = R.id.add_new_community_load_2;
      AppCompatImageView addNewCommunityLoad2 = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommunityLoad2 == null) {
        break missingId;
      }

      id = R.id.add_new_community_load_3;
      AppCompatImageView addNewCommunityLoad3 = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommunityLoad3 == null) {
        break missingId;
      }

      id = R.id.splash_guideline;
      Guideline splashGuideline = ViewBindings.findChildViewById(rootView, id);
      if (splashGuideline == null) {
        break missingId;
      }

      id = R.id.splash_loading_container;
      LinearLayoutCompat splashLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashLoadingContainer == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      AppCompatImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other view type fails this cast with
      // ClassCastException, even though all child lookups have passed.
      ConstraintLayout splashMainContainer = (ConstraintLayout) rootView;

      return new SplashLoadingBinding((ConstraintLayout) rootView, addNewCommunityLoad1,
          addNewCommunityLoad2, addNewCommunityLoad3, splashGuideline, splashLoadingContainer,
          splashLogo, splashMainContainer);
    }
    // Reached only through a break, so id is the missing view's id, and its resource name
    // identifies that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
