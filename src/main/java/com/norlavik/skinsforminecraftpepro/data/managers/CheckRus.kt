/*
 * Exposes whether the default locale language is Russian, read once when the singleton is built.
 */
package com.norlavik.skinsforminecraftpepro.data.managers

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckRus @Inject constructor() {
    private val checkRus: Boolean = (Locale.getDefault().language == "ru")

    fun getCheckRus(): Boolean {
        return checkRus
    }
}
