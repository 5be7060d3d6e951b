/*
 * Opens a package's store listing with a market: URI and falls back to an https link when no
 * activity handles the first.
 */
package com.norlavik.skinsforminecraftpepro.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's store page: the store app when one is installed, otherwise the web page.
 */
public final class ShowOnMarket {

    private ShowOnMarket() {
    }

    public static void show(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // This second start is not caught, so with no app for either link,
            // ActivityNotFoundException reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
