/*
 * Binds the preview_skin layout, a LinearLayoutCompat root holding many required children. Among
 * them are a SkinGLSurfaceView, an AnimatedStarsView, a TemplateView, three ShimmerFrameLayout
 * instances, and several buttons, text views and image views. inflate builds the view tree and
 * passes it to bind, which looks up 31 children in one fixed chain. Each success opens the next
 * check, and the first null drops straight to the code that throws. The private constructor stores
 * the references only when every lookup succeeds, so no looked-up field of a returned binding is
 * null. The root is kept twice, as rootView and as previewConstraint.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.ui.views.ads.TemplateView;
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.SkinGLSurfaceView;
import com.norlavik.skinsforminecraftpepro.ui.views.stars.AnimatedStarsView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * All public fields are final and set only in the constructor, so a binding stays tied to the tree
 * passed to bind. Inflating the layout again needs a new binding.
 */
public final class PreviewSkinBinding implements ViewBinding {
    public final RelativeLayout appbarPreview;
    public final ScrollView cardSkinScrollMessage;
    public final AppCompatTextView cardSkinsCommentText;
    public final LinearLayoutCompat clickOnLikePreview;
    public final AppCompatImageButton closePreviewSkin;
    public final LinearLayoutCompat containerForNativeAds;
    public final AppCompatTextView countDownloadCardItem;
    public final AppCompatImageView countImageDownloadsCardItem;
    public final AppCompatImageView countImageLikesCardItem;
    public final AppCompatImageView countImageViewsCardItem;
    public final AppCompatTextView countLikesCardItem;
    public final AppCompatTextView countViewsCardItem;
    public final AnimatedStarsView gravFull;
    /**
     * A Guideline is a View, so it is found and null-checked like the other children. A layout
     * without line_1 fails binding just as one without a button would.
     */
    public final Guideline line1;
    /**
     * Typed as plain View, so a view of any class carrying this id passes the lookup. The other
     * fields are narrowed to a specific class, and there a view of the wrong class raises
     * ClassCastException at assignment instead of the missing-view error.
     */
    public final View photoItemsBackCount;
    public final MaterialButton previewButtonDownload;
    public final MaterialButton previewButtonRotate;
    public final MaterialButton previewButtonRun;
    public final LinearLayoutCompat previewConstraint;
    public final AppCompatImageButton previewSetLike;
    public final LinearLayoutCompat previewSkinDividerAd;
    public final ShimmerFrameLayout previewSkinShimmer1;
    public final ShimmerFrameLayout previewSkinShimmer2;
    public final ShimmerFrameLayout previewSkinShimmer3;
    public final AppCompatImageButton previewZoom;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatImageView skinItemBanned;
    public final AppCompatTextView skinItemBannedText;
    public final SkinGLSurfaceView skinRender;
    public final LinearLayoutCompat statiscticsPreviewcard;
    /**
     * Private so callers reach the root only through getRoot. bind fills it with the same cast
     * object that also becomes previewConstraint.
     */
    private final LinearLayoutCompat rootView;
    public final TemplateView templateViewNative;
    public final TextView titlePreviewName;

