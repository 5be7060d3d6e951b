/*
 * Plays an entrance animation on a RecyclerView item: over 600 ms with a decelerating interpolator
 * it slides 300 px into place, tilts from 90 degrees about the X axis to flat, and widens from
 * half to full width, all at once.
 */
package com.norlavik.skinsforminecraftpepro.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public class MyAnimationUtils {
    public static void animateSunblind(RecyclerView.ViewHolder holder, boolean goesDown) {

        int itemHeight = holder.itemView.getHeight();
        // When goesDown the item pivots at its top edge and starts 300 px below with -90 rotation;
        // otherwise it pivots at its bottom and starts 300 px above with +90. A view not yet laid
        // out reports height 0, so the pivot is the top either way.
        holder.itemView.setPivotY(goesDown ? 0 : itemHeight);
        holder.itemView.setPivotX(holder.itemView.getHeight());

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator animatorTranslateY = ObjectAnimator.ofFloat(holder.itemView, "translationY", goesDown == true ? 300 : -300, 0);

        ObjectAnimator animatorRotateX = ObjectAnimator.ofFloat(holder.itemView, "rotationX", goesDown == true ? -90 : 90, 0);

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(holder.itemView, "scaleX", 0.5f, 1.0f);

        // All three animators share the set's interpolator and duration, so they start and finish
        // together.
        animatorSet.playTogether(animatorTranslateY, animatorRotateX, animatorX);
        animatorSet.setInterpolator(new DecelerateInterpolator(1.1f));
        animatorSet.setDuration(600);

        animatorSet.start();

    }
}
