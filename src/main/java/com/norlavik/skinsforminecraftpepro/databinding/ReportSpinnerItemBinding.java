/*
 * Binds the report_spinner_item layout, whose root is a single TextView with no children to look
 * up, so the binding consists of that TextView alone. inflate builds the view unattached, adds it
 * to a parent only when asked, and passes it to bind.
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

public final class ReportSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ReportSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the TextView parent's LayoutParams; addView then
    // attaches it only if requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.report_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root is rejected by name; a non-TextView root would instead fail the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReportSpinnerItemBinding((TextView) rootView);
  }
}
