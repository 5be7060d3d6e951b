/*
 * Hosts the artist list screen and runs the app's startup steps. It schedules the skin check,
 * starts the ads SDK, adds the artists fragment on a fresh launch, clears a launcher badge flag
 * and queues a delayed rate prompt. Ad setup depends on age. While the age_dialog preference is
 * true (its default), a SetAgeDialog is shown. Otherwise acceptedAge runs at once with the saved
 * current_age, sets the analytics and ad request rules, then calls loadAds to create the two
 * interstitials that onMessageEvent shows. EventBus events reach this activity only between
 * onStart and onStop.
 */
package com.norlavik.skinsforminecraftpepro.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.norlavik.skinsforminecraftpepro.MyApp;
import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.eventsbuscallbacks.ShowAdsNotify;
import com.norlavik.skinsforminecraftpepro.fragments.ArtistsFragment;
import com.norlavik.skinsforminecraftpepro.fragments.RateDialog;
import com.norlavik.skinsforminecraftpepro.fragments.SetAgeDialog;
import com.norlavik.skinsforminecraftpepro.jobs.CheckSkins;
import com.norlavik.skinsforminecraftpepro.managers.LoaderNativeAds;
import com.norlavik.skinsforminecraftpepro.utils.MyConfig;
import com.norlavik.skinsforminecraftpepro.utils.ShowOnMarket;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {
    /**
     * Two interstitials: onMessageEvent tries mInterstitialAd2 first and falls back to
     * mInterstitialAd. Both stay null until loadAds runs, and in this class that happens only
     * through acceptedAge.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;

    /**
     * Kept as fields so onDestroy can cancel the pending rate prompt; the age-dialog handler in
     * onCreate is a local and is not cancelled there.
     */
    private Handler mHandler;
    private Runnable mRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs on every creation, including recreation after a configuration change.
        CheckSkins.startSchedule(this);

        // The completion callback is empty, so nothing waits for initialization; the later ad
        // loads in loadAds are issued whether or not it has finished.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        if(getSupportActionBar() != null)
            getSupportActionBar().setTitle(R.string.actionbar_name_artists);

        // savedInstanceState is null only on a fresh start; after recreation the fragment manager
        // restores "main_fragment" itself, so adding it again would stack a second copy.
        // destroyAds on the open-ads object is likewise called only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_activity, new ArtistsFragment(), "main_fragment").commit();
            MyApp.getOpenAds().destroyAds();
        }

        // The flag defaults to false, so the badge is cleared only when it was set elsewhere; it
        // is reset even on launchers without badge support, so this block does not repeat on the
        // next launch.
        if(MyApp.getSharedPreferences().getBoolean("shortcut_badger_message", false)) {
            if (ShortcutBadger.isBadgeCounterSupported(this)) {
                ShortcutBadger.removeCount(this);
            }
            MyApp.getSharedPreferences().edit().putBoolean("shortcut_badger_message", false).apply();
        }

        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                if(!isFinishing()) {
                    // count_launch is read from the activity's default shared preferences; a
                    // missing value counts as 0, so counts 0, 1 and 2 get the rating dialog and 3
                    // or more do not.
                    if (PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getInt("count_launch", 0) < 3) {
                        // The tag lookup avoids a second RateDialog if one is already attached;
                        // commitAllowingStateLoss lets the delayed commit go through even if state
                        // was saved before the callback fired, instead of throwing.
                        if (getSupportFragmentManager().findFragmentByTag("rateus") == null) {
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.add(new RateDialog(), "rateus");
                            ft.commitAllowingStateLoss();
                        }
                    }
                }
            }
        };
        // 54200 ms is about 54 seconds after creation; onDestroy removes this callback if the
        // activity is destroyed first.
        mHandler.postDelayed(mRunnable, 54200);

        loadConsent();

        // A first run sees the default true and shows SetAgeDialog after 500 ms. When the flag is
        // false, the stored current_age is applied at once; the default 18 lands in the age >= 16
        // branch of acceptedAge.
        if(MyApp.getSharedPreferences().getBoolean("age_dialog", true)){
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This post is never removed, so isFinishing keeps it from adding a dialog to
                    // a closing activity, and the tag check avoids a duplicate after recreation.
                    if(!isFinishing()) {
                        if (getSupportFragmentManager().findFragmentByTag("set_age") == null) {
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.add(new SetAgeDialog(), "set_age");
                            ft.commitAllowingStateLoss();
                        }
                    }
                }
            }, 500);
        } else{
            acceptedAge(MyApp.getSharedPreferences().getInt("current_age", 18));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // mHandler is set in onCreate, so this check matters only if onCreate did not get that
        // far.
        if(mHandler != null)
            mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onBackPressed() {
        // Back goes first to the artists fragment. If it closes its search view, or else its
        // drawer, the press is consumed. Only when neither closes does the exit dialog appear, so
        // back never finishes the activity directly.
        if(getSupportFragmentManager().findFragmentByTag("main_fragment") != null) {
            ArtistsFragment simpleFragment = (ArtistsFragment) getSupportFragmentManager().findFragmentByTag("main_fragment");
            if (simpleFragment != null){
                if(simpleFragment.closeSearchViewFromBackButton())
                    return;
                if(simpleFragment.closeDrawerFromBackButton())
                    return;
            }
        }

        showExitDialog();
    }

    /**
     * setCancelable(false) means the user must pick one of the three buttons; only the neutral
     * button finishes the activity, while the positive one opens the store page and leaves the
     * activity running.
     */
    public void showExitDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_act)).setIcon(R.drawable.ic_star_black_24dp)
                .setCancelable(false)
                .setPositiveButton(R.string.rate_us_dialog, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ShowOnMarket.show(MainActivity.this, MainActivity.this.getPackageName());
                    }
                })
                .setNegativeButton(R.string.cancel_dialog, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                })
                .setNeutralButton(R.string.exit_dialog, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        MainActivity.this.finish();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The context is cast to Activity, so callers must pass an activity; loadAds passes this. When
     * a rationale should be shown, a dialog explains first and requests only on Yes; otherwise the
     * request goes out directly. Request code 1 matches the case in onRequestPermissionsResult.
     */
    private void requestPermission(Context context){
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(context)
                    .setMessage("Need Permission for WRITE_EXTERNAL_STORAGE")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    1);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Only exactly one granted entry counts as success; any other result, including an
                // empty array, shows Fail.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Fail", Toast.LENGTH_SHORT).show();
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;
            }
            default: {
                break;
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so a ShowAdsNotify posted while the activity is
        // stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    // Called on the main thread when a ShowAdsNotify is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowAdsNotify event) {
        // Message 1 shows an ad after a 1 s delay, message 2 shows one immediately, and any other
        // value does nothing. The delayed path checks isFinishing because its local handler post
        // is never cancelled.
        if(event.message == 1){
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if(!isFinishing()) {
                        // The null check covers events that arrive before loadAds has run;
                        // mInterstitialAd is tried only when mInterstitialAd2 has not finished
                        // loading.
                        if(mInterstitialAd2 != null) {
                            if (mInterstitialAd2.isLoaded()) {
                                mInterstitialAd2.show();
                            } else if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            }
                        }
                    }
                }
            }, 1000);
        }
        if(event.message == 2){
            if(mInterstitialAd2 != null) {
                if (mInterstitialAd2.isLoaded()) {
                    mInterstitialAd2.show();
                } else if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        }
    }

    /**
     * Sets analytics collection and ad request configuration (child-directed treatment,
     * under-age-of-consent tag and max ad content rating) by the user's age, then loads ads.
     */
    public void acceptedAge(final int age){
        // Ages 0–6 and 7–11 turn off Yandex and Firebase collection and mark requests
        // child-directed, with ratings G and PG. Ages 12–15 use rating T. Ages 16 and up turn
        // collection on with rating MA. For example, 9 gets child-directed PG and 20 gets MA.
        RequestConfiguration configuration;
        if(age >= 0 && age <= 6) {
            YandexMetrica.setLocationTracking(false);
            YandexMetrica.setStatisticsSending(this, false);
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(false);

            configuration = MobileAds.getRequestConfiguration()
                    .toBuilder()
                    .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                    .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                    .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                    .setTestDeviceIds(MyConfig.getTestDevices())
                    .build();
        } else
        if(age >= 7 && age <= 11){
            YandexMetrica.setLocationTracking(false);
            YandexMetrica.setStatisticsSending(this, false);
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(false);

            configuration = MobileAds.getRequestConfiguration()
                    .toBuilder()
                    .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                    .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                    .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_PG)
                    .setTestDeviceIds(MyConfig.getTestDevices())
                    .build();
        } else
        if(age >= 12 && age <= 15){
            // Within 12–15 only age 12 takes the else branch. Ages 13, 14 and 15 turn collection
            // on and set the under-age-of-consent tag instead of child-directed treatment.
            if(age >= 13) {
                YandexMetrica.setLocationTracking(true);
                YandexMetrica.setStatisticsSending(this, true);
                FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);

                configuration = MobileAds.getRequestConfiguration()
                        .toBuilder()
                        .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
                        .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T)
                        .setTestDeviceIds(MyConfig.getTestDevices())
                        .build();

            } else{
                YandexMetrica.setLocationTracking(false);
                YandexMetrica.setStatisticsSending(this, false);
                FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(false);

                configuration = MobileAds.getRequestConfiguration()
                        .toBuilder()
                        .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T)
                        .setTestDeviceIds(MyConfig.getTestDevices())
                        .build();
            }
        } else
        if(age >= 16){
            YandexMetrica.setLocationTracking(true);
            YandexMetrica.setStatisticsSending(this, true);
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);

            configuration = MobileAds.getRequestConfiguration()
                    .toBuilder()
                    .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                    .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
                    .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_MA)
                    .setTestDeviceIds(MyConfig.getTestDevices())
                    .build();
        } else{
            // A negative age matches no range, so configuration stays null and that null is still
            // passed to setRequestConfiguration.
            configuration = null;
        }

        // Set before loadAds so that the interstitial and native requests made there are issued
        // under this configuration.
        MobileAds.setRequestConfiguration(configuration);

        // Each call to acceptedAge runs loadAds again, replacing both interstitial objects and
        // rerunning the open-ad and native loaders.
        loadAds();
    }

    /**
     * Both listener callbacks are empty, so the consent result is not used here and ad loading
     * does not wait for it.
     */
    private void loadConsent(){
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });
    }

    private void loadAds(){
        // ADMOB
        mInterstitialAd = new InterstitialAd(this);
        // Each interstitial has its own unit id and builds its request through MyConfig.getAds.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        mInterstitialAd.loadAd(MyConfig.getAds(this));
        // On close the same object requests a fresh ad, so it can be ready for the next
        // ShowAdsNotify without being recreated.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(MyConfig.getAds(MainActivity.this));
            }
        });

        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        mInterstitialAd2.loadAd(MyConfig.getAds(this));
        mInterstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd2.loadAd(MyConfig.getAds(MainActivity.this));
            }
        });

        // The open-app ad and native ad loads start only after both interstitials are set up.
        MyApp.getOpenAds().showAdIfAvailable(this);

        LoaderNativeAds.getInstance().initLoads(this);

        // The permission check runs at the end of every loadAds call, and so after every
        // acceptedAge; it prompts only while the storage permission is not granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermission(this);
        }
    }
}
