/*
 * Wraps the search_view_layout layout, whose top view is itself the SearchView, so bind does no
 * child lookup and rootView and searchView refer to the same object.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.norlavik.skinsforminecraftpepro.R;

public final class SearchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  @NonNull
  public final SearchView searchView;

  private SearchViewLayoutBinding(@NonNull SearchView rootView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the @NonNull annotation, because the annotation does not stop a
    // null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an appcompat SearchView fails here with ClassCastException; no id is
    // consulted.
    SearchView searchView = (SearchView) rootView;

    return new SearchViewLayoutBinding((SearchView) rootView, searchView);
  }
}
