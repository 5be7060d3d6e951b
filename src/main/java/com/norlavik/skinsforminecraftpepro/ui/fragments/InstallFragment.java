/*
 * Shows a dialog card for one skin with a preview and buttons to install, save to the gallery,
 * edit, or close. The skin data travels through the arguments bundle written by newInstance and is
 * read back in onCreate into fields that the click handlers read. Install and save both go through
 * runAfterReward, which looks up the rewarded ad held by the activity-scoped MainViewModel. The
 * same view model supplies the LiveData that toggles the ad badges and the native ad card. Edit
 * hands the skin to a separate editor app through an Intent action, and the card can be closed
 * only by its close button.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.data.jobs.DownloadBitmapToGallery;
import com.norlavik.skinsforminecraftpepro.data.jobs.MakeSkinPack;
import com.norlavik.skinsforminecraftpepro.data.managers.CheckRus;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel;
import com.norlavik.skinsforminecraftpepro.databinding.CardSkinInstallBinding;
import com.norlavik.skinsforminecraftpepro.utils.ShowOnMarket;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class InstallFragment extends Hilt_InstallFragment {
    /**
     * These are bundle keys: newInstance writes them and onCreate reads them, so a key renamed in
     * one place must be renamed in the other.
     */
    private static final String SKIN_NAME = "skin_name";
    private static final String SKIN_BITMAP = "skin_bitmap";
    private static final String SKIN_ID = "skin_id";
    private static final String AVATAR_BITMAP = "avatar_bitmap";

    @Inject
    CheckRus checkRus;

    private Bitmap mSkinBitmap;
    private Bitmap mAvatarBitmap;
    /**
     * Used only as text, through String.valueOf, when passed to MakeSkinPack and to
     * DownloadBitmapToGallery.
     */
    private long mSkinId;
    private String mSkinName;
    private ImageView mSkinIcon;
    /**
     * Valid only between onCreateView and onDestroyView. The LiveData observers write to it and
     * are bound to getViewLifecycleOwner, so they stop before it is cleared.
     */
    private CardSkinInstallBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider, so this is the same instance other fragments
     * of that activity get, and the ads it holds are not owned by this dialog.
     */
    private MainViewModel mainViewModel;

    /**
     * Both bitmaps travel in the arguments bundle, so they come back in onCreate after the
     * fragment is recreated. skinBitmap is the skin texture; avatarBitmap is only the preview
     * image.
     */
    public static InstallFragment newInstance(Bitmap skinBitmap, Bitmap avatarBitmap, long skinId, String skinName) {
        InstallFragment fragment = new InstallFragment();
        Bundle args = new Bundle();
        args.putParcelable(SKIN_BITMAP, skinBitmap);
        args.putLong(SKIN_ID, skinId);
        args.putParcelable(AVATAR_BITMAP, avatarBitmap);
        args.putString(SKIN_NAME, skinName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle only takes effect before onCreateDialog runs, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ShowCardWithSkin);
        // Requires arguments set by newInstance, because getArguments() would otherwise be null.
        // Without a skin bitmap, the install and download taps do nothing.
        mSkinBitmap = getArguments().getParcelable(SKIN_BITMAP);
        mAvatarBitmap = getArguments().getParcelable(AVATAR_BITMAP);
        mSkinId = getArguments().getLong(SKIN_ID);
        mSkinName = getArguments().getString(SKIN_NAME);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // With this, back presses and taps outside the card do not close it; only the close
        // button's dismiss does.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is set, and the fragment's view is not
        // yet attached to the dialog when super.onCreateDialog returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * A null skin returns silently. Otherwise the skin goes to the editor through an implicit
     * Intent action. If startActivity throws, for example because no activity handles that action,
     * or if anything else in the try fails, the catch offers to open the editor's store page
     * instead.
     */
    private void editSkin(Bitmap mSkin) {
        if (mSkin == null) return;
        String skinEditor = "com.norlavik.skineditorforminecraftpe.Skins";
        try {
            Intent intent = new Intent(skinEditor);
            // These extra names are the contract with whatever activity receives the action.
            intent.putExtra("from_other_app_intent", true);
            intent.putExtra("from_other_b64", encodeBase64(mSkin));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Install Skin Editor")
                    .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            ShowOnMarket.show(getActivity(), "com.norlavik.skineditorforminecraftpe");
                        }
                    })
                    .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            AlertDialog dialog = builder.create();

            dialog.show();
            // Buttons are styled only after show(), because the dialog's button views exist only
            // once it is shown; button1 is the positive button. If styling fails, the error is
            // only logged and the dialog stays up unstyled.
            try {
                ((Button) dialog.findViewById(android.R.id.button1)).setBackgroundResource(R.color.primary);
                ((Button) dialog.findViewById(android.R.id.button1)).setTextColor(Color.WHITE);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * The skin as PNG in Base64 (no line breaks) for the editor app.
     */
    private static String encodeBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // For PNG the quality value 100 is ignored, because the format is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view to the container
        // itself.
        binding = CardSkinInstallBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        mSkinIcon = view.findViewById(R.id.skin_preview_download);
        // The preview shows the avatar image, not the skin texture; a null avatar leaves it empty.
        mSkinIcon.setImageBitmap(mAvatarBitmap);
        setCancelable(false);
        view.findViewById(R.id.close_skin_install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.install_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSkinBitmap != null) {
                    // The pack is built in the background. MainActivity then offers the chooser,
                    // and ApplicationSelectorReceiver counts the download.
                    final Context appContext = requireContext().getApplicationContext();
                    // The application context was captured beforehand because this action may run
                    // after the dialog is gone, when requireContext would throw.
                    runAfterReward(() -> {
                        // The pack is built from a list holding just this one skin.
                        ArrayList<Bitmap> skins = new ArrayList<>();
                        skins.add(mSkinBitmap);
                        MakeSkinPack.makePack(mSkinName, String.valueOf(mSkinId), appContext, skins);
                    });
                }
            }
        });

        view.findViewById(R.id.download_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSkinBitmap != null) {
                    final Context appContext = requireContext().getApplicationContext();
                    // The current time in milliseconds is the last argument, so each tap passes a
                    // different value even for the same skin.
                    runAfterReward(() -> DownloadBitmapToGallery.startDownload(String.valueOf(mSkinId),
                            appContext, mSkinBitmap, String.valueOf(System.currentTimeMillis())));
                }
            }
        });

        view.findViewById(R.id.edit_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSkin(mSkinBitmap);
            }
        });

        // "Watch ad" is shown on both actions while a rewarded ad is ready.
        mainViewModel.getRewardedAd().observe(getViewLifecycleOwner(), rewardedAd -> {
            // A null value means no rewarded ad is held, and it hides both badges until a non-null
            // ad is posted.
            int visibility = rewardedAd != null ? View.VISIBLE : View.GONE;
            binding.cardSkinContainerAd.setVisibility(visibility);
            binding.cardSkinContainerAdInstall.setVisibility(visibility);
        });
        // While no native ad is present, a shimmer placeholder animates in its place. Once an ad
        // arrives, the shimmer is stopped and hidden and the ad template is shown.
        mainViewModel.getNativeAdCard().observe(getViewLifecycleOwner(), nativeAd -> {
            if (nativeAd != null) {
                binding.templateViewNative.setNativeAd(nativeAd);
                binding.shimmerInstallCard.stopShimmer();
                binding.shimmerInstallCard.setVisibility(View.GONE);
                binding.templateViewNative.setVisibility(View.VISIBLE);
            } else {
                binding.shimmerInstallCard.startShimmer();
                binding.shimmerInstallCard.setVisibility(View.VISIBLE);
                binding.templateViewNative.setVisibility(View.GONE);
            }
        });

        return view;
    }

    /**
     * A loaded rewarded ad gates the action: it runs once the reward is earned. Without a loaded
     * ad the action runs at once.
     */
    private void runAfterReward(Runnable action) {
        RewardedAd rewardedAd = mainViewModel.getRewardedAd().getValue();
        if (rewardedAd == null) {
            action.run();
            return;
        }
        // An ad is shown once, so it is dropped before showing and the next one is requested.
        mainViewModel.clearRewardedAd();
        // The action runs only from the earned-reward callback, so closing the ad before the
        // reward is earned skips it. The callback may fire after this dialog is dismissed, which
        // is why both callers capture the application context.
        rewardedAd.show(requireActivity(), rewardItem -> action.run());
        // The next load is started immediately, while the current ad may still be on screen.
        mainViewModel.loadRewardedAd(requireActivity());
    }

    @Override
    public void onDestroyView() {
        // Cleared so the dismissed view hierarchy is not kept alive by a fragment object that
        // outlives its view.
        binding = null;
        super.onDestroyView();
    }
}
