/*
 * Converts between pixel and dp values using the system display density, truncating the fraction,
 * and maps values to 50-wide buckets.
 */
package com.norlavik.skinsforminecraftpepro.data.extensions

import android.content.res.Resources

fun Int.toDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Int.toPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.toChunk(): Int {
    val chunk = 50
    // For a non-negative value, this % (this + 50) equals the value itself, so 120 gives
    // floor(2.4) = 2.
    return Math.floor((this % (this + chunk)) / chunk.toDouble()).toInt()
}
