/*
 * Holds a single int from the constructor; the public field stays writable afterwards.
 */
package com.norlavik.skinsforminecraftpepro.eventsbuscallbacks;

public class NotifyUpdateDownloads {

    public int data;

    public NotifyUpdateDownloads(int data) {
        this.data = data;
    }
}
