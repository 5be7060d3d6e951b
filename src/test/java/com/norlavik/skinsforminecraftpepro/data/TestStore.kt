/*
 * Opens the app's ObjectBox store for tests, first skipping the test through a JUnit assumption
 * when the native library cannot load on this machine.
 */
package com.norlavik.skinsforminecraftpepro.data

import android.content.Context
import com.norlavik.skinsforminecraftpepro.data.di.DBModule
import io.objectbox.BoxStore
import org.junit.Assume.assumeTrue

/**
 * ObjectBox ships its Linux library for x86_64 only: where it cannot load, a test that needs the
 * store (directly or through the app) stops here with an assumption that says so.
 */
fun assumeObjectBoxLoads() {
    try {
        BoxStore.getVersionNative()
    } catch (e: LinkageError) {
        assumeTrue("ObjectBox has no native library for ${System.getProperty("os.arch")}: $e", false)
    }
}

/** Opens the app's store as DBModule builds it. */
fun openTestStore(context: Context): BoxStore {
    assumeObjectBoxLoads()
    return DBModule.provideObjectBoxInstance(context)
}
