/*
 * Applies a colour tint to a drawable: BlendModeColorFilter on Android 10 and later, the
 * PorterDuff setColorFilter overload on older versions.
 */
package com.norlavik.skinsforminecraftpepro.data.extensions

import android.graphics.BlendModeColorFilter
import android.graphics.drawable.Drawable
import android.os.Build

fun Drawable.setColorFilterExtra(color: Int, mode: Mode = Mode.SRC_ATOP) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val filter = BlendModeColorFilter(color, mode.blendMode)
        colorFilter = filter
    } else {

        setColorFilter(color, mode.porterDuffMode)
    }
}
