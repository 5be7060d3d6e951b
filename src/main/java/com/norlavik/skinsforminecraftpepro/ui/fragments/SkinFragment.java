package com.norlavik.skinsforminecraftpepro.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.norlavik.skinsforminecraftpepro.MyApp;
import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.database.InfoSkins;
import com.norlavik.skinsforminecraftpepro.database.InfoSkinsDao;
import com.norlavik.skinsforminecraftpepro.database.LikesInfo;
import com.norlavik.skinsforminecraftpepro.database.LikesInfoDao;
import com.norlavik.skinsforminecraftpepro.eventsbuscallbacks.NeedUpdateItem;
import com.norlavik.skinsforminecraftpepro.eventsbuscallbacks.NotifyUpdateDownloads;
import com.norlavik.skinsforminecraftpepro.eventsbuscallbacks.ShowAdsNotify;
import com.norlavik.skinsforminecraftpepro.minecraftskinrender.MinecraftSkinRenderer;
import com.norlavik.skinsforminecraftpepro.minecraftskinrender.SkinGLSurfaceView;
import com.norlavik.skinsforminecraftpepro.minecraftskinrender.SkinRender;
import com.norlavik.skinsforminecraftpepro.network.ControllerApi;
import com.norlavik.skinsforminecraftpepro.utils.AnimUtils;
import com.norlavik.skinsforminecraftpepro.utils.Base64Util;
import com.norlavik.skinsforminecraftpepro.utils.MyConfig;
import com.norlavik.skinsforminecraftpepro.utils.RequestPermission;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Full-screen dialog with a 3D preview of one skin and its counters. SKIN_ID selects the skin row.
 * ADAPTER_POS is the list position that is announced again on detach.
 */
public class PreviewDetail extends AppCompatDialogFragment {

    private static final String SKIN_ID = "skin_id";
    private static final String ADAPTER_POS = "adapter_pos";
    private GestureDetector mGestureDetector;
    /**
     * Holds the skin id read from SKIN_ID, not a list position. It keys the database row, the
     * image request and both server calls.
     */
    private int mPosition;
    private int mAdapterPosition;
    private SkinGLSurfaceView mGLSurfaceView;
    private MinecraftSkinRenderer mRenderer;
    boolean isRun;
    private TextView title;
    private TextView category;
    private TextView desc;
    private ImageView avatar;
    private Bitmap mAvatarBitmap;
    private Bitmap mMainBitmap;
    private ProgressBar progressBar;
    private InfoSkins infoSkins;

    AppCompatTextView mCountLikes;
    AppCompatTextView mCountViews;
    AppCompatTextView mCountDownloads;
    AppCompatImageView mLikeLayout;

    private InfoSkinsDao mSkinDaoInfo;
    private LikesInfoDao mSkinDaoLikes;

    public static PreviewDetail newInstance(int skinId, int currentPosition) {
        PreviewDetail fragment = new PreviewDetail();
        Bundle args = new Bundle();
        args.putInt(SKIN_ID, skinId);
        args.putInt(ADAPTER_POS, currentPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ShowCardWithSkinAnim);
        mSkinDaoInfo = MyApp.getDaoSession().getInfoSkinsDao();
        mSkinDaoLikes = MyApp.getDaoSession().getLikesInfoDao();
        mPosition = getArguments().getInt(SKIN_ID);
        mAdapterPosition = getArguments().getInt(ADAPTER_POS);
        // greenDAO's unique() returns null when no row has this id. Every later use of infoSkins
        // expects the row to exist.
        infoSkins = mSkinDaoInfo.queryBuilder().where(
                InfoSkinsDao.Properties.Id.eq(mPosition)
        ).unique();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.previewcard, container, false);
        // A recreated view restores the double-tap state and skips the view count. Only a fresh
        // open adds one view.
        if (savedInstanceState != null) {
            isRun = savedInstanceState.getBoolean("run");
        } else {
            updateCountViews(mPosition);
        }
        mCountLikes = view.findViewById(R.id.count_likes_card_item);
        mCountLikes.setText(MyConfig.format(infoSkins.getCountLikes()));

        mCountViews = view.findViewById(R.id.count_views_card_item);
        mCountViews.setText(MyConfig.format(infoSkins.getCountViews()));

        mCountDownloads = view.findViewById(R.id.count_download_card_item);
        mCountDownloads.setText(MyConfig.format(infoSkins.getCountDownloads()));

        mLikeLayout = view.findViewById(R.id.currentFavorites);