    /**
     * Takes the root first and then the children in the order of the public fields. Many
     * parameters share a type (LinearLayoutCompat, AppCompatTextView, AppCompatImageView,
     * MaterialButton), so swapped arguments would still compile but wire fields to the wrong
     * views.
     */
    private PreviewSkinBinding(LinearLayoutCompat rootView, RelativeLayout appbarPreview, ScrollView cardSkinScrollMessage, AppCompatTextView cardSkinsCommentText, LinearLayoutCompat clickOnLikePreview, AppCompatImageButton closePreviewSkin, LinearLayoutCompat containerForNativeAds, AppCompatTextView countDownloadCardItem, AppCompatImageView countImageDownloadsCardItem, AppCompatImageView countImageLikesCardItem, AppCompatImageView countImageViewsCardItem, AppCompatTextView countLikesCardItem, AppCompatTextView countViewsCardItem, AnimatedStarsView gravFull, Guideline line1, View photoItemsBackCount, MaterialButton previewButtonDownload, MaterialButton previewButtonRotate, MaterialButton previewButtonRun, LinearLayoutCompat previewConstraint, AppCompatImageButton previewSetLike, LinearLayoutCompat previewSkinDividerAd, ShimmerFrameLayout previewSkinShimmer1, ShimmerFrameLayout previewSkinShimmer2, ShimmerFrameLayout previewSkinShimmer3, AppCompatImageButton previewZoom, ContentLoadingProgressBar progressBar, AppCompatImageView skinItemBanned, AppCompatTextView skinItemBannedText, SkinGLSurfaceView skinRender, LinearLayoutCompat statiscticsPreviewcard, TemplateView templateViewNative, TextView titlePreviewName) {
        this.rootView = rootView;
        this.appbarPreview = appbarPreview;
        this.cardSkinScrollMessage = cardSkinScrollMessage;
        this.cardSkinsCommentText = cardSkinsCommentText;
        this.clickOnLikePreview = clickOnLikePreview;
        this.closePreviewSkin = closePreviewSkin;
        this.containerForNativeAds = containerForNativeAds;
        this.countDownloadCardItem = countDownloadCardItem;
        this.countImageDownloadsCardItem = countImageDownloadsCardItem;
        this.countImageLikesCardItem = countImageLikesCardItem;
        this.countImageViewsCardItem = countImageViewsCardItem;
        this.countLikesCardItem = countLikesCardItem;
        this.countViewsCardItem = countViewsCardItem;
        this.gravFull = gravFull;
        this.line1 = line1;
        this.photoItemsBackCount = photoItemsBackCount;
        this.previewButtonDownload = previewButtonDownload;
        this.previewButtonRotate = previewButtonRotate;
        this.previewButtonRun = previewButtonRun;
        this.previewConstraint = previewConstraint;
        this.previewSetLike = previewSetLike;
        this.previewSkinDividerAd = previewSkinDividerAd;
        this.previewSkinShimmer1 = previewSkinShimmer1;
        this.previewSkinShimmer2 = previewSkinShimmer2;
        this.previewSkinShimmer3 = previewSkinShimmer3;
        this.previewZoom = previewZoom;
        this.progressBar = progressBar;
        this.skinItemBanned = skinItemBanned;
        this.skinItemBannedText = skinItemBannedText;
        this.skinRender = skinRender;
        this.statiscticsPreviewcard = statiscticsPreviewcard;
        this.templateViewNative = templateViewNative;
        this.titlePreviewName = titlePreviewName;
    }

