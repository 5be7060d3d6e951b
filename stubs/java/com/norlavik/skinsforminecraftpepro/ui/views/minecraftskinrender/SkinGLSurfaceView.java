/*
 * Stand-in for the app's OpenGL 3D skin renderer (its source is not in this tree), written for this project's local runs and tests.
 * Only what the app calls is here.
 */
package com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A plain View standing in for the GL surface view: it starts no GL thread and draws nothing. It
 * takes the GLSurfaceView/SurfaceView calls the app makes and keeps the renderer, density, render
 * mode and z-order flags.
 */
public class SkinGLSurfaceView extends View {

    private final StubHolder holder = new StubHolder();
    private MinecraftSkinRenderer renderer;
    private float density;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private boolean zOrderOnTop;
    private boolean zOrderMediaOverlay;
    private int renderRequests;

    public SkinGLSurfaceView(Context context) {
        super(context);
    }

    public SkinGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(MinecraftSkinRenderer renderer, float density) {
        this.renderer = renderer;
        this.density = density;
    }

    /**
     * Ignored; GLSurfaceView would pick an EGL config with these bit sizes, and there it must be
     * called before setRenderer.
     */
    public void setEGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize,
                                    int depthSize, int stencilSize) {
    }

    public SurfaceHolder getHolder() {
        return holder;
    }

    public void setZOrderOnTop(boolean onTop) {
        this.zOrderOnTop = onTop;
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        this.zOrderMediaOverlay = isMediaOverlay;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void requestRender() {
        // Only counted; on GLSurfaceView this asks the GL thread to draw a frame.
        renderRequests++;
    }

    @Nullable
    public MinecraftSkinRenderer getRenderer() {
        return renderer;
    }

    public float getDensity() {
        return density;
    }

    public boolean isZOrderOnTop() {
        return zOrderOnTop;
    }

    public boolean isZOrderMediaOverlay() {
        return zOrderMediaOverlay;
    }

    /** How many times requestRender was called. */
    public int getRenderRequestCount() {
        return renderRequests;
    }

    /** A holder with no surface; it keeps the format set on it. */
    private static final class StubHolder implements SurfaceHolder {

        private int format = PixelFormat.OPAQUE;

        @Override
        public void addCallback(Callback callback) {
        }

        @Override
        public void removeCallback(Callback callback) {
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        @SuppressWarnings("deprecation")
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
            this.format = format;
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        @Override
        public Canvas lockCanvas() {
            return null;
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return null;
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect();
        }

        @Override
        public Surface getSurface() {
            return null;
        }
    }
}
