/*
 * Binds the card_skin_install layout. Its LinearLayout root holds the install, edit and download
 * cards with their images and captions, the watch-ad labels, a close button, a shimmer
 * placeholder, a native ad container with its NativeInstall template view, and a game-name label.
 * inflate builds the layout detached, may add it to a parent, and passes the new root to bind.
 * bind looks up sixteen views in a fixed order and throws, naming the first one missing. A
 * successful bind hands every found view to the private constructor, so each public field is set
 * once and is never null.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.ui.views.ads.NativeInstall;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CardSkinInstallBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; bind casts the root to this type only after all
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardSkinContainerAd;

  @NonNull
  public final LinearLayoutCompat cardSkinContainerAdInstall;

  @NonNull
  public final ImageView cardSkinEditImage;

  @NonNull
  public final ImageView cardSkinInstallImage;

  @NonNull
  public final TextView cardSkinInstallText;

  @NonNull
  public final TextView cardSkinWatchAdDownload;

  @NonNull
  public final TextView cardSkinWatchAdInstall;

  @NonNull
  public final AppCompatImageButton closeSkinInstall;

  @NonNull
  public final CardView downloadCard;

  @NonNull
  public final CardView editCard;

  @NonNull
  public final CardView installCard;

  @NonNull
  public final CardView nativeAdContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerInstallCard;

  @NonNull
  public final ImageView skinPreviewDownload;

  @NonNull
  public final NativeInstall templateViewNative;

  @NonNull
  public final TextView textviewNameOfGame;

  private CardSkinInstallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat cardSkinContainerAd,
      @NonNull LinearLayoutCompat cardSkinContainerAdInstall, @NonNull ImageView cardSkinEditImage,
      @NonNull ImageView cardSkinInstallImage, @NonNull TextView cardSkinInstallText,
      @NonNull TextView cardSkinWatchAdDownload, @NonNull TextView cardSkinWatchAdInstall,
      @NonNull AppCompatImageButton closeSkinInstall, @NonNull CardView downloadCard,
      @NonNull CardView editCard, @NonNull CardView installCard,
      @NonNull CardView nativeAdContainer, @NonNull ShimmerFrameLayout shimmerInstallCard,
      @NonNull ImageView skinPreviewDownload, @NonNull NativeInstall templateViewNative,
      @NonNull TextView textviewNameOfGame) {
    this.rootView = rootView;
    this.cardSkinContainerAd = cardSkinContainerAd;
    this.cardSkinContainerAdInstall = cardSkinContainerAdInstall;
    this.cardSkinEditImage = cardSkinEditImage;
    this.cardSkinInstallImage = cardSkinInstallImage;
    this.cardSkinInstallText = cardSkinInstallText;
    this.cardSkinWatchAdDownload = cardSkinWatchAdDownload;
    this.cardSkinWatchAdInstall = cardSkinWatchAdInstall;
    this.closeSkinInstall = closeSkinInstall;
    this.downloadCard = downloadCard;
    this.editCard = editCard;
    this.installCard = installCard;
    this.nativeAdContainer = nativeAdContainer;
    this.shimmerInstallCard = shimmerInstallCard;
    this.skinPreviewDownload = skinPreviewDownload;
    this.templateViewNative = templateViewNative;
    this.textviewNameOfGame = textviewNameOfGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSkinInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: there is no parent, so the root gets no parent layout
    // parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSkinInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below. A true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_skin_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not parent. Lookups therefore search only this layout's own
    // tree, even when it was added to a parent that holds other views.
    return bind(root);
  }

  @NonNull
  public static CardSkinInstallBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of that view.
    int id;
    // id is set before every lookup so the code after this block can name the view that failed.
    // Keep that pairing when adding or reordering steps.
    missingId: {
      id = R.id.card_skin_container_ad;
      LinearLayoutCompat cardSkinContainerAd = ViewBindings.findChildViewById(rootView, id);
      if (cardSkinContainerAd == null) {
        break missingId;
      }

      id = R.id.card_skin_container_ad_install;
      LinearLayoutCompat cardSkinContainerAdInstall = ViewBindings.findChildViewById(rootView, id);
      if (cardSkinContainerAdInstall == null) {
        break missingId;
      }

      id = R.id.card_skin_edit_image;
      ImageView cardSkinEditImage = ViewBindings.findChildViewById(rootView, id);
      if (cardSkinEditImage == null) {
        break missingId;
      }

      id = R.id.card_skin_install_image;
      ImageView cardSkinInstallImage = ViewBindings.findChildViewById(rootView, id);
      if (cardSkinInstallImage == null) {
        break missingId;
      }

      id = R.id.card_skin_install_text;
      TextView cardSkinInstallText = ViewBindings.findChildViewById(rootView, id);
      if (cardSkinInstallText == null) {
        break missingId;
      }

      id = R.id.card_skin_watch_ad_download;
      TextView cardSkinWatchAdDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardSkinWatchAdDownload == null) {
        break missingId;
      }

      id = R.id.card_skin_watch_ad_install;
      TextView cardSkinWatchAdInstall = ViewBindings.findChildViewById(rootView, id);
      if (cardSkinWatchAdInstall == null) {
        break missingId;
      }

      // The close control is typed as AppCompatImageButton. A view under close_skin_install of
      // another class throws ClassCastException here instead of the missing-view error.
      id = R.id.close_skin_install;
      AppCompatImageButton closeSkinInstall = ViewBindings.findChildViewById(rootView, id);
      if (closeSkinInstall == null) {
        break missingId;
      }

      id = R.id.download_card;
      CardView downloadCard = ViewBindings.findChildViewById(rootView, id);
      if (downloadCard == null) {
        break missingId;
      }

      id = R.id.edit_card;
      CardView editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.install_card;
      CardView installCard = ViewBindings.findChildViewById(rootView, id);
      if (installCard == null) {
        break missingId;
      }

      // nativeAdContainer and templateViewNative are separate lookups, and each searches the whole
      // tree. So binding succeeds even if the template view is not inside the container.
      id = R.id.native_ad_container;
      CardView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_install_card;
      ShimmerFrameLayout shimmerInstallCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInstallCard == null) {
        break missingId;
      }

      id = R.id.skin_preview_download;
      ImageView skinPreviewDownload = ViewBindings.findChildViewById(rootView, id);
      if (skinPreviewDownload == null) {
        break missingId;
      }

      // The assignment succeeds only if the view declared under template_view_native is the app's
      // NativeInstall class or a subclass of it.
      id = R.id.template_view_native;
      NativeInstall templateViewNative = ViewBindings.findChildViewById(rootView, id);
      if (templateViewNative == null) {
        break missingId;
      }

      id = R.id.textview_name_of_game;
      TextView textviewNameOfGame = ViewBindings.findChildViewById(rootView, id);
      if (textviewNameOfGame == null) {
        break missingId;
      }

      // The cast comes after all sixteen lookups. A root that is a ViewGroup but not a
      // LinearLayout passes every lookup and only then throws ClassCastException.
      return new CardSkinInstallBinding((LinearLayout) rootView, cardSkinContainerAd,
          cardSkinContainerAdInstall, cardSkinEditImage, cardSkinInstallImage, cardSkinInstallText,
          cardSkinWatchAdDownload, cardSkinWatchAdInstall, closeSkinInstall, downloadCard, editCard,
          installCard, nativeAdContainer, shimmerInstallCard, skinPreviewDownload, templateViewNative,
          textviewNameOfGame);
    }
    // Example: if card_skin_watch_ad_install is absent but the six views before it exist, id is
    // R.id.card_skin_watch_ad_install at the break. The message then ends with
    // id/card_skin_watch_ad_install.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