    /**
     * The covariant return type gives callers the root as a LinearLayoutCompat without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no parent generates layout parameters for the root and its
     * layout_ attributes are not applied. The view is also left detached.
     */
    public static PreviewSkinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false. A non-null parent lets the inflater build layout parameters
     * for the root, and attaching happens separately through addView, so attachToParent true
     * requires a non-null parent.
     */
    public static PreviewSkinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preview_skin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. If a child is missing, the exception is thrown when the
        // view has already been added to parent.
        return bind(root);
    }

    /**
     * id always holds the resource id of the lookup being tried, so an early exit reports the
     * first missing view in chain order, and later views are never searched. Example: if
     * appbar_preview is found but card_skin_scroll_message is not, id holds
     * R.id.card_skin_scroll_message and the remaining 29 lookups are skipped. That name is
     * reported even if other views are absent too.
     */
    public static PreviewSkinBinding bind(View rootView) {
        int id = R.id.appbar_preview;
        // findChildViewById searches the children under rootView, not rootView itself, and returns
        // null for a root that is not a ViewGroup. Such a root therefore fails here with the
        // missing-view error for appbar_preview.
        RelativeLayout appbarPreview = ViewBindings.findChildViewById(rootView, R.id.appbar_preview);
        if (appbarPreview != null) {
            id = R.id.card_skin_scroll_message;
            ScrollView cardSkinScrollMessage = ViewBindings.findChildViewById(rootView, R.id.card_skin_scroll_message);
            if (cardSkinScrollMessage != null) {
                id = R.id.card_skins_comment_text;
                AppCompatTextView cardSkinsCommentText = ViewBindings.findChildViewById(rootView, R.id.card_skins_comment_text);
                if (cardSkinsCommentText != null) {
                    id = R.id.click_on_like_preview;
                    LinearLayoutCompat clickOnLikePreview = ViewBindings.findChildViewById(rootView, R.id.click_on_like_preview);
                    if (clickOnLikePreview != null) {
                        id = R.id.close_preview_skin;
                        AppCompatImageButton closePreviewSkin = ViewBindings.findChildViewById(rootView, R.id.close_preview_skin);
                        if (closePreviewSkin != null) {
                            id = R.id.container_for_native_ads;
                            LinearLayoutCompat containerForNativeAds = ViewBindings.findChildViewById(rootView, R.id.container_for_native_ads);
                            if (containerForNativeAds != null) {
                                id = R.id.count_download_card_item;
                                AppCompatTextView countDownloadCardItem = ViewBindings.findChildViewById(rootView, R.id.count_download_card_item);
                                if (countDownloadCardItem != null) {
                                    id = R.id.count_image_downloads_card_item;
                                    AppCompatImageView countImageDownloadsCardItem = ViewBindings.findChildViewById(rootView, R.id.count_image_downloads_card_item);
                                    if (countImageDownloadsCardItem != null) {
                                        id = R.id.count_image_likes_card_item;
                                        AppCompatImageView countImageLikesCardItem = ViewBindings.findChildViewById(rootView, R.id.count_image_likes_card_item);
                                        if (countImageLikesCardItem != null) {
                                            id = R.id.count_image_views_card_item;
                                            AppCompatImageView countImageViewsCardItem = ViewBindings.findChildViewById(rootView, R.id.count_image_views_card_item);
                                            if (countImageViewsCardItem != null) {
                                                id = R.id.count_likes_card_item;
                                                AppCompatTextView countLikesCardItem = ViewBindings.findChildViewById(rootView, R.id.count_likes_card_item);
                                                if (countLikesCardItem != null) {
                                                    id = R.id.count_views_card_item;
                                                    AppCompatTextView countViewsCardItem = ViewBindings.findChildViewById(rootView, R.id.count_views_card_item);
                                                    if (countViewsCardItem != null) {
                                                        id = R.id.gravFull;
                                                        // This id has no underscores, so a failure here
                                                        // yields a message ending in id/gravFull.
                                                        AnimatedStarsView gravFull = ViewBindings.findChildViewById(rootView, R.id.gravFull);
                                                        if (gravFull != null) {
                                                            id = R.id.line_1;
                                                            Guideline line1 = ViewBindings.findChildViewById(rootView, R.id.line_1);
                                                            if (line1 != null) {
                                                                id = R.id.photo_items_back_count;
                                                                // The null check still applies despite the loose
                                                                // type: a layout without photo_items_back_count
                                                                // fails binding here.
                                                                View photoItemsBackCount = ViewBindings.findChildViewById(rootView, R.id.photo_items_back_count);
                                                                if (photoItemsBackCount != null) {
                                                                    id = R.id.preview_button_download;
                                                                    MaterialButton previewButtonDownload = ViewBindings.findChildViewById(rootView, R.id.preview_button_download);
                                                                    if (previewButtonDownload != null) {
                                                                        id = R.id.preview_button_rotate;
                                                                        MaterialButton previewButtonRotate = ViewBindings.findChildViewById(rootView, R.id.preview_button_rotate);
                                                                        if (previewButtonRotate != null) {
                                                                            id = R.id.preview_button_run;
                                                                            MaterialButton previewButtonRun = ViewBindings.findChildViewById(rootView, R.id.preview_button_run);
                                                                            if (previewButtonRun != null) {
                                                                                // The cast runs only after the first eighteen
                                                                                // lookups succeed and leaves id unchanged. A root
                                                                                // that is not a LinearLayoutCompat then throws
                                                                                // ClassCastException, not the missing-view error,
                                                                                // and the last thirteen lookups never run.
                                                                                LinearLayoutCompat previewConstraint = (LinearLayoutCompat) rootView;
                                                                                id = R.id.preview_set_like;
                                                                                AppCompatImageButton previewSetLike = ViewBindings.findChildViewById(rootView, R.id.preview_set_like);
                                                                                if (previewSetLike != null) {
                                                                                    id = R.id.preview_skin_divider_ad;
                                                                                    LinearLayoutCompat previewSkinDividerAd = ViewBindings.findChildViewById(rootView, R.id.preview_skin_divider_ad);
                                                                                    if (previewSkinDividerAd != null) {
                                                                                        id = R.id.preview_skin_shimmer_1;
                                                                                        // The three shimmer containers have separate
                                                                                        // required ids, checked in numeric order. A layout
                                                                                        // with only the first two fails on
                                                                                        // preview_skin_shimmer_3.
                                                                                        ShimmerFrameLayout previewSkinShimmer1 = ViewBindings.findChildViewById(rootView, R.id.preview_skin_shimmer_1);
                                                                                        if (previewSkinShimmer1 != null) {
                                                                                            id = R.id.preview_skin_shimmer_2;
                                                                                            ShimmerFrameLayout previewSkinShimmer2 = ViewBindings.findChildViewById(rootView, R.id.preview_skin_shimmer_2);
                                                                                            if (previewSkinShimmer2 != null) {
                                                                                                id = R.id.preview_skin_shimmer_3;
                                                                                                ShimmerFrameLayout previewSkinShimmer3 = ViewBindings.findChildViewById(rootView, R.id.preview_skin_shimmer_3);
                                                                                                if (previewSkinShimmer3 != null) {
                                                                                                    id = R.id.preview_zoom;
                                                                                                    AppCompatImageButton previewZoom = ViewBindings.findChildViewById(rootView, R.id.preview_zoom);
                                                                                                    if (previewZoom != null) {
                                                                                                        id = R.id.progressBar;
                                                                                                        ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                                                                                        if (progressBar != null) {
                                                                                                            id = R.id.skin_item_banned;
                                                                                                            AppCompatImageView skinItemBanned = ViewBindings.findChildViewById(rootView, R.id.skin_item_banned);
                                                                                                            if (skinItemBanned != null) {
                                                                                                                id = R.id.skin_item_banned_text;
                                                                                                                AppCompatTextView skinItemBannedText = ViewBindings.findChildViewById(rootView, R.id.skin_item_banned_text);
                                                                                                                if (skinItemBannedText != null) {
                                                                                                                    id = R.id.skinRender;
                                                                                                                    // The lookup only finds the surface view; nothing in
                                                                                                                    // this class configures it, so callers work with it
                                                                                                                    // through the skinRender field.
                                                                                                                    SkinGLSurfaceView skinRender = ViewBindings.findChildViewById(rootView, R.id.skinRender);
                                                                                                                    if (skinRender != null) {
                                                                                                                        id = R.id.statisctics_previewcard;
                                                                                                                        LinearLayoutCompat statiscticsPreviewcard = ViewBindings.findChildViewById(rootView, R.id.statisctics_previewcard);
                                                                                                                        if (statiscticsPreviewcard != null) {
                                                                                                                            id = R.id.template_view_native;
                                                                                                                            TemplateView templateViewNative = ViewBindings.findChildViewById(rootView, R.id.template_view_native);
                                                                                                                            if (templateViewNative != null) {
                                                                                                                                id = R.id.title_preview_name;
                                                                                                                                TextView titlePreviewName = ViewBindings.findChildViewById(rootView, R.id.title_preview_name);
                                                                                                                                if (titlePreviewName != null) {
                                                                                                                                    // previewConstraint is passed twice, first as the
                                                                                                                                    // root that getRoot returns and again for the public
                                                                                                                                    // field of that name, so both refer to one object.
                                                                                                                                    return new PreviewSkinBinding(previewConstraint, appbarPreview, cardSkinScrollMessage, cardSkinsCommentText, clickOnLikePreview, closePreviewSkin, containerForNativeAds, countDownloadCardItem, countImageDownloadsCardItem, countImageLikesCardItem, countImageViewsCardItem, countLikesCardItem, countViewsCardItem, gravFull, line1, photoItemsBackCount, previewButtonDownload, previewButtonRotate, previewButtonRun, previewConstraint, previewSetLike, previewSkinDividerAd, previewSkinShimmer1, previewSkinShimmer2, previewSkinShimmer3, previewZoom, progressBar, skinItemBanned, skinItemBannedText, skinRender, statiscticsPreviewcard, templateViewNative, titlePreviewName);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first failed null check. getResourceName expands the stored id to its
        // package:type/entry form, so a missing title_preview_name gives a message ending in
        // id/title_preview_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
