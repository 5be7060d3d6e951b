/*
 * Stand-in for the app's OpenGL 3D skin renderer (its source is not in this tree), written for this project's local runs and tests.
 * Only what the app calls is here.
 */
package com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

/**
 * Renders nothing. Keeps what it is handed (model resource, skin texture, Alex or Steve model,
 * running and super-run flags, background colour, Y rotation) and gives it back through getters.
 */
public class MinecraftSkinRenderer {

    /** The character; only its running flag is used. */
    public final SkinCharacter mCharacter = new SkinCharacter();

    private final int modelResId;
    private boolean alex;
    private Bitmap texture;
    private boolean superRun;
    private boolean backgroundColorEnabled;
    private int backgroundColor;
    private float yRotate;

    public MinecraftSkinRenderer(Context context, @RawRes int modelResId, boolean isAlex) {
        this.modelResId = modelResId;
        this.alex = isAlex;
    }

    public void updateTexture(@Nullable Bitmap skin) {
        this.texture = skin;
    }

    /** Takes the skin and keeps the current model. */
    public void updateTextureExtras(@Nullable Bitmap skin) {
        this.texture = skin;
    }

    /** Takes the skin and the model: true is Alex (slim arms), false is Steve. */
    public void updateTextureExtras(@Nullable Bitmap skin, boolean isAlex) {
        this.texture = skin;
        this.alex = isAlex;
    }

    public void setYRotate(float angle) {
        this.yRotate = angle;
    }

    public void setSuperRun(boolean superRun) {
        this.superRun = superRun;
    }

    public void setEnabledBackgroundColor(boolean enabled, int color) {
        this.backgroundColorEnabled = enabled;
        this.backgroundColor = color;
    }

    @RawRes
    public int getModelResId() {
        return modelResId;
    }

    @Nullable
    public Bitmap getTexture() {
        return texture;
    }

    public boolean isAlex() {
        return alex;
    }

    public float getYRotate() {
        return yRotate;
    }

    public boolean isSuperRun() {
        return superRun;
    }

    public boolean isBackgroundColorEnabled() {
        return backgroundColorEnabled;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** The character model; keeps its running (animation) flag. */
    public static class SkinCharacter {

        private boolean running;

        public void setRunning(boolean running) {
            this.running = running;
        }

        public boolean isRunning() {
            return running;
        }
    }
}
