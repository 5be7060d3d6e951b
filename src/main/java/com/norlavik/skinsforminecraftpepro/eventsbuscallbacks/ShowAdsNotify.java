/*
 * Holds a single int, set once by the constructor and read-only afterwards.
 */
package com.norlavik.skinsforminecraftpepro.eventsbuscallbacks;

public class ShowAdsNotify {
    public final int message;

    public ShowAdsNotify(int message) {
        this.message = message;
    }
}
