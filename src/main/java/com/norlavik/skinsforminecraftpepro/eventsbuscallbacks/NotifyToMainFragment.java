/*
 * Holds a single int, given by the constructor; the public field stays writable.
 */
package com.norlavik.skinsforminecraftpepro.eventsbuscallbacks;

public class NotifyToMainFragment {

    public int message = 0;

    public NotifyToMainFragment(int result) {
        message = result;
    }
}