        mGLSurfaceView = view.findViewById(R.id.skins2);
        progressBar = view.findViewById(R.id.previewLoad);
        // The renderer starts from the raw resource R.raw.nullchar. The skin texture is applied
        // later through setSkinBitmap.
        mRenderer = new MinecraftSkinRenderer(getActivity(), R.raw.nullchar, false);
        mRenderer.setEnabledBackgroundColor(true, Color.WHITE);
        mGLSurfaceView.setRenderer(mRenderer, getResources().getDisplayMetrics().density);
        mGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        mGLSurfaceView.setZOrderMediaOverlay(false);
        mGLSurfaceView.setZOrderOnTop(false);

        // Each tap flips isFavorite, but a like is counted and sent to the server only while
        // isLike is 0. After that, unfavoriting and refavoriting never add another like. With no
        // LikesInfo row yet, the first tap inserts one, counts the like and shows the filled icon.
        mLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoSkins.getSkinInfo() != null) {
                    if (infoSkins.getSkinInfo().getIsFavorite() == 0) {
                        AnimUtils.AnimZooming(mLikeLayout, R.drawable.ic_favorite_24dp);
                        infoSkins.getSkinInfo().setIsFavorite(1);
                    } else {
                        infoSkins.getSkinInfo().setIsFavorite(0);
                        mLikeLayout.setImageResource(R.drawable.ic_favorite_outline_24dp);
                    }
                    if (infoSkins.getSkinInfo().getIsLike() == 0) {
                        infoSkins.setCountLikes(infoSkins.getCountLikes() + 1);
                        mCountLikes.setText(MyConfig.format(infoSkins.getCountLikes()));
                        infoSkins.getSkinInfo().setIsLike(1);
                        sendLikeToServer(infoSkins.getId());
                    }
                    mSkinDaoLikes.update(infoSkins.getSkinInfo());
                } else {
                    infoSkins.setCountLikes(infoSkins.getCountLikes() + 1);
                    LikesInfo likesInfo = new LikesInfo(infoSkins.getId(), 1, 1, 0);
                    mSkinDaoLikes.insert(likesInfo);
                    mCountLikes.setText(MyConfig.format(infoSkins.getCountLikes()));
                    AnimUtils.AnimZooming(mLikeLayout, R.drawable.ic_favorite_24dp);
                    infoSkins.setSkinInfo(likesInfo);
                    sendLikeToServer(infoSkins.getId());
                }
                // Persists the new like count on the skin row. The LikesInfo row is written
                // separately above.
                mSkinDaoInfo.update(infoSkins);
            }
        });

        if (infoSkins.getSkinInfo() != null) {
            if (infoSkins.getSkinInfo().getIsFavorite() == 0) {
                mLikeLayout.setImageResource(R.drawable.ic_favorite_outline_24dp);
            } else {
                mLikeLayout.setImageResource(R.drawable.ic_favorite_24dp);
            }
        } else {
            mLikeLayout.setImageResource(R.drawable.ic_favorite_outline_24dp);
        }

        mGestureDetector = new GestureDetector(getActivity(),
                new GestureDetector.SimpleOnGestureListener() {
                });
        // Double taps toggle the renderer's super-run mode. isRun mirrors that mode so
        // onSaveInstanceState can carry it across recreation.
        mGestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                if (!isRun) {
                    mRenderer.setSuperRun(true);
                    isRun = true;
                } else {
                    mRenderer.setSuperRun(false);
                    isRun = false;
                }
                return false;
            }
        });

        // Re-applies super-run after recreation, using the value read from the saved state above.
        if (isRun) {
            mRenderer.setSuperRun(true);
        }

        // The running animation pauses while a finger is down or dragging and resumes on up or
        // cancel. Returning false leaves the touch unconsumed, so the surface view still receives
        // it.
        mGLSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            private long startClickTime;
            private static final int MAX_CLICK_DURATION = 200;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every event goes to the gesture detector first, so double taps are seen
                // alongside the pause and resume.
                mGestureDetector.onTouchEvent(motionEvent);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        mRenderer.mCharacter.SetRunning(false);
                        break;
                    case MotionEvent.ACTION_UP:
                        long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                        mRenderer.mCharacter.SetRunning(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mRenderer.mCharacter.SetRunning(false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mRenderer.mCharacter.SetRunning(true);
                        break;
                }
                return false;
            }
        });
        mRenderer.mCharacter.SetRunning(true);
        MaterialButton installSkin = view.findViewById(R.id.button);
        installSkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without write-storage permission a tap only asks for it. The user has to tap
                // again once it is granted.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    RequestPermission.requestWriteExternalStorage(getContext());
                } else {
                    // Installing needs the downloaded skin bitmap. The tag lookup stops repeated
                    // taps from stacking several install fragments. commitAllowingStateLoss lets
                    // the add go through even after state was saved.
                    if (mMainBitmap != null && (getChildFragmentManager().findFragmentByTag("install_fragment") == null)) {
                        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                        ft.add(InstallFragment.newInstance(
                                Base64Util.encodeBase64(mMainBitmap),
                                Base64Util.encodeBase64(mAvatarBitmap),
                                mPosition,
                                infoSkins.getName()
                        ),
                                "install_fragment");
                        ft.commitAllowingStateLoss();
                        EventBus.getDefault().post(new ShowAdsNotify(1));
                    }
                }
            }
        });


        title = view.findViewById(R.id.previewTitle);
        category = view.findViewById(R.id.previewCategory);
        desc = view.findViewById(R.id.previewDesc);
        avatar = view.findViewById(R.id.previewAvatar);
        desc.setMovementMethod(ScrollingMovementMethod.getInstance());

        title.setText(infoSkins.getName());
        category.setText(infoSkins.getDate());
        desc.setText(infoSkins.getDesc());


        ImageButton mClose = view.findViewById(R.id.previewClose);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        // Retry loading the skin if it is still not shown after a delay
        final Handler handler = new Handler();
        // Fires once, 4 s after the view is built. It refetches only while the fragment is
        // attached and the progress bar is still visible. setSkinBitmap hides the bar, so a loaded
        // skin is never fetched twice.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (isAdded() && progressBar != null && progressBar.getVisibility() == View.VISIBLE)
                    setSkinFromSite(mPosition);
            }
        };
        handler.postDelayed(runnable, 4000L);
        // After recreation the bitmaps come from the saved bundle instead of a download. If none
        // was saved, the bar stays visible and only the delayed retry loads the skin.
        if (savedInstanceState == null) {
            setSkinFromSite(mPosition);
        } else {
            mMainBitmap = savedInstanceState.getParcelable("skin");
            mAvatarBitmap = savedInstanceState.getParcelable("avatar");
            if (mMainBitmap != null) {
                setSkinBitmap(mMainBitmap);
                avatar.setImageBitmap(mAvatarBitmap);
            }
        }
        return view;
    }

    /**
     * The server takes an int, so the Long id is narrowed with intValue.
     */
    private void sendLikeToServer(Long skinId) {
        ControllerApi.setLikes(skinId.intValue());
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so download events reach the dialog only
        // while it is started.
        EventBus.getDefault().register(this);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window win = dialog.getWindow();
            WindowManager.LayoutParams params = win.getAttributes();
            // A dim amount of 0 with FLAG_DIM_BEHIND set leaves the content behind the full-screen
            // window undimmed.
            params.dimAmount = 0.0f;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            win.setAttributes(params);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both bitmaps are saved so a recreated view can show the skin and install it without
        // downloading again.
        outState.putBoolean("run", isRun);
        outState.putParcelable("avatar", mAvatarBitmap);
        outState.putParcelable("skin", mMainBitmap);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * A bitmap that SkinRender.isOldSkin flags is converted before it becomes the texture. Hiding
     * the bar marks the skin as loaded for the delayed retry.
     */
    public void setSkinBitmap(Bitmap bitmap) {
        if (SkinRender.isOldSkin(bitmap)) {
            bitmap = SkinRender.convertSkin(bitmap);
        }
        mRenderer.updateTextureExtras(bitmap);
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void setSkinFromSite(int id) {
        // On failure nothing changes. The bar stays visible and the one delayed retry is the only
        // further attempt.
        Picasso.get().load("https://skins.example/premium/b" + id + ".png").into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Stored before rendering so the install button and saved state can use it. The
                // avatar is rendered from the same bitmap's front of the head.
                mMainBitmap = bitmap;
                setSkinBitmap(bitmap);
                mAvatarBitmap = SkinRender.renderFrontHead(bitmap);
                avatar.setImageBitmap(mAvatarBitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
    }


    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Posts the list position this dialog was opened from, so subscribers know which item to
        // update.
        EventBus.getDefault().post(new NeedUpdateItem(mAdapterPosition));
    }

    /**
     * Receives the skin id (mPosition), despite the parameter name. The local count is saved
     * before the server is told.
     */
    private void updateCountViews(int adapterPositionPosition) {
        infoSkins.setCountViews(infoSkins.getCountViews() + 1);
        mSkinDaoInfo.update(infoSkins);
        ControllerApi.setViews(adapterPositionPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotifyUpdateDownloads event) {
        // Only data == 1 updates the text. It shows the count held by this fragment's infoSkins,
        // which nothing here reloads.
        if (event.data == 1)
            mCountDownloads.setText(MyConfig.format(infoSkins.getCountDownloads()));
    }
}
