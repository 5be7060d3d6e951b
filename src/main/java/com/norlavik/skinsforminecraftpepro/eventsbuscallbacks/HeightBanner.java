/*
 * Holds a single int, set once by the constructor and read-only afterwards.
 */
package com.norlavik.skinsforminecraftpepro.eventsbuscallbacks;

public class HeightBanner {

    public final int message;

    public HeightBanner(int message) {
        this.message = message;
    }
}
