/*
 * Pairs each colour filter mode with the matching platform constants for older and newer APIs.
 */
package com.norlavik.skinsforminecraftpepro.data.extensions

import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * A colour filter mode given both as a PorterDuff mode and, from API 29, as a BlendMode.
 */
enum class Mode(val porterDuffMode: PorterDuff.Mode) {
    SRC_ATOP(PorterDuff.Mode.SRC_ATOP);

    /**
     * Read lazily, because BlendMode exists only from API 29.
     */
    @get:RequiresApi(Build.VERSION_CODES.Q)
    val blendMode: BlendMode by lazy {
        // The when lists every constant, so a new constant without a branch stops compiling.
        when (this) {
            SRC_ATOP -> BlendMode.SRC_ATOP
        }
    }
}
