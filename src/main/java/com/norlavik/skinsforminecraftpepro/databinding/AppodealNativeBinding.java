/*
 * Wraps the appodeal_native layout, which declares no child views to look up, so the binding holds
 * only its root. inflate adds the layout's views to the given parent and then binds the parent
 * itself, so the parent is what getRoot returns.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norlavik.skinsforminecraftpepro.R;

public final class AppodealNativeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AppodealNativeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppodealNativeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.appodeal_native, parent);
    return bind(parent);
  }

  @NonNull
  public static AppodealNativeBinding bind(@NonNull View rootView) {
    // Only a null root can fail here, because there is no child lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppodealNativeBinding(rootView);
  }
}
