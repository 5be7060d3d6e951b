/*
 * Holds a single boolean from the constructor; the public field stays writable afterwards.
 */
package com.norlavik.skinsforminecraftpepro.eventsbuscallbacks;

public class NotifyConsentStatus  {

    public boolean status;

    public NotifyConsentStatus(boolean status) {
        this.status = status;
    }
}
