/*
 * Lazily created singleton that loads native ads in two batches of 7 into one shared list.
 * initLoads starts the first batch only while the list is null. Every first-batch response, loaded
 * or failed, bumps sCountAds and calls loadNext, which starts the second batch when the count
 * reaches exactly 7. Second-batch responses only add ads and count, so no third batch follows.
 * getNativeAds hands out the live list, which is null before initLoads and after destroyAds.
 */
package com.norlavik.skinsforminecraftpepro.managers;

import android.app.Activity;

import com.norlavik.skinsforminecraftpepro.utils.MyConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

public class LoaderNativeAds {

    private static LoaderNativeAds instance;
    public static LoaderNativeAds getInstance() {
        if (instance == null) {
            instance = new LoaderNativeAds();
        }
        return instance;
    }

    private static final int NUMBER_OF_ADS = 7;
    private static final int NUMBER_OF_ADS_SECONDARY = 7;
    private AdLoader adLoader, adLoader2;
    private ArrayList<UnifiedNativeAd> mNativeAds;
    /**
     * Static count of responses, loaded or failed alike. The second batch also increments it, up
     * to 14; destroyAds resets it.
     */
    private static int sCountAds = 0;

    public ArrayList<UnifiedNativeAd> getNativeAds() {
        // Returns the same list the load callbacks keep appending to, so its size can grow after
        // it is returned.
        return mNativeAds;
    }

    public void destroyAds() {
        if (mNativeAds != null) {
            mNativeAds.clear();
        }
        // Setting the list to null lets the next initLoads call start a fresh first batch.
        mNativeAds = null;
        sCountAds = 0;
        adLoader = null;
        adLoader2 = null;
    }

    public void initLoads(final Activity activity) {
        // Repeated calls while a list exists do nothing, so the batches are not requested twice.
        if (mNativeAds == null) {
            mNativeAds = new ArrayList<>();
            adLoader = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID")
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // An ad that arrives after destroyAds is dropped.
                            if (mNativeAds == null) return;
                            mNativeAds.add(unifiedNativeAd);
                            sCountAds++;
                            loadNext(activity);
                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            sCountAds++;
                            loadNext(activity);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .build())
                    .build();
            // Requests 7 ads in one call; each result arrives separately through the listeners
            // above.
            adLoader.loadAds(MyConfig.getAds(activity), NUMBER_OF_ADS);
        }
    }

    private void loadNext(final Activity activity) {
        // If the activity is finishing when the seventh response arrives, the check below never
        // runs again, so the second batch is not requested.
        if (activity.isFinishing()) {
            return;
        }

        // Second batch starts once every ad of the first batch has loaded or failed.
        if (sCountAds == NUMBER_OF_ADS) {
            adLoader2 = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID_SECONDARY")
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // An ad that arrives after destroyAds is dropped.
                            if (mNativeAds == null) return;
                            mNativeAds.add(unifiedNativeAd);
                            sCountAds++;
                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            sCountAds++;
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .build())
                    .build();
            adLoader2.loadAds(MyConfig.getAds(activity), NUMBER_OF_ADS_SECONDARY);
        }
    }

}
