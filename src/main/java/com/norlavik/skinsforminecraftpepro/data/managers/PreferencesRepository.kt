/*
 * Reads and writes the app's settings and counters in the default SharedPreferences, and keeps the
 * API key in a separate private file named apikeys. Single values go through putValue, which picks
 * the typed editor call from the runtime type of the value. The upload and report records are
 * string sets that grow through addToSet. Every write uses apply, so it returns before the data
 * reaches disk.
 */
package com.norlavik.skinsforminecraftpepro.data.managers

import android.content.Context
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesRepository @Inject constructor(@ApplicationContext context: Context) {

    /**
     * These key strings are what is stored on the device, so renaming one leaves existing saved
     * values under the old name.
     */
    companion object {
        const val RATE_US = "rate_us"
        const val CCPA_DEFAULT = "ccpa_default"
        const val SHOW_AGE_DIALOG = "age_dialog"
        const val CURRENT_AGE = "current_age"
        const val TIME_UPDATE_SKINS_BACK = "time_update_skins_background"
        const val COUNT_MAX_SKINS = "count_skins"
        const val TIME_OF_UPDATE = "time_of_update"
        const val TIME_OF_UPDATE_TOP = "time_of_update_top"
        const val NOTIFY_NEW_SKINS = "notify_new_skins"
        const val API_VALUE = "api_value"
        const val APP_THEME = "app_theme"
        const val UPLOAD_SKINS = "upload_skins"
        const val REPORTS = "reports"
    }

    val cacheDir: File = context.cacheDir
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private val prefsPrivate = context.getSharedPreferences("apikeys", Context.MODE_PRIVATE)

    fun saveApiKey(value: String) {
        prefsPrivate.edit().putString(API_VALUE, value).apply()
    }

    /**
     * Returns the four-letter text "null", not a Kotlin null, when no key has been saved.
     */
    val savedApiKey
        get() = prefsPrivate.getString(API_VALUE, "null") ?: "null"

    fun getCountRateUs() = prefs.getInt(RATE_US, 0)

    fun setCountRateUs(value: Int) = putValue(RATE_US to value)

    val CCPARules
        get() = prefs.getBoolean(CCPA_DEFAULT, false)

    fun setCCPARules() = putValue(CCPA_DEFAULT to true)

    fun getShowAge() = prefs.getBoolean(SHOW_AGE_DIALOG, true)
    fun setShowAge(value: Boolean) = putValue(SHOW_AGE_DIALOG to value)

    fun getAge() = prefs.getInt(CURRENT_AGE, 0)
    fun setAge(value: Int) = putValue(CURRENT_AGE to value)

    /**
     * Defaults differ per key: theme 1, skin count 100, age dialog and new-skin notices true,
     * counters and times 0.
     */
    val appTheme: Int
        get() = prefs.getInt(APP_THEME, 1)

    fun saveAppTheme(value: Int) = putValue(APP_THEME to value)

    fun enableNotifySkins(enabled: Boolean) = putValue(NOTIFY_NEW_SKINS to enabled)
    val notifySkins
        get() = prefs.getBoolean(NOTIFY_NEW_SKINS, true)

    var timeUpdateBackground: Long
        get() = prefs.getLong(TIME_UPDATE_SKINS_BACK, 0)
        set(time) = putValue(TIME_UPDATE_SKINS_BACK to time)

    var countSkins: Int
        get() = prefs.getInt(COUNT_MAX_SKINS, 100)
        set(value) = putValue(COUNT_MAX_SKINS to value)

    var timeOfUpdate: Long
        get() = prefs.getLong(TIME_OF_UPDATE, 0)
        set(value) {
            prefs.edit().putLong(TIME_OF_UPDATE, value).apply()
        }

    var timeOfUpdateTop: Long
        get() = prefs.getLong(TIME_OF_UPDATE_TOP, 0)
        set(value) {
            prefs.edit().putLong(TIME_OF_UPDATE_TOP, value).apply()
        }

    /**
     * True when the skin with this hash was uploaded from this device, so it counts as own.
     */
    fun getUploadSkin(hash: String): Boolean =
        prefs.getStringSet(UPLOAD_SKINS, emptySet())?.contains(hash) == true

    fun setUploadSkin(hash: String) = addToSet(UPLOAD_SKINS, hash)

    /**
     * Report ids are stored as decimal strings in their own set, apart from the upload hashes.
     */
    fun setReports(id: Long) = addToSet(REPORTS, id.toString())

    /**
     * The set returned by getStringSet must not be changed in place, so a copy is stored.
     */
    private fun addToSet(key: String, value: String) {
        // A missing key starts an empty set, and adding a value already present leaves the set
        // unchanged, so repeated calls record each hash or id only once.
        val set = HashSet(prefs.getStringSet(key, emptySet()) ?: emptySet())
        set.add(value)
        prefs.edit().putStringSet(key, set).apply()
    }

    private fun putValue(pair: Pair<String, Any>) {
        val editor = prefs.edit()
        val (key, value) = pair
        // The when is an expression: each put returns the same editor and error returns Nothing,
        // so apply runs on the editor. Any other type, such as a Double, throws
        // IllegalStateException before anything is written.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> error("On primitive types can be stored in Shared Preferences")
        }.apply()
    }

}
