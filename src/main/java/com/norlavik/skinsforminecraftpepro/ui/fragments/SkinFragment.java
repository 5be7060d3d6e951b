/*
 * Loads one skin through a fragment-scoped SkinViewModel and shows it on a GL surface, with like,
 * run, rotate, install and full-screen controls. onCreate reads the arguments and starts the load
 * only if the view model has no data yet. onCreateView builds the renderer, wires every listener
 * and observes the view model, whose skin info and bitmap flow into setSkinInfo and setSkinBitmap.
 * Favourite state is kept per skin id in an ObjectBox box, while the activity-scoped MainViewModel
 * receives ad requests and, on detach, the position to refresh. The run, super-run and rotate
 * flags survive recreation through the saved state.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.data.db.UserData;
import com.norlavik.skinsforminecraftpepro.data.db.UserData_;
import com.norlavik.skinsforminecraftpepro.data.extensions.LongKt;
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;
import com.norlavik.skinsforminecraftpepro.data.models.InfoSkins;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.SkinViewModel;
import com.norlavik.skinsforminecraftpepro.databinding.PreviewSkinBinding;
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.MinecraftSkinRenderer;
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.SkinGLSurfaceView;
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.SkinRender;
import com.norlavik.skinsforminecraftpepro.utils.AnimUtils;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.objectbox.Box;

/**
 * Full-screen dialog with a 3D preview of one skin and its counters. SKIN_ID selects the skin.
 * ADAPTER_POS is the list position that is announced again on detach.
 */
