/*
 * Holds at most one loaded app open ad per instance and shows it over a given activity.
 * showAdIfAvailable shows the ad when one is loaded and none is showing, and otherwise starts a
 * load. fetchAd loads an ad in the activity's current orientation, and the load callback
 * immediately tries to show it when the activity is MainActivity and not finishing. Because
 * isShowingAd is static, every instance sees the same showing state.
 */
package com.norlavik.skinsforminecraftpepro.managers;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;

import com.norlavik.skinsforminecraftpepro.MyApp;
import com.norlavik.skinsforminecraftpepro.activities.MainActivity;
import com.norlavik.skinsforminecraftpepro.utils.MyConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Fetches and shows app open ads.
 **/
public class AppOpenManager {

    /**
     * Static, so a show started through one instance blocks showing through every other instance
     * until a callback or destroyAds clears it.
     */
    private static boolean isShowingAd = false;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private final MyApp myApplication;
    private String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";

    /**
     * Constructor
     */
    public AppOpenManager(MyApp myApplication) {
        this.myApplication = myApplication;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(Activity currentActivity) {
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            // The ad is shown before the flag is set, and onAdShowedFullScreenContent sets the
            // same flag again later.
            appOpenAd.show(currentActivity, fullScreenContentCallback);
            isShowingAd = true;
        } else {
            Log.e("CHECK SHOWEN", "No");
            // A load starts only when nothing is showing, so a call made while an ad is on screen
            // does nothing.
            if (!isShowingAd) {
                fetchAd(currentActivity);
            }
        }
    }

    /**
     * Request an ad.
     */
    public void fetchAd(Activity activity) {
        // The early return keeps an ad that is already loaded from being replaced by a new
        // request.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;

                        // Showing straight from the load callback only for a live MainActivity
                        // keeps a late load from showing over a finishing screen or another
                        // activity.
                        if (activity instanceof MainActivity && !activity.isFinishing()) {
                            showAdIfAvailable(activity);
                        }

                        Log.e("CHECK SHOWEN", "Loaded");
                    }
                };

        AdRequest request = MyConfig.getAds(myApplication.getApplicationContext());
        // The requested orientation follows the activity's configuration at request time; any
        // non-portrait value asks for landscape.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppOpenAd.load(
                    myApplication, AD_UNIT_ID, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } else {
            AppOpenAd.load(
                    myApplication, AD_UNIT_ID, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE, loadCallback);
        }
    }


    /**
     * Returns true if the ad is available to show.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Clearing both fields lets the next showAdIfAvailable call start a new load.
     */
    public void destroyAds() {
        isShowingAd = false;
        appOpenAd = null;
    }

}
