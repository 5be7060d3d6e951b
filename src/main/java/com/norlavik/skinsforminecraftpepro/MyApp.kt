/*
 * Sets up the app process: Hilt injects the worker factory that WorkManager's configuration hands
 * to workers, and onCreate then sets a per-process WebView directory and starts ads, vector
 * drawable support, AppMetrica analytics, Firebase and dynamic colours, in that order.
 */
package com.norlavik.skinsforminecraftpepro

import android.os.Build
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.android.gms.ads.MobileAds
import com.google.android.material.color.DynamicColors
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MyApp : Hilt_MyApp(), Configuration.Provider {

    /**
     * Filled by Hilt during super.onCreate(), so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    // WorkManager config using the Hilt worker factory
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    override fun onCreate() {
        // Must run first, because Hilt performs the field injection here.
        super.onCreate()

        // WebView needs its own data directory in every process other than the main one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getProcessName() only exists from API 28, hence the version guard.
            val processName = getProcessName()
            // A process such as "com.x:ads" in package "com.x" gets the suffix ":ads"; this has to
            // happen before any WebView is created in that process, including any the ads SDK
            // creates.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // init ads sdk
        MobileAds.initialize(this) {}

        // Lets compat views inflate vector drawables from resources on older API levels.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        YandexMetrica.activate(this, config)
        // Reports activity lifecycle events without per-screen calls.
        YandexMetrica.enableActivityAutoTracking(this)

        Firebase.initialize(this)

        // Applies Material dynamic colours to every activity, only on devices that support them.
        DynamicColors.applyToActivitiesIfAvailable(this)
    }
}
