/*
 * Renders a skin bitmap through an OpenGL skin renderer in a full-screen dialog, with buttons to
 * switch between Alex and Steve and to close. Bitmap, starting type and zoom flag arrive as
 * arguments; only the type is saved across recreation. Because the surface renders only on
 * request, a self-reposting handler task asks for a frame every millisecond while the fragment is
 * resumed. Touching the surface sets the character running until release.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.MinecraftSkinRenderer;
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.SkinGLSurfaceView;
import com.google.android.material.button.MaterialButton;

public class FullSkinFragment extends DialogFragment {

    /**
     * True for the Alex type; starts from the "type" argument, may be replaced by saved state, and
     * flips on each button press.
     */
    private boolean isAlex;
    private boolean mZoom;
    private Bitmap mSkin;
    private MaterialButton mChangeType;
    private SkinGLSurfaceView mGLSurfaceView;
    private MinecraftSkinRenderer mRenderer;
    private final Handler handler = new Handler();
    /**
     * Requests one frame, then reposts itself after 1 ms, so it loops until onPause or onDetach
     * removes it.
     */
    private final Runnable runnable = new Runnable() {
        public void run() {
            mGLSurfaceView.requestRender();
            handler.postDelayed(runnable, 1);
        }
    };

    /**
     * Packs the bitmap as a Parcelable under the "id" key, plus the type and zoom flags, into the
     * arguments so they survive recreation.
     */
    public static FullSkinFragment newInstance(Bitmap bm, boolean type, boolean zoom) {
        FullSkinFragment f = new FullSkinFragment();

        Bundle args = new Bundle();
        args.putParcelable("id", bm);
        args.putBoolean("type", type);
        args.putBoolean("zoom", zoom);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog);
        mSkin = getArguments().getParcelable("id");
        isAlex = getArguments().getBoolean("type");
        mZoom = getArguments().getBoolean("zoom");
    }

    /**
     * Only the type toggle is saved; bitmap and zoom come back from the arguments.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("type", isAlex);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /**
     * Back press or outside touch reaches here; the close button does not, so it calls
     * onCancelFragment itself.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        onCancelFragment();
        super.onCancel(dialog);
    }

    private void onCancelFragment() {
        if (getParentFragment() instanceof SkinFragment) {
            ((SkinFragment) getParentFragment()).onInvisibleEnd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_screen_skin, container, false);

        mGLSurfaceView = view.findViewById(R.id.full_skin);
        mChangeType = view.findViewById(R.id.preview_full_change_type);

        view.findViewById(R.id.close_full).setOnClickListener(v -> {
            onCancelFragment();
            dismissAllowingStateLoss();
        });

        // Saved state wins over the argument read in onCreate, so a toggled type survives
        // rotation.
        if (savedInstanceState != null) {
            isAlex = savedInstanceState.getBoolean("type");
        }

        mChangeType.setText(currentTypeName(isAlex));
        mChangeType.setOnClickListener(v -> {
            isAlex = !isAlex;
            mChangeType.setText(currentTypeName(isAlex));
            mRenderer.updateTextureExtras(mSkin, isAlex);
        });
        mRenderer = new MinecraftSkinRenderer(getContext(), R.raw.nullchar, isAlex);
        // Asks for 8 bits per RGBA channel, a 16-bit depth buffer and no stencil, matching the
        // RGBA_8888 surface format set next.
        mGLSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        mGLSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
        mGLSurfaceView.setZOrderMediaOverlay(true);
        mGLSurfaceView.setZOrderOnTop(true);
        mGLSurfaceView.setRenderer(mRenderer, getResources().getDisplayMetrics().density);
        // Frames are drawn only on requestRender, which is why the handler loop keeps requesting
        // them.
        mGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        mGLSurfaceView.requestRender();
        mRenderer.mCharacter.setRunning(false);
        mRenderer.updateTexture(mSkin);
        mRenderer.setYRotate(-30);
        mGLSurfaceView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mRenderer.mCharacter.setRunning(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    mRenderer.mCharacter.setRunning(true);
                    break;
                case MotionEvent.ACTION_UP:
                    mRenderer.mCharacter.setRunning(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mRenderer.mCharacter.setRunning(false);
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;

        });
        // The zoom animation plays only on first creation, not when restored from saved state.
        if (mZoom && savedInstanceState == null) {
            mGLSurfaceView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.scale_in));
        }
        return view;
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    /**
     * Restarts the render loop each time the fragment becomes visible again; onPause stops it.
     */
    @Override
    public void onResume() {
        super.onResume();
        handler.post(runnable);
    }


    @Override
    public void onDetach() {
        handler.removeCallbacks(runnable);
        super.onDetach();
    }

    /**
     * Labels the type the button will switch to: true (Alex) shows "TO STEVE", false shows "TO
     * ALEX".
     */
    private String currentTypeName(boolean isSlim) {
        return isSlim ? "TO STEVE" : "TO ALEX";
    }
}
