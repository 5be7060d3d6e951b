package com.norlavik.skinsforminecraftpepro.data

import android.content.Context
import com.norlavik.skinsforminecraftpepro.data.di.DBModule
import io.objectbox.BoxStore
import org.junit.Assume.assumeTrue

/**
 * Opens the app's store as DBModule builds it. ObjectBox ships its Linux library for x86_64 only:
 * where it cannot load, the test stops here with an assumption that says so.
 */
fun openTestStore(context: Context): BoxStore {
    try {
        BoxStore.getVersionNative()
    } catch (e: LinkageError) {
        assumeTrue("ObjectBox has no native library for ${System.getProperty("os.arch")}: $e", false)
    }
    return DBModule.provideObjectBoxInstance(context)
}
