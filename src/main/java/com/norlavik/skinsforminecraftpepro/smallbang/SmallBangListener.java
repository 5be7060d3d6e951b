package com.norlavik.skinsforminecraftpepro.smallbang;

/**
 * Callbacks for the start and end of an animation.
 */
public interface SmallBangListener {

    /**
     * Fired when animation starts.
     */
    void onAnimationStart();

    /**
     * Fired when animation ends.
     */
    void onAnimationEnd();
}
