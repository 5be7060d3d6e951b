/*
 * Removes one animated view from its FireworkLayout when the animator it listens to ends. Each
 * view that FireworkLayout adds for an animation is detached after that animation finishes.
 */
package com.norlavik.skinsforminecraftpepro.ui.views.notifyanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class AnimEndListener extends AnimatorListenerAdapter {
    private View target;
    private final FireworkLayout fireworkLayout;

    public AnimEndListener(FireworkLayout fireworkLayout, View target) {
        this.fireworkLayout = fireworkLayout;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fireworkLayout.removeView(target);
    }
}
