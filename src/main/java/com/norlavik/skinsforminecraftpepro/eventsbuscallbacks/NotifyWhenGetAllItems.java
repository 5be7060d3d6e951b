/*
 * Holds a single int from the constructor; the public field stays writable afterwards.
 */
package com.norlavik.skinsforminecraftpepro.eventsbuscallbacks;

public class NotifyWhenGetAllItems  {

    public int data;

    public NotifyWhenGetAllItems(int data) {
        this.data = data;
    }
}
