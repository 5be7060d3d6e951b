/*
 * Holds typed references to the views of the report_skin_card layout, whose root must be a
 * RelativeLayout. The inflate overloads create the root without attaching it, add it to a parent
 * only on request, and pass it to bind. bind resolves fourteen child views one after another and
 * builds the instance only when all are present. Otherwise it throws with the resource name of the
 * first missing id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ReportSkinCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public view fields are final and assigned only through the private constructor, which is
   * fed solely by bind, so none of them is null once an instance exists.
   */
  @NonNull
  public final RelativeLayout pushReportCardLinerTitle;

  @NonNull
  public final TextView pushReportCardLinerTitleTextview;

  @NonNull
  public final ImageView pushReportCardPreview;

  @NonNull
  public final LinearLayoutCompat reportAnimateContainer;

  @NonNull
  public final MaterialCardView reportCardDescContainer;

  @NonNull
  public final AppCompatEditText reportCardDescEditText;

  @NonNull
  public final AppCompatSpinner reportCardSpinner;

  @NonNull
  public final MaterialCardView reportCardSpinnerContainer;

  @NonNull
  public final CardView reportContainerForImage;

  @NonNull
  public final MaterialButton reportSend;

  @NonNull
  public final AppCompatImageButton reportSkinCardClose;

  @NonNull
  public final AppCompatImageView reportSkinDataLoad1;

  @NonNull
  public final AppCompatImageView reportSkinDataLoad2;

  @NonNull
  public final AppCompatImageView reportSkinDataLoad3;

  private ReportSkinCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pushReportCardLinerTitle,
      @NonNull TextView pushReportCardLinerTitleTextview,
      @NonNull ImageView pushReportCardPreview,
      @NonNull LinearLayoutCompat reportAnimateContainer,
      @NonNull MaterialCardView reportCardDescContainer,
      @NonNull AppCompatEditText reportCardDescEditText,
      @NonNull AppCompatSpinner reportCardSpinner,
      @NonNull MaterialCardView reportCardSpinnerContainer,
      @NonNull CardView reportContainerForImage, @NonNull MaterialButton reportSend,
      @NonNull AppCompatImageButton reportSkinCardClose,
      @NonNull AppCompatImageView reportSkinDataLoad1,
      @NonNull AppCompatImageView reportSkinDataLoad2,
      @NonNull AppCompatImageView reportSkinDataLoad3) {
    this.rootView = rootView;
    this.pushReportCardLinerTitle = pushReportCardLinerTitle;
    this.pushReportCardLinerTitleTextview = pushReportCardLinerTitleTextview;
    this.pushReportCardPreview = pushReportCardPreview;
    this.reportAnimateContainer = reportAnimateContainer;
    this.reportCardDescContainer = reportCardDescContainer;
    this.reportCardDescEditText = reportCardDescEditText;
    this.reportCardSpinner = reportCardSpinner;
    this.reportCardSpinnerContainer = reportCardSpinnerContainer;
    this.reportContainerForImage = reportContainerForImage;
    this.reportSend = reportSend;
    this.reportSkinCardClose = reportSkinCardClose;
    this.reportSkinDataLoad1 = reportSkinDataLoad1;
    this.reportSkinDataLoad2 = reportSkinDataLoad2;
    this.reportSkinDataLoad3 = reportSkinDataLoad3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSkinCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are generated for the root and it stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSkinCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while not attaching gives the root LayoutParams suited to parent;
    // the explicit addView below keeps the returned root equal to the inflated view.
    View root = inflater.inflate(R.layout.report_skin_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSkinCardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break exits with the id that came back null.
    // Checks run in constructor order and stop early. For example, if report_card_spinner, the
    // seventh lookup, is missing, the first six were found, the seven later lookups never run, and
    // the message names report_card_spinner.
    missingId: {
      id = R.id.push_report_card_liner_title;
      // The search covers views below rootView, not rootView itself, so an id placed on the root
      // would not be found here.
      RelativeLayout pushReportCardLinerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushReportCardLinerTitle == null) {
        break missingId;
      }

      id = R.id.push_report_card_liner_title_textview;
      TextView pushReportCardLinerTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (pushReportCardLinerTitleTextview == null) {
        break missingId;
      }

      id = R.id.push_report_card_preview;
      ImageView pushReportCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (pushReportCardPreview == null) {
        break missingId;
      }

      id = R.id.report_animate_container;
      LinearLayoutCompat reportAnimateContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportAnimateContainer == null) {
        break missingId;
      }

      id = R.id.report_card_desc_container;
      MaterialCardView reportCardDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportCardDescContainer == null) {
        break missingId;
      }

      id = R.id.report_card_desc_edit_text;
      AppCompatEditText reportCardDescEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportCardDescEditText == null) {
        break missingId;
      }

      id = R.id.report_card_spinner;
      AppCompatSpinner reportCardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reportCardSpinner == null) {
        break missingId;
      }

      id = R.id.report_card_spinner_container;
      MaterialCardView reportCardSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportCardSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.report_container_for_image;
      CardView reportContainerForImage = ViewBindings.findChildViewById(rootView, id);
      if (reportContainerForImage == null) {
        break missingId;
      }

      id = R.id.report_send;
      MaterialButton reportSend = ViewBindings.findChildViewById(rootView, id);
      if (reportSend == null) {
        break missingId;
      }

      id = R.id.report_skin_card_close;
      AppCompatImageButton reportSkinCardClose = ViewBindings.findChildViewById(rootView, id);
      if (reportSkinCardClose == null) {
        break missingId;
      }

      id = R.id.report_skin_data_load_1;
      AppCompatImageView reportSkinDataLoad1 = ViewBindings.findChildViewById(rootView, id);
      if (reportSkinDataLoad1 == null) {
        break missingId;
      }

      id = R.id.report_skin_data_load_2;
      AppCompatImageView reportSkinDataLoad2 = ViewBindings.findChildViewById(rootView, id);
      if (reportSkinDataLoad2 == null) {
        break missingId;
      }

      id = R.id.report_skin_data_load_3;
      AppCompatImageView reportSkinDataLoad3 = ViewBindings.findChildViewById(rootView, id);
      if (reportSkinDataLoad3 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException after all
      // fourteen lookups have succeeded.
      return new ReportSkinCardBinding((RelativeLayout) rootView, pushReportCardLinerTitle,
          pushReportCardLinerTitleTextview, pushReportCardPreview, reportAnimateContainer,
          reportCardDescContainer, reportCardDescEditText, reportCardSpinner,
          reportCardSpinnerContainer, reportContainerForImage, reportSend, reportSkinCardClose,
          reportSkinDataLoad1, reportSkinDataLoad2, reportSkinDataLoad3);
    }
    // Only a break reaches this point; the id is converted to its package:id/name form so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
