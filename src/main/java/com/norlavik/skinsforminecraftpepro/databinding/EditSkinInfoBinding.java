/*
 * Holds typed references to the views of the edit_skin_info layout, whose root must be a
 * LinearLayoutCompat. Both inflate overloads inflate without attaching, optionally add the root to
 * a parent, and hand the root to bind. bind looks up seventeen child views by id in a fixed order.
 * It either returns a fully populated instance or throws with the first id it could not find, so
 * no field of a built instance is null.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditSkinInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is final and set once from bind's lookups, so it keeps pointing at the
   * view found at bind time even if the hierarchy is later rebuilt.
   */
  @NonNull
  public final LinearLayoutCompat changeSkinDataAnimateContainer;

  @NonNull
  public final LinearLayoutCompat changeSkinDataInfoText;

  @NonNull
  public final TextInputEditText changeSkinDataInputDesc;

  @NonNull
  public final TextInputEditText changeSkinDataInputName;

  @NonNull
  public final AppCompatImageView changeSkinDataLoad1;

  @NonNull
  public final AppCompatImageView changeSkinDataLoad2;

  @NonNull
  public final AppCompatImageView changeSkinDataLoad3;

  @NonNull
  public final ConstraintLayout changeSkinDataMainConstraint;

  @NonNull
  public final NestedScrollView changeSkinDataSroll;

  @NonNull
  public final TextInputLayout changeSkinDataTextinputlayoutDesc;

  @NonNull
  public final TextInputLayout changeSkinDataTextinputlayoutName;

  @NonNull
  public final MaterialButton changeSkinDataUploadConfirm;

  @NonNull
  public final LinearLayoutCompat changeSkinDataUserInfo;

  @NonNull
  public final MaterialButton changeSkinDeleteSkin;

  @NonNull
  public final AppCompatTextView changeSkinInfoNumber;

  @NonNull
  public final AppCompatTextView changeSkinTitleInfo;

  @NonNull
  public final AppCompatImageButton closeChangeSkinData;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EditSkinInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat changeSkinDataAnimateContainer,
      @NonNull LinearLayoutCompat changeSkinDataInfoText,
      @NonNull TextInputEditText changeSkinDataInputDesc,
      @NonNull TextInputEditText changeSkinDataInputName,
      @NonNull AppCompatImageView changeSkinDataLoad1,
      @NonNull AppCompatImageView changeSkinDataLoad2,
      @NonNull AppCompatImageView changeSkinDataLoad3,
      @NonNull ConstraintLayout changeSkinDataMainConstraint,
      @NonNull NestedScrollView changeSkinDataSroll,
      @NonNull TextInputLayout changeSkinDataTextinputlayoutDesc,
      @NonNull TextInputLayout changeSkinDataTextinputlayoutName,
      @NonNull MaterialButton changeSkinDataUploadConfirm,
      @NonNull LinearLayoutCompat changeSkinDataUserInfo,
      @NonNull MaterialButton changeSkinDeleteSkin, @NonNull AppCompatTextView changeSkinInfoNumber,
      @NonNull AppCompatTextView changeSkinTitleInfo,
      @NonNull AppCompatImageButton closeChangeSkinData) {
    this.rootView = rootView;
    this.changeSkinDataAnimateContainer = changeSkinDataAnimateContainer;
    this.changeSkinDataInfoText = changeSkinDataInfoText;
    this.changeSkinDataInputDesc = changeSkinDataInputDesc;
    this.changeSkinDataInputName = changeSkinDataInputName;
    this.changeSkinDataLoad1 = changeSkinDataLoad1;
    this.changeSkinDataLoad2 = changeSkinDataLoad2;
    this.changeSkinDataLoad3 = changeSkinDataLoad3;
    this.changeSkinDataMainConstraint = changeSkinDataMainConstraint;
    this.changeSkinDataSroll = changeSkinDataSroll;
    this.changeSkinDataTextinputlayoutDesc = changeSkinDataTextinputlayoutDesc;
    this.changeSkinDataTextinputlayoutName = changeSkinDataTextinputlayoutName;
    this.changeSkinDataUploadConfirm = changeSkinDataUploadConfirm;
    this.changeSkinDataUserInfo = changeSkinDataUserInfo;
    this.changeSkinDeleteSkin = changeSkinDeleteSkin;
    this.changeSkinInfoNumber = changeSkinInfoNumber;
    this.changeSkinTitleInfo = changeSkinTitleInfo;
    this.closeChangeSkinData = closeChangeSkinData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's own layout
   * attributes are not applied and the view is left unattached.
   */
  @NonNull
  public static EditSkinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSkinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create LayoutParams for the root
    // from parent without adding it. Adding happens separately below, so the binding's root is
    // always the inflated view and never parent.
    View root = inflater.inflate(R.layout.edit_skin_info, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSkinInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out leaves id set to the missing
    // view. Lookups follow the constructor's parameter order and stop at the first absent view.
    // For example, if load_1 and load_2 are found but load_3 is not, the remaining ten lookups are
    // skipped and the message names change_skin_data_load_3.
    missingId: {
      id = R.id.change_skin_data_animate_container;
      // findChildViewById searches the children of rootView and what lies below them. A view is
      // therefore found only beneath the root, and a root carrying one of these ids would not
      // satisfy the lookup.
      LinearLayoutCompat changeSkinDataAnimateContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDataAnimateContainer == null) {
        break missingId;
      }

      id = R.id.change_skin_data_info_text;
      LinearLayoutCompat changeSkinDataInfoText = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDataInfoText == null) {
        break missingId;
      }

      id = R.id.change_skin_data_input_desc;
      TextInputEditText changeSkinDataInputDesc = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDataInputDesc == null) {
        break missingId;
      }

      id = R.id.change_skin_data_input_name;
      TextInputEditText changeSkinDataInputName = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDataInputName == null) {
        break missingId;
      }

      id = R.id.change_skin_data_load_1;
      AppCompatImageView changeSkinDataLoad1 = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDataLoad1 == null) {
        break missingId;
      }

      id = R.id.change_skin_data_load_2;
      AppCompatImageView changeSkinDataLoad2 = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDataLoad2 == null) {
        break missingId;
      }

      id = R.id.change_skin_data_load_3;
      AppCompatImageView changeSkinDataLoad3 = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDataLoad3 == null) {
        break missingId;
      }

      id = R.id.change_skin_data_main_constraint;
      ConstraintLayout changeSkinDataMainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDataMainConstraint == null) {
        break missingId;
      }

      id = R.id.change_skin_data_sroll;
      NestedScrollView changeSkinDataSroll = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDataSroll == null) {
        break missingId;
      }

      id = R.id.change_skin_data_textinputlayout_desc;
      TextInputLayout changeSkinDataTextinputlayoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDataTextinputlayoutDesc == null) {
        break missingId;
      }

      id = R.id.change_skin_data_textinputlayout_name;
      TextInputLayout changeSkinDataTextinputlayoutName = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDataTextinputlayoutName == null) {
        break missingId;
      }

      id = R.id.change_skin_data_upload_confirm;
      MaterialButton changeSkinDataUploadConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDataUploadConfirm == null) {
        break missingId;
      }

      id = R.id.change_skin_data_user_info;
      LinearLayoutCompat changeSkinDataUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDataUserInfo == null) {
        break missingId;
      }

      id = R.id.change_skin_delete_skin;
      MaterialButton changeSkinDeleteSkin = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinDeleteSkin == null) {
        break missingId;
      }

      id = R.id.change_skin_info_number;
      AppCompatTextView changeSkinInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinInfoNumber == null) {
        break missingId;
      }

      id = R.id.change_skin_title_info;
      AppCompatTextView changeSkinTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (changeSkinTitleInfo == null) {
        break missingId;
      }

      id = R.id.close_change_skin_data;
      AppCompatImageButton closeChangeSkinData = ViewBindings.findChildViewById(rootView, id);
      if (closeChangeSkinData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a
      // LinearLayoutCompat, even when all seventeen ids are present beneath it.
      return new EditSkinInfoBinding((LinearLayoutCompat) rootView, changeSkinDataAnimateContainer,
          changeSkinDataInfoText, changeSkinDataInputDesc, changeSkinDataInputName,
          changeSkinDataLoad1, changeSkinDataLoad2, changeSkinDataLoad3, changeSkinDataMainConstraint,
          changeSkinDataSroll, changeSkinDataTextinputlayoutDesc, changeSkinDataTextinputlayoutName,
          changeSkinDataUploadConfirm, changeSkinDataUserInfo, changeSkinDeleteSkin,
          changeSkinInfoNumber, changeSkinTitleInfo, closeChangeSkinData);
    }
    // Reached only by a break, with id holding the missing view. The failure is raised as a
    // NullPointerException, so a caller catching only other exception types will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
