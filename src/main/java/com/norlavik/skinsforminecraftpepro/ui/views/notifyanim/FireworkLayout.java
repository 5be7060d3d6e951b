/*
 * Spawns a short-lived ImageView at the bottom center on each addHeart call. Each view is animated
 * along a random cubic Bezier path for 3000 ms with one of four interpolators, and an
 * AnimEndListener removes it when the animation ends. The layout size cached in onMeasure feeds
 * the random start and control points. dWidth and dHeight, overwritten by the most recent
 * addHeart, feed the start y and the end point. init() fills the interpolator array from every
 * constructor, before any animator is built.
 */
package com.norlavik.skinsforminecraftpepro.ui.views.notifyanim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;

import java.util.Random;

public class FireworkLayout extends RelativeLayout {
    private Random random = new Random();
    private int mWidth;
    private int mHeight;

    private Drawable[] drawables;
    private RelativeLayout.LayoutParams lp;

    private int dWidth;
    private int dHeight;
    private Interpolator line = new LinearInterpolator();

    private Interpolator acc = new AccelerateInterpolator();

    private Interpolator dce = new DecelerateInterpolator();

    private Interpolator accdec = new AccelerateDecelerateInterpolator();

    private Interpolator[] interpolators;

    public FireworkLayout(Context context) {
        super(context);
        init();
    }

    public FireworkLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FireworkLayout(Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FireworkLayout(Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both values stay 0 until the first measure pass. That is why the point code checks for
        // zero: random.nextInt(0) would throw IllegalArgumentException.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    /**
     * add a notification
     */
    public void addHeart(Drawable drawable) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawable);
        // The drawable needs a positive intrinsic width, because getBezierValueAnimator later
        // calls random.nextInt(dWidth) with this value.
        dHeight = drawable.getIntrinsicHeight();
        dWidth = drawable.getIntrinsicWidth();
        // lp, dWidth and dHeight are shared fields that each addHeart call overwrites. The new
        // view is laid out centered at the bottom edge.
        lp = new LayoutParams(dWidth, dHeight);
        lp.addRule(CENTER_HORIZONTAL, TRUE);
        lp.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        imageView.setLayoutParams(lp);
        addView(imageView);
        // The end listener is attached before start(), so the view is removed once the animation
        // finishes.
        Animator animator = getAnimator(imageView);
        animator.addListener(new AnimEndListener(this, imageView));
        animator.start();
    }

    public void addHeart(int width, int height, Drawable drawable) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawable);
        dHeight = height;
        dWidth = width;
        lp = new LayoutParams(dWidth, dHeight);
        lp.addRule(CENTER_HORIZONTAL, TRUE);
        lp.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        imageView.setLayoutParams(lp);
        // FIT_XY stretches the drawable to exactly the requested width and height.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView);
        Animator animator = getAnimator(imageView);
        animator.addListener(new AnimEndListener(this, imageView));
        animator.start();
    }

    /**
     * Builds the float-up animation for a view
     *
     * @param target The view to animate
     * @return set animation
     */
    private Animator getAnimator(View target) {
        ValueAnimator bezierValueAnimator = getBezierValueAnimator(target);

        // Wrapping the single Bezier animator in a set lets one randomly chosen interpolator be
        // applied to it.
        AnimatorSet finalSet = new AnimatorSet();
        // animate in sequence
        finalSet.playSequentially(bezierValueAnimator);
        // take any random interpolator for animation
        finalSet.setInterpolator(interpolators[random.nextInt(4)]);
        finalSet.setTarget(target);
        return finalSet;
    }

    /**
     * Animation enter setting
     *
     * @param target The view in which enter animation applies
     * @return play simultaneously
     */
    private AnimatorSet getEnterAnimtor(View target) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 0.2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.2f, 1f);
        AnimatorSet enter = new AnimatorSet();
        // Alpha and scale both rise from 0.2 to 1 together, linearly, over 500 ms.
        enter.setDuration(500);
        enter.setInterpolator(new LinearInterpolator());
        enter.playTogether(alpha, scaleX, scaleY);
        enter.setTarget(target);
        return enter;
    }

    /**
     * Set the property of heart to move up
     *
     * @param target the view moved along the curve
     * @return animator over the bezier path
     */
    private ValueAnimator getBezierValueAnimator(View target) {
        // The first control point's y is halved. With mHeight 800 it falls in 0..399, while the
        // second control point can fall anywhere in 0..799.
        BezierEvaluator bezierEvaluator = new BezierEvaluator(getPointF(2), getPointF(1));
        //bezier curve starting point
        PointF startPointF = new PointF(mWidth == 0 ? 0 : random.nextInt(mWidth), mHeight - dHeight);//random x at the bottom
        //bezier curve ending point
        PointF endPointF = new PointF(random.nextInt(dWidth), random.nextInt(dWidth));//end point coordinates
        ValueAnimator animator = ValueAnimator.ofObject(bezierEvaluator, startPointF, endPointF);
        animator.addUpdateListener(new BezierListener(target));
        animator.setTarget(target);
        animator.setDuration(3000);
        return animator;
    }

    /**
     * Random control point within the layout
     *
     * @param scale divisor applied to the random y coordinate
     * @return the control point
     */
    private PointF getPointF(int scale) {
        PointF pointF = new PointF();
        if (mWidth == 0) {
            pointF.x = 0;
        } else {
            pointF.x = random.nextInt(mWidth);//take random x coordinate
        }

        if (mHeight == 0) {
            pointF.y = 0;
        } else {
            // This is integer division, so a scale of 2 maps nextInt values of 0..799 to 0..399.
            pointF.y = random.nextInt(mHeight) / scale;//take random y coordinate
        }

        return pointF;
    }

    /**
     * Initialize interpolators
     */
    private void init() {
        // The array order only matters as the index space for random.nextInt(4) in getAnimator.
        interpolators = new Interpolator[4];
        interpolators[0] = line;
        interpolators[1] = acc;
        interpolators[2] = dce;
        interpolators[3] = accdec;
    }
}
