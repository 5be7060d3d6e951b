/*
 * Context helpers that check connectivity and read colours from resources or theme attributes;
 * each is also a plain function under its own JVM name for Java callers.
 */
package com.norlavik.skinsforminecraftpepro.data.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * True when there is a connected active network.
 */
val Context.isNetworkAvailable: Boolean
    get() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network compares unequal to true and yields false.
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

// Same JVM signature as the property's getter, so it takes another JVM name.
@JvmName("isNetworkAvailableOf")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable

@ColorInt
fun Context.getColorExtra(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

/**
 * The colour a theme attribute points to, either a colour resource or a literal colour.
 */
@ColorInt
fun Context.resolveColor(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows references, so an attribute that points to another attribute ends at
    // the final value.
    theme.resolveAttribute(attr, typedValue, true)
    // A nonzero resourceId means the attribute named a colour resource, loaded here for the
    // current configuration; zero means the colour itself sits in data.
    return if (typedValue.resourceId != 0) getColorExtra(typedValue.resourceId) else typedValue.data
}

@JvmName("resolveColorOf")
@ColorInt
fun resolveColor(context: Context, @AttrRes attr: Int): Int = context.resolveColor(attr)
