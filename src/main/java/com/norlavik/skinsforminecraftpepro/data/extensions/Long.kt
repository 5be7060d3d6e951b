/*
 * Formats a count compactly, with at most one decimal and a magnitude suffix.
 */
package com.norlavik.skinsforminecraftpepro.data.extensions

import java.text.DecimalFormat
import kotlin.math.pow

fun Long.shorting(): String {
    if (this <= 999) return this.toString()
    val value = this.toDouble()
    val suff = arrayOf("", "K", "M", "B", "T", "P", "E")
    // exp counts whole groups of three digits: 1500 gives log10(1500) / 3 ≈ 1.06, so exp is 1 and
    // 1500 / 1000 formats as 1.5K.
    val exp = (Math.log10(value) / Math.log10(1000.0)).toInt()

    return String.format("%s%s", DecimalFormat("#.#").format(value / 1000.0.pow(exp.toDouble())), suff[exp])
}
