/*
 * JUnit support for Robolectric tests that talk to a local SkinsServer. ServerRule prepares each
 * test's process-wide state and undoes it afterwards. waitUntil polls a condition while driving
 * the main looper.
 */
package com.norlavik.skinsforminecraftpepro

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.norlavik.skinsforminecraftpepro.data.assumeObjectBoxLoads
import com.norlavik.skinsforminecraftpepro.data.di.AppModule
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import skinsserver.SkinsServer
import java.time.Duration

/** The stand-in skins server for one test, with the app pointed at it through its setting. */
class ServerRule : ExternalResource() {
    lateinit var server: SkinsServer

    override fun before() {
        assumeObjectBoxLoads()
        resetWorkManager()
        server = SkinsServer.start(0)
        // Set before the test body creates any activity, and cleared in after so no later test
        // sees this run's address.
        System.setProperty(AppModule.SERVER_SETTING, server.url())
    }

    override fun after() {
        server.stop()
        System.clearProperty(AppModule.SERVER_SETTING)
    }

    /**
     * WorkManager keeps its instance in statics, which outlive each test's application: the next
     * test's app must build its own, with its own worker factory.
     */
    private fun resetWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            // Both static slots are nulled, so the next lookup has to initialise WorkManager
            // again.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}

/**
 * Runs the main looper, moving its clock on, while background threads work, until [done] holds.
 */
fun waitUntil(what: String, timeoutMs: Long = 20000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        // idleFor moves the looper clock 50 ms and runs whatever falls due; the sleep lets
        // background threads progress between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