@AndroidEntryPoint
public class SkinFragment extends Hilt_SkinFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * keys.
     */
    private static final String SKIN_ID = "skin_id";
    private static final String ADAPTER_POS = "adapter_pos";
    private static final String SKIN_NAME = "skin_name";
    private static final String ZOOM = "zoom";
    /**
     * Receives every touch on the surface so that double taps can be detected.
     */
    private GestureDetector mGestureDetector;
    /**
     * Keys the UserData row, the skin request and the like sent to the server.
     */
    private long mSkinId;
    /**
     * Passed to FragmentAllSkins on rename and to MainViewModel on detach.
     */
    private int mAdapterPosition;
    /**
     * Only the initial title; later titles come from the skin info.
     */
    private String mSkinName;
    private boolean mZoom;
    private SkinGLSurfaceView mGLSurfaceView;
    private MinecraftSkinRenderer mRenderer;
    boolean isSuperRun;
    /**
     * Starts true so the character runs by default; touch up and cancel restore this value after
     * the pause.
     */
    private boolean isRunning = true;
    /**
     * Only mirrors the rotate button; the angles themselves come from SkinViewModel through
     * getRotateSkin.
     */
    private boolean isRotate;
    /**
     * Set from the bitmap in setSkinBitmap and passed to FullSkinFragment, so both views use the
     * same arm model.
     */
    private boolean isAlex;
    /**
     * Stays null until the first bitmap arrives; the download and zoom buttons do nothing until
     * then.
     */
    private Bitmap mMainBitmap;
    /**
     * Non-null only between onCreateView and onDestroyView; onInvisibleEnd checks it for that
     * reason.
     */
    private PreviewSkinBinding binding;
    /**
     * Scoped to this fragment, so it survives recreation and keeps the skin already loaded.
     */
    private SkinViewModel viewModel;
    private MainViewModel mainViewModel;

    @Inject
    MainRepository mainRepository;
    @Inject
    PreferencesRepository preferencesRepository;
    /**
     * At most one UserData row per skin id is expected, as every lookup uses findUnique on skinId.
     */
    @Inject
    Box<UserData> dbUserData;

    /**
     * skinName is shown as the title until the skin itself arrives. zoom plays the scale-in
     * animation on the 3D view when the dialog is first shown.
     */
    public static SkinFragment newInstance(long skinId, int currentPosition, String skinName, boolean zoom) {
        SkinFragment fragment = new SkinFragment();
        Bundle args = new Bundle();
        args.putLong(SKIN_ID, skinId);
        args.putInt(ADAPTER_POS, currentPosition);
        args.putString(SKIN_NAME, skinName);
        args.putBoolean(ZOOM, zoom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ShowCardWithSkinAnim);
        // Arguments must have been set, as newInstance does; a fragment made with the bare
        // constructor fails here.
        mSkinId = getArguments().getLong(SKIN_ID);
        mAdapterPosition = getArguments().getInt(ADAPTER_POS);
        mSkinName = getArguments().getString(SKIN_NAME);
        mZoom = getArguments().getBoolean(ZOOM);
        viewModel = new ViewModelProvider(this).get(SkinViewModel.class);
        // Shared with the activity and its other fragments, unlike the fragment-scoped viewModel
        // above.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // The view model outlives recreation, so the skin is requested only once per dialog.
        if (viewModel.getSkinInfo().getValue() == null) {
            viewModel.setSkinName(mSkinName);
            viewModel.getDataSkins(mSkinId);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PreviewSkinBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // A recreated view restores the double-tap, run and rotate states.
        if (savedInstanceState != null) {
            isSuperRun = savedInstanceState.getBoolean("run");
            // Falls back to true when the key is missing, matching the field default; the other
            // two flags default to false.
            isRunning = savedInstanceState.getBoolean("running", true);
            isRotate = savedInstanceState.getBoolean("rotate");
        }

        mGLSurfaceView = binding.skinRender;
        // The renderer starts from the raw resource R.raw.nullchar. The skin texture is applied
        // later through setSkinBitmap.
        mRenderer = new MinecraftSkinRenderer(getActivity(), R.raw.nullchar, false);
        mRenderer.setEnabledBackgroundColor(true, Color.WHITE);
        mGLSurfaceView.setRenderer(mRenderer, getResources().getDisplayMetrics().density);
        mGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        mGLSurfaceView.setZOrderMediaOverlay(false);
        mGLSurfaceView.setZOrderOnTop(false);

        // Each tap flips isFavorite, but a like is counted and sent to the server only while
        // isLikeServer is false. After that, unfavoriting and refavoriting never add another like.
        View.OnClickListener likeClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoSkins infoSkins = viewModel.getSkinInfo().getValue();
                // Only a loaded, shown skin can be liked.
                if (infoSkins == null || infoSkins.getId() == null || infoSkins.getAllow() != 0L) return;
                // Looked up again on every tap, so the stored row, not a cached copy, decides the
                // toggle.
                UserData userData = dbUserData.query().equal(UserData_.skinId, mSkinId).build().findUnique();
                // A skin liked for the first time gets a new row; the name and preview are
                // refreshed on every tap, so the stored copy follows the latest skin info.
                if (userData == null) userData = new UserData();
                userData.setSkinId(mSkinId);
                userData.setSkinName(infoSkins.getAuthor());
                userData.setPreviewSkin(infoSkins.getPreview());
                userData.setFavorite(!userData.isFavorite());
                if (userData.isFavorite()) {
                    // The filled icon goes through AnimUtils.AnimZooming, while unfavouriting sets
                    // the outline icon directly.
                    AnimUtils.AnimZooming(binding.previewSetLike, R.drawable.ic_favorite_24dp);
                    if (!userData.isLikeServer()) {
                        userData.setLikeServer(true);
                        viewModel.increaseLike(mSkinId);
                    }
                    // Only adding sets the date; removing keeps the old one.
                    userData.setFavoriteDateAdd(new Date());
                } else {
                    binding.previewSetLike.setImageResource(R.drawable.ic_favorite_outline_24dp);
                }
                // put inserts the new row or updates the existing one, saving favourite, like and
                // date together.
                dbUserData.put(userData);
            }
        };
        binding.previewSetLike.setOnClickListener(likeClick);
        binding.clickOnLikePreview.setOnClickListener(likeClick);

        // The heart starts from the stored row; a missing row counts as not favourite.
        UserData likesInfo = dbUserData.query().equal(UserData_.skinId, mSkinId).build().findUnique();
        if (likesInfo != null && likesInfo.isFavorite()) {
            binding.previewSetLike.setImageResource(R.drawable.ic_favorite_24dp);
        } else {
            binding.previewSetLike.setImageResource(R.drawable.ic_favorite_outline_24dp);
        }

        // The empty listener only satisfies the constructor; double taps are handled by the
        // listener set next.
        mGestureDetector = new GestureDetector(getActivity(),
                new GestureDetector.SimpleOnGestureListener() {
                });
        // Double taps toggle the renderer's super-run mode. isSuperRun mirrors that mode so
        // onSaveInstanceState can carry it across recreation.
        mGestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Returning true marks the double tap as handled; the mode switch itself waits for
                // onDoubleTapEvent.
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                // Called for the second tap's down, moves and up; the run is switched once, on up.
                if (e.getActionMasked() != MotionEvent.ACTION_UP) return false;
                if (!isSuperRun) {
                    mRenderer.setSuperRun(true);
                    isSuperRun = true;
                } else {
                    mRenderer.setSuperRun(false);
                    isSuperRun = false;
                }
                return false;
            }
        });

        // Re-applies super-run after recreation, using the value read from the saved state above.
        if (isSuperRun) {
            mRenderer.setSuperRun(true);
        }

        // The running animation pauses while a finger is down or dragging and goes back to the
        // run button's state on up or cancel. Returning false leaves the touch unconsumed, so the
        // surface view still receives it.
        mGLSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            private long startClickTime;
            private static final int MAX_CLICK_DURATION = 200;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every event goes to the gesture detector first, so double taps are seen
                // alongside the pause and resume.
                mGestureDetector.onTouchEvent(motionEvent);
                // Multi-touch events carry a pointer index in getAction, so a second finger's down
                // or up matches none of the four cases.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        mRenderer.mCharacter.setRunning(false);
                        break;
                    case MotionEvent.ACTION_UP:
                        long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                        mRenderer.mCharacter.setRunning(isRunning);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mRenderer.mCharacter.setRunning(false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mRenderer.mCharacter.setRunning(isRunning);
                        break;
                }
                return false;
            }
        });
        // Applies the default or restored run state before any touch or button press.
        mRenderer.mCharacter.setRunning(isRunning);
        binding.previewButtonRun.setOnClickListener(v -> {
            // The toggle also updates isRunning, so a later touch release resumes the chosen state
            // rather than the old one.
            isRunning = !isRunning;
            mRenderer.mCharacter.setRunning(isRunning);
        });

        binding.previewButtonRotate.setOnClickListener(v -> {
            // Only flips the request; each new angle reaches the renderer through the
            // getRotateSkin observer below.
            isRotate = !isRotate;
            if (isRotate) {
                viewModel.startRotate();
            } else {
                viewModel.stopRotate();
            }
        });

        binding.previewButtonDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Installing needs the downloaded skin bitmap. The tag lookup stops repeated taps
                // from stacking several install fragments. commitAllowingStateLoss lets the add go
                // through even after state was saved.
                if (mMainBitmap != null && (getChildFragmentManager().findFragmentByTag("install_fragment") == null)) {
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    // The author from the loaded skin info is passed as the name, alongside the
                    // full and preview bitmaps.
                    ft.add(InstallFragment.newInstance(
                            mMainBitmap,
                            viewModel.getPreviewBitmap(),
                            mSkinId,
                            viewModel.getSkinInfo().getValue().getAuthor()
                    ),
                            "install_fragment");
                    ft.commitAllowingStateLoss();
                    // The interstitial request follows the add, and only when the add happened.
                    mainViewModel.showAdsInterstitialInsta();
                }
            }
        });

        // The full-screen view draws its own GL surface on top, so this one is hidden until
        // FullSkinFragment reports back through onInvisibleEnd.
        binding.previewZoom.setOnClickListener(v -> {
            // The tag check keeps a second tap from adding another full-screen fragment, as with
            // the install fragment above.
            if (mMainBitmap != null && getChildFragmentManager().findFragmentByTag("preview") == null) {
                mGLSurfaceView.setVisibility(View.INVISIBLE);
                getChildFragmentManager().beginTransaction()
                        .add(FullSkinFragment.newInstance(mMainBitmap, isAlex, true), "preview")
                        .commitAllowingStateLoss();
            }
        });
        // Still open after recreation: the 3D view stays hidden behind it.
        if (getChildFragmentManager().findFragmentByTag("preview") != null) {
            mGLSurfaceView.setVisibility(View.INVISIBLE);
        }

        binding.closePreviewSkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        // The observers are bound to the view lifecycle, so none fire after onDestroyView clears
        // binding.
        viewModel.getSkinInfo().observe(getViewLifecycleOwner(), this::setSkinInfo);
        viewModel.getMainBitmap().observe(getViewLifecycleOwner(), this::setSkinBitmap);
        viewModel.getRotateSkin().observe(getViewLifecycleOwner(), angle -> mRenderer.setYRotate(angle));
        // ApplicationSelectorReceiver raises this once the server counted an install.
        mainRepository.getUpdateDownload().observe(getViewLifecycleOwner(), updated -> {
            InfoSkins infoSkins = viewModel.getSkinInfo().getValue();
            if (Boolean.TRUE.equals(updated) && infoSkins != null && infoSkins.getId() != null) {
                // The shared flag is cleared first, so one install is counted once, even if the
                // observer is attached again after recreation.
                mainRepository.getUpdateDownload().setValue(false);
                viewModel.increaseDownload();
            }
        });
        // The native ad is held by the activity's MainViewModel rather than loaded in this
        // fragment.
        mainViewModel.getNativeAdCard().observe(getViewLifecycleOwner(), nativeAd -> {
            // A null ad hides both the container and its divider.
            if (nativeAd != null) {
                binding.templateViewNative.setNativeAd(nativeAd);
                binding.containerForNativeAds.setVisibility(View.VISIBLE);
                binding.previewSkinDividerAd.setVisibility(View.VISIBLE);
            } else {
                binding.containerForNativeAds.setVisibility(View.GONE);
                binding.previewSkinDividerAd.setVisibility(View.GONE);
            }
        });

        // A recreated dialog skips the zoom animation.
        if (mZoom && savedInstanceState == null) {
            mGLSurfaceView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.scale_in));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // gravFull is started here and stopped in onStop, matching the time the fragment is
        // visible.
        binding.gravFull.onStart();
        // getDialog() is null when the fragment does not show as a dialog, and the window setup is
        // then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window win = dialog.getWindow();
            WindowManager.LayoutParams params = win.getAttributes();
            // A dim amount of 0 with FLAG_DIM_BEHIND set leaves the content behind the full-screen
            // window undimmed.
            params.dimAmount = 0.0f;
            // MATCH_PARENT in both directions makes the dialog window fill the screen.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            win.setAttributes(params);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the reads at the top of onCreateView.
        outState.putBoolean("run", isSuperRun);
        outState.putBoolean("running", isRunning);
        outState.putBoolean("rotate", isRotate);
    }

    /**
     * Title, description and counters come from the skin info. The name passed to newInstance
     * arrives first without an id, so only the title is set for it. A banned skin (allow != 0)
     * shows the placeholder instead of the 3D view.
     */
    private void setSkinInfo(InfoSkins infoSkins) {
        // The title is set even for a banned skin, before the early return.
        binding.titlePreviewName.setText(infoSkins.getAuthor());
        // A non-zero allow value hides the 3D view, and the like handler refuses such a skin as
        // well.
        if (infoSkins.getAllow() != 0L) {
            binding.skinItemBanned.setVisibility(View.VISIBLE);
            binding.skinItemBannedText.setVisibility(View.VISIBLE);
            mGLSurfaceView.setVisibility(View.GONE);
            binding.progressBar.hide();
            hideShimmers();
            return;
        }
        binding.skinItemBanned.setVisibility(View.GONE);
        binding.skinItemBannedText.setVisibility(View.GONE);
        // The name-only entry has no id, so the counters stay empty and the shimmers keep running
        // until the full info arrives.
        if (infoSkins.getId() == null) return;
        binding.cardSkinsCommentText.setText(infoSkins.getDesc());
        binding.countLikesCardItem.setText(LongKt.shorting(infoSkins.getLikes()));
        binding.countViewsCardItem.setText(LongKt.shorting(infoSkins.getViews()));
        binding.countDownloadCardItem.setText(LongKt.shorting(infoSkins.getDownloads()));
        hideShimmers();
    }

    private void hideShimmers() {
        // Each of the three loading placeholders is stopped before it is hidden.
        binding.previewSkinShimmer1.stopShimmer();
        binding.previewSkinShimmer1.setVisibility(View.GONE);
        binding.previewSkinShimmer2.stopShimmer();
        binding.previewSkinShimmer2.setVisibility(View.GONE);
        binding.previewSkinShimmer3.stopShimmer();
        binding.previewSkinShimmer3.setVisibility(View.GONE);
    }

    /**
     * A bitmap that SkinRender.isOldSkin flags is converted before it becomes the texture. The
     * Alex or Steve model follows the skin's arms.
     */
    public void setSkinBitmap(Bitmap bitmap) {
        // Conversion comes first, so the Steve check and the texture both see the converted
        // bitmap.
        if (SkinRender.isOldSkin(bitmap)) {
            bitmap = SkinRender.convertSkin(bitmap);
        }
        // From here on the download and zoom buttons are active.
        mMainBitmap = bitmap;
        // isAlex is true whenever SkinRender.isSteveSkin rejects the bitmap, and
        // updateTextureExtras gets the same flag.
        isAlex = !SkinRender.isSteveSkin(bitmap);
        mRenderer.updateTextureExtras(bitmap, isAlex);
        // The progress bar is hidden here for a loaded bitmap and in setSkinInfo for a banned
        // skin.
        binding.progressBar.hide();
    }

    /**
     * Called by FullSkinFragment when it closes: the 3D view hidden for it is shown again.
     */
    public void onInvisibleEnd() {
        // mGLSurfaceView is not cleared on destroy, so without this check the stale surface of a
        // destroyed view would be touched.
        if (binding != null) {
            mGLSurfaceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by EditInfoFragment after the server accepted the new name and description.
     */
    public void editSkinInfo(String name, String desc) {
        // Edits the live skin info in place; when none has loaded yet nothing is edited, but the
        // parent list is still told.
        InfoSkins infoSkins = viewModel.getSkinInfo().getValue();
        if (infoSkins != null) {
            infoSkins.setAuthor(name);
            infoSkins.setDesc(desc);
            // setValue with the same object notifies the observers again, so setSkinInfo redraws
            // the title and description.
            viewModel.getSkinInfo().setValue(infoSkins);
        }
        // The All skins card this dialog was opened from shows the new name too.
        if (getParentFragment() instanceof FragmentAllSkins) {
            ((FragmentAllSkins) getParentFragment()).updateSkinInfo(mAdapterPosition, name);
        }
    }

    @Override
    public void onStop() {
        // gravFull is stopped before the fragment's own onStop runs.
        binding.gravFull.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding lets go of the views while the fragment instance itself lives on.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Posts the list position this dialog was opened from, so the list redraws that row with
        // the new favourite state.
        mainViewModel.updateItem(mSkinId, mAdapterPosition);
    }
}
