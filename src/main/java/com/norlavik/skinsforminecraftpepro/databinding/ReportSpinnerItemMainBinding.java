/*
 * Binds the report_spinner_item_main layout, whose root is itself a TextView with no child
 * lookups. The binding simply wraps that view. The inflate overloads create it unattached, attach
 * it to a parent only on request, and then call bind.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlavik.skinsforminecraftpepro.R;

public final class ReportSpinnerItemMainBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ReportSpinnerItemMainBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSpinnerItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSpinnerItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only shapes the TextView's LayoutParams; attachment is done by the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_spinner_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSpinnerItemMainBinding bind(@NonNull View rootView) {
    // Rejects only a null root; any root that is not a TextView reaches the cast below and throws
    // ClassCastException there.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReportSpinnerItemMainBinding((TextView) rootView);
  }
}
