/*
 * Animates 60 dots falling down the view, each with its own size, speed and twinkle phase.
 * Per-star state sits in parallel arrays: onSizeChanged fills them, step moves them on each
 * ValueAnimator tick and advances the shared clock time, and onDraw reads them. The owner calls
 * onStart and onStop, and detaching from the window also stops the loop.
 */
package com.norlavik.skinsforminecraftpepro.ui.views.stars;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.norlavik.skinsforminecraftpepro.R;

import java.util.Random;

/**
 * A field of stars that drift slowly down and twinkle. The owner starts the animation in onStart
 * and stops it in onStop; stars are placed again whenever the size changes.
 */
public class AnimatedStarsView extends View {
    private static final int STAR_COUNT = 60;
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] starX = new float[STAR_COUNT];
    private final float[] starY = new float[STAR_COUNT];
    private final float[] starRadius = new float[STAR_COUNT];
    private final float[] starSpeed = new float[STAR_COUNT];
    private final float[] starPhase = new float[STAR_COUNT];
    private ValueAnimator animator;
    /**
     * nanoTime of the previous step; 0 makes the first step after onStart move nothing rather than
     * jump by the whole pause.
     */
    private long lastFrame;
    /**
     * Seconds run so far; it only drives the twinkle, so stopping the loop freezes it.
     */
    private float time;

    public AnimatedStarsView(Context context) {
        super(context);
        init();
    }

    public AnimatedStarsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimatedStarsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        TypedValue typedValue = new TypedValue();
        // Read once; onDraw changes only the alpha, so all stars share this hue.
        getContext().getTheme().resolveAttribute(R.attr.colorPreviewLight, typedValue, true);
        paint.setColor(typedValue.data);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Starts (or keeps) the endless frame loop.
     */
    public void onStart() {
        // Keeps the running animator instead of adding a second loop that would move the stars
        // twice per frame.
        if (animator != null) return;
        lastFrame = 0;
        // The animated value is never read; the endless 1 s animator only serves to call step once
        // per frame.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> step());
        animator.start();
    }

    /**
     * Stops the frame loop; the stars keep their places for the next onStart.
     */
    public void onStop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < STAR_COUNT; i++) {
            starX[i] = random.nextFloat() * w;
            starY[i] = random.nextFloat() * h;
            starRadius[i] = (0.5f + random.nextFloat() * 1.5f) * density;
            // Between 5 and 25 dp a second, so near (bigger) and far stars move apart.
            starSpeed[i] = (5f + random.nextFloat() * 20f) * density;
            starPhase[i] = random.nextFloat() * (float) (2 * Math.PI);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // So the animator stops calling step and invalidate once the view is gone.
        onStop();
        super.onDetachedFromWindow();
    }

    /**
     * Moves every star by the time since the last frame; a star leaving the bottom comes back at
     * the top.
     */
    private void step() {
        long now = System.nanoTime();
        // E.g. frames 16 ms apart give 0.016 s, and a 20 dp/s star at density 2 moves 40 * 0.016 =
        // 0.64 px.
        float seconds = lastFrame == 0 ? 0f : (now - lastFrame) / 1_000_000_000f;
        lastFrame = now;
        time += seconds;
        int height = getHeight();
        for (int i = 0; i < STAR_COUNT; i++) {
            starY[i] += starSpeed[i] * seconds;
            if (starY[i] > height) {
                // Subtracting the height keeps the overshoot: a star 3 px past the bottom
                // reappears at y = 3 with a new random x.
                starY[i] -= height;
                starX[i] = random.nextFloat() * getWidth();
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first size change the arrays are unset, so nothing is drawn.
        if (getWidth() == 0 || getHeight() == 0) return;
        for (int i = 0; i < STAR_COUNT; i++) {
            // Each star twinkles at its own phase between a quarter and full brightness.
            float twinkle = 0.625f + 0.375f * (float) Math.sin(time * 2f + starPhase[i]);
            paint.setAlpha((int) (255 * twinkle));
            canvas.drawCircle(starX[i], starY[i], starRadius[i], paint);
        }
    }
}
