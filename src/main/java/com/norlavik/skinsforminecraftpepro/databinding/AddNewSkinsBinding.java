/*
 * Holds typed references to the views of the add_new_skins layout, whose top view is a
 * CoordinatorLayout. The inflate methods turn the layout resource into a view tree and then call
 * bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor. If any lookup finds nothing, bind stops at that id and throws a
 * NullPointerException naming it. Callers use getRoot() for the top view and the public final
 * fields for the children.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class AddNewSkinsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot(). bind casts the view it was given to
   * CoordinatorLayout, so a root of any other type fails with ClassCastException.
   */
  private final CoordinatorLayout rootView;

  /**
   * Each public field is the child view with the matching id in add_new_skins, set once in the
   * constructor. None is null when the binding comes from bind, because bind throws before
   * construction if any lookup fails.
   */
  public final AppCompatCheckBox addCommunityAcceptCheckbox;

  public final AppCompatImageView addCommunityAcceptImageview;

  public final LinearLayoutCompat addCommunityAdminChangeSkinContainer;

  public final MaterialButton addCommunityChangeType;

  public final ConstraintLayout addCommunityMainConstraint;

  public final MaterialCardView addCommunityPreviewCard;

  public final AppCompatTextView addCommunityPreviewText;

  public final AppCompatTextView addCommunitySpamMessage;

  public final AppCompatTextView addCommunityTwod;

  public final LinearLayoutCompat addNewCommunityContainer;

  public final AppCompatImageView addNewCommunityLoad1;

  public final AppCompatImageView addNewCommunityLoad2;

  public final AppCompatImageView addNewCommunityLoad3;

  public final AppCompatImageView addNewCommunitySkinMain;

  public final AppCompatImageView addNewCommunitySkinPreview;

  public final MaterialButton addNewCommunityUploadConfirm;

  public final MaterialButton addNewUploadSkin;

  public final CardView addSkinMainCard;

  public final TextInputEditText addSkinSetDesc;

  public final TextInputEditText addSkinSetName;

  public final AppCompatImageButton addSkinZoomPreview;

  public final AppCompatImageButton closeAddCommunity;

  public final LinearLayoutCompat textAddCommunity;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Parameters follow the same order as the fields.
   */
  private AddNewSkinsBinding(CoordinatorLayout rootView,
      AppCompatCheckBox addCommunityAcceptCheckbox,
      AppCompatImageView addCommunityAcceptImageview,
      LinearLayoutCompat addCommunityAdminChangeSkinContainer,
      MaterialButton addCommunityChangeType,
      ConstraintLayout addCommunityMainConstraint,
      MaterialCardView addCommunityPreviewCard,
      AppCompatTextView addCommunityPreviewText,
      AppCompatTextView addCommunitySpamMessage, AppCompatTextView addCommunityTwod,
      LinearLayoutCompat addNewCommunityContainer,
      AppCompatImageView addNewCommunityLoad1,
      AppCompatImageView addNewCommunityLoad2,
      AppCompatImageView addNewCommunityLoad3,
      AppCompatImageView addNewCommunitySkinMain,
      AppCompatImageView addNewCommunitySkinPreview,
      MaterialButton addNewCommunityUploadConfirm,
      MaterialButton addNewUploadSkin, CardView addSkinMainCard,
      TextInputEditText addSkinSetDesc, TextInputEditText addSkinSetName,
      AppCompatImageButton addSkinZoomPreview,
      AppCompatImageButton closeAddCommunity,
      LinearLayoutCompat textAddCommunity) {
    this.rootView = rootView;
    this.addCommunityAcceptCheckbox = addCommunityAcceptCheckbox;
    this.addCommunityAcceptImageview = addCommunityAcceptImageview;
    this.addCommunityAdminChangeSkinContainer = addCommunityAdminChangeSkinContainer;
    this.addCommunityChangeType = addCommunityChangeType;
    this.addCommunityMainConstraint = addCommunityMainConstraint;
    this.addCommunityPreviewCard = addCommunityPreviewCard;
    this.addCommunityPreviewText = addCommunityPreviewText;
    this.addCommunitySpamMessage = addCommunitySpamMessage;
    this.addCommunityTwod = addCommunityTwod;
    this.addNewCommunityContainer = addNewCommunityContainer;
    this.addNewCommunityLoad1 = addNewCommunityLoad1;
    this.addNewCommunityLoad2 = addNewCommunityLoad2;
    this.addNewCommunityLoad3 = addNewCommunityLoad3;
    this.addNewCommunitySkinMain = addNewCommunitySkinMain;
    this.addNewCommunitySkinPreview = addNewCommunitySkinPreview;
    this.addNewCommunityUploadConfirm = addNewCommunityUploadConfirm;
    this.addNewUploadSkin = addNewUploadSkin;
    this.addSkinMainCard = addSkinMainCard;
    this.addSkinSetDesc = addSkinSetDesc;
    this.addSkinSetName = addSkinSetName;
    this.addSkinZoomPreview = addSkinZoomPreview;
    this.closeAddCommunity = closeAddCommunity;
    this.textAddCommunity = textAddCommunity;
  }

  /**
   * Declared as CoordinatorLayout rather than View, so callers get the layout's own type without a
   * cast.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the layout_ attributes of the root
   * element have nothing to build LayoutParams from, so they are dropped until the view is added
   * somewhere.
   */
  public static AddNewSkinsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddNewSkinsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies LayoutParams, and the view is
    // added by hand below. This keeps root as the layout's own top view rather than the parent,
    // which LayoutInflater returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.add_new_skins, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so a missing child throws while the view is already
    // inside parent.
    return bind(root);
  }

  /**
   * rootView must be a view tree inflated from add_new_skins, with a CoordinatorLayout at the top.
   * Every one of the 23 ids must be present below it, or this throws.
   */
  public static AddNewSkinsBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump past the return to the throw at the end, with
    // id still holding the id that failed. For example, if add_skin_set_desc is missing, the first
    // 18 lookups succeed, id is set to R.id.add_skin_set_desc, and the break skips the remaining
    // 4.
    missingId: {
      // The lookup order decides which id is reported when several are missing: only the first
      // missing one in this sequence is named.
      id = R.id.add_community_accept_checkbox;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. The result is cast to the declared type by
      // inference, so a view with this id but another class throws ClassCastException here rather
      // than counting as missing.
      AppCompatCheckBox addCommunityAcceptCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityAcceptCheckbox == null) {
        break missingId;
      }

      id = R.id.add_community_accept_imageview;
      AppCompatImageView addCommunityAcceptImageview = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityAcceptImageview == null) {
        break missingId;
      }

      id = R.id.add_community_admin_change_skin_container;
      LinearLayoutCompat addCommunityAdminChangeSkinContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityAdminChangeSkinContainer == null) {
        break missingId;
      }

      id = R.id.add_community_change_type;
      MaterialButton addCommunityChangeType = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityChangeType == null) {
        break missingId;
      }

      id = R.id.add_community_main_constraint;
      ConstraintLayout addCommunityMainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityMainConstraint == null) {
        break missingId;
      }

      id = R.id.add_community_preview_card;
      MaterialCardView addCommunityPreviewCard = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityPreviewCard == null) {
        break missingId;
      }

      id = R.id.add_community_preview_text;
      AppCompatTextView addCommunityPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityPreviewText == null) {
        break missingId;
      }

      id = R.id.add_community_spam_message;
      AppCompatTextView addCommunitySpamMessage = ViewBindings.findChildViewById(rootView, id);
      if (addCommunitySpamMessage == null) {
        break missingId;
      }

      id = R.id.add_community_twod;
      AppCompatTextView addCommunityTwod = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityTwod == null) {
        break missingId;
      }

      id = R.id.add_new_community_container;
      LinearLayoutCompat addNewCommunityContainer = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommunityContainer == null) {
        break missingId;
      }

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

      id = R.id.add_new_community_skin_main;
      AppCompatImageView addNewCommunitySkinMain = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommunitySkinMain == null) {
        break missingId;
      }

      id = R.id.add_new_community_skin_preview;
      AppCompatImageView addNewCommunitySkinPreview = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommunitySkinPreview == null) {
        break missingId;
      }

      id = R.id.add_new_community_upload_confirm;
      MaterialButton addNewCommunityUploadConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommunityUploadConfirm == null) {
        break missingId;
      }

      id = R.id.add_new_upload_skin;
      MaterialButton addNewUploadSkin = ViewBindings.findChildViewById(rootView, id);
      if (addNewUploadSkin == null) {
        break missingId;
      }

      id = R.id.add_skin_main_card;
      CardView addSkinMainCard = ViewBindings.findChildViewById(rootView, id);
      if (addSkinMainCard == null) {
        break missingId;
      }

      id = R.id.add_skin_set_desc;
      TextInputEditText addSkinSetDesc = ViewBindings.findChildViewById(rootView, id);
      if (addSkinSetDesc == null) {
        break missingId;
      }

      id = R.id.add_skin_set_name;
      TextInputEditText addSkinSetName = ViewBindings.findChildViewById(rootView, id);
      if (addSkinSetName == null) {
        break missingId;
      }

      id = R.id.add_skin_zoom_preview;
      AppCompatImageButton addSkinZoomPreview = ViewBindings.findChildViewById(rootView, id);
      if (addSkinZoomPreview == null) {
        break missingId;
      }

      id = R.id.close_add_community;
      AppCompatImageButton closeAddCommunity = ViewBindings.findChildViewById(rootView, id);
      if (closeAddCommunity == null) {
        break missingId;
      }

      // Last of the 23 lookups; getting past this check means every child was found.
      id = R.id.text_add_community;
      LinearLayoutCompat textAddCommunity = ViewBindings.findChildViewById(rootView, id);
      if (textAddCommunity == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another type with all children
      // present therefore fails here with ClassCastException, not with the missing-view exception.
      return new AddNewSkinsBinding((CoordinatorLayout) rootView, addCommunityAcceptCheckbox,
          addCommunityAcceptImageview, addCommunityAdminChangeSkinContainer, addCommunityChangeType,
          addCommunityMainConstraint, addCommunityPreviewCard, addCommunityPreviewText,
          addCommunitySpamMessage, addCommunityTwod, addNewCommunityContainer, addNewCommunityLoad1,
          addNewCommunityLoad2, addNewCommunityLoad3, addNewCommunitySkinMain,
          addNewCommunitySkinPreview, addNewCommunityUploadConfirm, addNewUploadSkin,
          addSkinMainCard, addSkinSetDesc, addSkinSetName, addSkinZoomPreview,
          closeAddCommunity, textAddCommunity);
    }
    // Turns the numeric id into its full name for the message, e.g.
    // "com.norlavik.skinsforminecraftpepro:id/add_skin_set_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the block ends in a return, so id is always the id of
    // the failed lookup. If that id had no resource entry, getResourceName would throw
    // Resources.NotFoundException before this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
