/*
 * Stores enums in a Bundle as their ordinal, using -1 for null, and reads them back with a
 * fallback for negative ordinals.
 */
package com.norlavik.skinsforminecraftpepro.data.extensions

import android.os.Bundle

inline fun <reified T : Enum<T>> Bundle.getEnum(key: String, default : T) : T {
    val ordinal = getInt(key)
    return if (ordinal >= 0)enumValues<T>()[ordinal] else default
}

fun <T : Enum<T>> Bundle.putEnum(key: String, value: T?) {
    putInt(key, value?.ordinal ?: -1)
}
