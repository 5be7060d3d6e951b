/*
 * Holds a single int, set once by the constructor and read-only afterwards.
 */
package com.norlavik.skinsforminecraftpepro.eventsbuscallbacks;

public class NeedUpdateItem {

    public final int message;

    public NeedUpdateItem(int message) {
        this.message = message;
    }
}
