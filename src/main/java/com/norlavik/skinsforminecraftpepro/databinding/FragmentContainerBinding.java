/*
 * Binds the fragment_container layout. Its CoordinatorLayout root holds a skin RecyclerView, a
 * SwipeRefreshLayout, a fast scroller, a progress bar, a no-results text, a notification card, a
 * MotionLayout and a count text. inflate builds the layout detached, may attach it, and passes the
 * root to bind. bind first takes the root itself as coordinatorFragmentContainer. It then looks up
 * ten descendants in a fixed order and throws with the resource name of the first missing view. On
 * success every view goes to the private constructor.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.ui.views.RecyclerViewFastScroller;
import com.google.android.material.card.MaterialCardView;

public final class FragmentContainerBinding implements ViewBinding {
  /**
   * rootView and coordinatorFragmentContainer refer to the same CoordinatorLayout object, so
   * either can stand for the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Set from the root rather than by an id lookup, so it is always present once bind succeeds.
   */
  @NonNull
  public final CoordinatorLayout coordinatorFragmentContainer;

  @NonNull
  public final RecyclerViewFastScroller fastScrollerMulti;

  @NonNull
  public final ConstraintLayout fragmentContainerMainConstraint;

  @NonNull
  public final MaterialCardView fragmentContainerNotifyCard;

  @NonNull
  public final ConstraintLayout fragmentMainView;

  @NonNull
  public final TextView motionNotifyCountNewSkins;

  @NonNull
  public final MotionLayout motionNotifyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSkinList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textNoFound;

  private FragmentContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorFragmentContainer,
      @NonNull RecyclerViewFastScroller fastScrollerMulti,
      @NonNull ConstraintLayout fragmentContainerMainConstraint,
      @NonNull MaterialCardView fragmentContainerNotifyCard,
      @NonNull ConstraintLayout fragmentMainView, @NonNull TextView motionNotifyCountNewSkins,
      @NonNull MotionLayout motionNotifyLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSkinList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textNoFound) {
    this.rootView = rootView;
    this.coordinatorFragmentContainer = coordinatorFragmentContainer;
    this.fastScrollerMulti = fastScrollerMulti;
    this.fragmentContainerMainConstraint = fragmentContainerMainConstraint;
    this.fragmentContainerNotifyCard = fragmentContainerNotifyCard;
    this.fragmentMainView = fragmentMainView;
    this.motionNotifyCountNewSkins = motionNotifyCountNewSkins;
    this.motionNotifyLayout = motionNotifyLayout;
    this.progressBar = progressBar;
    this.rvSkinList = rvSkinList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textNoFound = textNoFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent: the root gets no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate that uses parent only for layout parameters. attachToParent set to true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of that view.
    int id;
    missingId: {
      // Taken from the root itself because findChildViewById searches only the root's children and
      // their subtrees, never the root. This cast also runs before any lookup, so a root of
      // another type fails with ClassCastException before any missing-view check.
      CoordinatorLayout coordinatorFragmentContainer = (CoordinatorLayout) rootView;

      id = R.id.fast_scroller_multi;
      RecyclerViewFastScroller fastScrollerMulti = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerMulti == null) {
        break missingId;
      }

      id = R.id.fragment_container_main_constraint;
      ConstraintLayout fragmentContainerMainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerMainConstraint == null) {
        break missingId;
      }

      id = R.id.fragment_container_notify_card;
      MaterialCardView fragmentContainerNotifyCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerNotifyCard == null) {
        break missingId;
      }

      id = R.id.fragment_main_view;
      ConstraintLayout fragmentMainView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainView == null) {
        break missingId;
      }

      id = R.id.motion_notify_count_new_skins;
      TextView motionNotifyCountNewSkins = ViewBindings.findChildViewById(rootView, id);
      if (motionNotifyCountNewSkins == null) {
        break missingId;
      }

      id = R.id.motion_notify_layout;
      MotionLayout motionNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionNotifyLayout == null) {
        break missingId;
      }

      // This id's resource name is progressBar, so a missing progress bar is reported as
      // id/progressBar, unlike the underscore names of the other views.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rvSkinList, swipeRefreshLayout and fastScrollerMulti are found independently. bind checks
      // only that each id exists somewhere below the root, not how the views nest.
      id = R.id.rv_skin_list;
      RecyclerView rvSkinList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkinList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_no_found;
      TextView textNoFound = ViewBindings.findChildViewById(rootView, id);
      if (textNoFound == null) {
        break missingId;
      }

      // This casts the same root that was already cast at the start of the block, so it cannot
      // fail here.
      return new FragmentContainerBinding((CoordinatorLayout) rootView,
          coordinatorFragmentContainer, fastScrollerMulti, fragmentContainerMainConstraint,
          fragmentContainerNotifyCard, fragmentMainView, motionNotifyCountNewSkins,
          motionNotifyLayout, progressBar, rvSkinList, swipeRefreshLayout, textNoFound);
    }
    // For example, with only text_no_found absent, all nine earlier lookups pass and id ends as
    // R.id.text_no_found. The message then ends with id/text_no_found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
