/*
 * Holds a single int, set once by the constructor and read-only afterwards.
 */
package com.norlavik.skinsforminecraftpepro.eventsbuscallbacks;

public class LoadBanner {

    public final int message;

    public LoadBanner(int message) {
        this.message = message;
    }
}
