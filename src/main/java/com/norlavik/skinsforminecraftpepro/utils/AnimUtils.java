/*
 * Gives an ImageView a two-stage pop when its image is swapped: it sets the new resource, grows
 * the view from 0.3 to 1.3 scale on both axes over 150 ms, and a listener then starts a second 150
 * ms animator that settles it from 1.3 back to 1.
 */
package com.norlavik.skinsforminecraftpepro.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.ImageView;

public class AnimUtils {
    public static void AnimZooming(final ImageView view, final int imageButtonResourse) {
        final PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.3f, 1.3f);
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.3f, 1.3f);
        // The image is set before animating so the new picture is what pops in from the small 0.3
        // scale.
        view.setImageResource(imageButtonResourse);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY);
        objectAnimator.setDuration(150);
        objectAnimator.start();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Started from onAnimationEnd so the shrink begins only once the overshoot has
                // reached 1.3; X and Y always move together, keeping the image's proportions.
                PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.3f, 1);
                PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.3f, 1);
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY);
                objectAnimator2.setDuration(150);
                objectAnimator2.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
