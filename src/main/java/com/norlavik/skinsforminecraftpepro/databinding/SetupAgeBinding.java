/*
 * Binds the setup_age layout: a ConstraintLayout root holding thirteen required child views, among
 * them a seek bar, a radio group, two radio buttons, an agreement check box, a done button, a
 * MaterialCardView and several text views. inflate creates the tree and passes it to bind. bind
 * finds each child by id in a fixed sequence and throws naming the first one absent; otherwise it
 * stores every view in a public final field. The object adds no listeners or state, so any link
 * between the seek bar, radio buttons and done button is made by whoever holds it.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Each field is assigned exactly once in the private constructor and never changes, so a binding
 * stays tied to the one view tree it was created from; inflate again for a fresh tree.
 */
public final class SetupAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox setAgeCheckboxAgree;

  @NonNull
  public final AppCompatTextView setAgeCurrentText;

  @NonNull
  public final AppCompatButton setAgeDoneButton;

  @NonNull
  public final MaterialCardView setAgeGdprCard;

  @NonNull
  public final AppCompatTextView setAgeGdprTitle;

  @NonNull
  public final AppCompatImageView setAgeImageEmoji;

  @NonNull
  public final AppCompatRadioButton setAgeNonpersonalized;

  @NonNull
  public final AppCompatRadioButton setAgePersonalized;

  @NonNull
  public final AppCompatTextView setAgePrivacyPolicyClick;

  @NonNull
  public final AppCompatTextView setAgePrivacyPolicyDesc;

  @NonNull
  public final RadioGroup setAgeRadiogroup;

  @NonNull
  public final AppCompatSeekBar setAgeSeekBar;

  @NonNull
  public final AppCompatTextView setAgeTitleText;

  /**
   * Private, so bind is the only path to an instance, and every argument has already been found
   * non-null by the time it is called.
   */
  private SetupAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox setAgeCheckboxAgree, @NonNull AppCompatTextView setAgeCurrentText,
      @NonNull AppCompatButton setAgeDoneButton, @NonNull MaterialCardView setAgeGdprCard,
      @NonNull AppCompatTextView setAgeGdprTitle, @NonNull AppCompatImageView setAgeImageEmoji,
      @NonNull AppCompatRadioButton setAgeNonpersonalized,
      @NonNull AppCompatRadioButton setAgePersonalized,
      @NonNull AppCompatTextView setAgePrivacyPolicyClick,
      @NonNull AppCompatTextView setAgePrivacyPolicyDesc, @NonNull RadioGroup setAgeRadiogroup,
      @NonNull AppCompatSeekBar setAgeSeekBar, @NonNull AppCompatTextView setAgeTitleText) {
    this.rootView = rootView;
    this.setAgeCheckboxAgree = setAgeCheckboxAgree;
    this.setAgeCurrentText = setAgeCurrentText;
    this.setAgeDoneButton = setAgeDoneButton;
    this.setAgeGdprCard = setAgeGdprCard;
    this.setAgeGdprTitle = setAgeGdprTitle;
    this.setAgeImageEmoji = setAgeImageEmoji;
    this.setAgeNonpersonalized = setAgeNonpersonalized;
    this.setAgePersonalized = setAgePersonalized;
    this.setAgePrivacyPolicyClick = setAgePrivacyPolicyClick;
    this.setAgePrivacyPolicyDesc = setAgePrivacyPolicyDesc;
    this.setAgeRadiogroup = setAgeRadiogroup;
    this.setAgeSeekBar = setAgeSeekBar;
    this.setAgeTitleText = setAgeTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.setup_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupAgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, which decides the reported id when several are absent. If
      // both set_age_seek_bar and set_age_title_text are missing, the failure names
      // set_age_seek_bar because it is checked first.
      id = R.id.set_age_checkbox_agree;
      AppCompatCheckBox setAgeCheckboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (setAgeCheckboxAgree == null) {
        break missingId;
      }

      id = R.id.set_age_current_text;
      AppCompatTextView setAgeCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (setAgeCurrentText == null) {
        break missingId;
      }

      id = R.id.set_age_done_button;
      AppCompatButton setAgeDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (setAgeDoneButton == null) {
        break missingId;
      }

      id = R.id.set_age_gdpr_card;
      MaterialCardView setAgeGdprCard = ViewBindings.findChildViewById(rootView, id);
      if (setAgeGdprCard == null) {
        break missingId;
      }

      id = R.id.set_age_gdpr_title;
      AppCompatTextView setAgeGdprTitle = ViewBindings.findChildViewById(rootView, id);
      if (setAgeGdprTitle == null) {
        break missingId;
      }

      id = R.id.set_age_image_emoji;
      AppCompatImageView setAgeImageEmoji = ViewBindings.findChildViewById(rootView, id);
      if (setAgeImageEmoji == null) {
        break missingId;
      }

      id = R.id.set_age_nonpersonalized;
      AppCompatRadioButton setAgeNonpersonalized = ViewBindings.findChildViewById(rootView, id);
      if (setAgeNonpersonalized == null) {
        break missingId;
      }

      id = R.id.set_age_personalized;
      AppCompatRadioButton setAgePersonalized = ViewBindings.findChildViewById(rootView, id);
      if (setAgePersonalized == null) {
        break missingId;
      }

      id = R.id.set_age_privacy_policy_click;
      AppCompatTextView setAgePrivacyPolicyClick = ViewBindings.findChildViewById(rootView, id);
      if (setAgePrivacyPolicyClick == null) {
        break missingId;
      }

      id = R.id.set_age_privacy_policy_desc;
      AppCompatTextView setAgePrivacyPolicyDesc = ViewBindings.findChildViewById(rootView, id);
      if (setAgePrivacyPolicyDesc == null) {
        break missingId;
      }

      // Only presence is checked here; nothing verifies where in the tree the two radio buttons
      // found above sit relative to this group.
      id = R.id.set_age_radiogroup;
      RadioGroup setAgeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (setAgeRadiogroup == null) {
        break missingId;
      }

      id = R.id.set_age_seek_bar;
      AppCompatSeekBar setAgeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (setAgeSeekBar == null) {
        break missingId;
      }

      id = R.id.set_age_title_text;
      AppCompatTextView setAgeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (setAgeTitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen lookups succeed, so a wrongly
      // typed root surfaces as ClassCastException rather than the missing-view exception.
      return new SetupAgeBinding((ConstraintLayout) rootView, setAgeCheckboxAgree,
          setAgeCurrentText, setAgeDoneButton, setAgeGdprCard, setAgeGdprTitle, setAgeImageEmoji,
          setAgeNonpersonalized, setAgePersonalized, setAgePrivacyPolicyClick, setAgePrivacyPolicyDesc,
          setAgeRadiogroup, setAgeSeekBar, setAgeTitleText);
    }
    // getResourceName turns the stored int id into its full resource name, of the form
    // package:id/entry, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
