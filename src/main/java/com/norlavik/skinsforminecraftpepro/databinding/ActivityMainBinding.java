/*
 * Binds the views of the activity_main layout to typed fields so callers need no repeated id
 * lookups. inflate builds the layout and hands its root to bind. bind finds the fragment
 * container, drawer slider, toolbar and top ad frame under that root. If any of them is absent,
 * bind throws with that view's resource name. The root must be a DrawerLayout, and getRoot returns
 * it.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialDrawerSliderView slider;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout topAdview;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialDrawerSliderView slider,
      @NonNull MaterialToolbar toolbar, @NonNull FrameLayout topAdview) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.slider = slider;
    this.toolbar = toolbar;
    this.topAdview = topAdview;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater use the parent's layout
    // parameters for the root. Attaching is then done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of that view.
    int id;
    // Each step writes id before its lookup, so after a break id names the first missing view in
    // this order. For example, if both toolbar and top_adview are absent, the message names
    // toolbar.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.slider;
      MaterialDrawerSliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_adview;
      FrameLayout topAdview = ViewBindings.findChildViewById(rootView, id);
      if (topAdview == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a DrawerLayout, even after all
      // four children were found.
      return new ActivityMainBinding((DrawerLayout) rootView, fragmentContainer, slider, toolbar,
          topAdview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
