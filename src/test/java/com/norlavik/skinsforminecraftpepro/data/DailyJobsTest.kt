/*
 * Robolectric tests for three background paths, each run against the ServerRule's server. They
 * cover the CheckNewSkins worker, started by hand through the app's own worker factory; the drawer
 * header background produced when MainActivity starts; and a Firebase push that adds a skin to the
 * list. Helpers at the bottom build worker parameters with inline executors and clear observers
 * that earlier tests left on static LiveData.
 */
package com.norlavik.skinsforminecraftpepro.data

import android.app.Notification
import android.app.NotificationManager
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.messaging.RemoteMessage
import com.norlavik.skinsforminecraftpepro.MyApp
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.ServerRule
import com.norlavik.skinsforminecraftpepro.data.firebase.MyFirebaseMessagingService
import com.norlavik.skinsforminecraftpepro.data.jobs.CheckNewSkins
import com.norlavik.skinsforminecraftpepro.data.managers.BackgroundManager
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import com.norlavik.skinsforminecraftpepro.ui.activities.MainActivity
import com.norlavik.skinsforminecraftpepro.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * The data layer's jobs: the daily new-skins check, the drawer header's background and the
 * new-skin push, each started as the app starts it.
 */
@RunWith(RobolectricTestRunner::class)
class DailyJobsTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * A getter, so each use reads the application Robolectric built for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApp

    @Test
    fun checkNewSkinsNotifiesOnlyWhenTheServerGrewAndNotificationsAreOn() {
        val prefs = PreferencesRepository(app)
        val notificationManager = app.getSystemService(NotificationManager::class.java)!!
        val count = serverRule.server.count()

        // Three fewer than the server holds, so the worker should see 3 new skins, report them and
        // store the full count.
        prefs.countSkins = count - 3
        assertEquals(ListenableWorker.Result.success(), runCheckNewSkins())
        val notification = shadowOf(notificationManager).getNotification(CheckNewSkins.NOTIFY_ID)
        assertEquals("NEW SKINS: 3", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(count, prefs.countSkins)

        // Nothing new since: no notice.
        notificationManager.cancelAll()
        runCheckNewSkins()
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())

        // Notifications off: the count is still taken, but nothing is shown.
        prefs.countSkins = count - 2
        prefs.enableNotifySkins(false)
        runCheckNewSkins()
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
        assertEquals(count, prefs.countSkins)
    }

    @Test
    fun headerBackgroundIsTiledFromTheServersSkinsAndStamped() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The day gate is stamped once the job has succeeded.
        waitUntil("background job") { activity.preferencesRepository.timeUpdateBackground != 0L }

        val image = BitmapFactory.decodeFile(File(app.cacheDir, BackgroundManager.FILE_NAME).path)
        // The image is expected to be TABLES by ROWS cells of 8 px each.
        assertEquals(BackgroundManager.TABLES * 8, image.width)
        assertEquals(BackgroundManager.ROWS * 8, image.height)
    }

    @Test
    fun pushedNewSkinIsAnnouncedOnTopOfAllSkins() {
        forgetEarlierScreens(MyFirebaseMessagingService.serviceEvent, MyFirebaseMessagingService.showMessageNewSkin)
        // An empty list first, so the count shown after the push covers only this test's skin.
        MyFirebaseMessagingService.serviceEvent.value = ArrayList()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_skin_list)!! }
        // Waiting for the server's skins before pushing makes the final count exactly the server
        // count + 1.
        waitUntil("all skins") { (list().adapter?.itemCount ?: 0) >= serverRule.server.count() }

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val skin = mapOf("code_update" to "103", "id" to "9001", "author" to "Pushed", "date" to "2024-05-01", "preview" to "9001.png")
        // Only code 103 from the uploadnew topic adds a skin.
        service.onMessageReceived(RemoteMessage("/topics/other", skin))
        // skin + pair replaces code_update, so this message differs from the next one only in its
        // code.
        service.onMessageReceived(RemoteMessage("/topics/uploadnew", skin + ("code_update" to "104")))
        service.onMessageReceived(RemoteMessage("/topics/uploadnew", skin))

        val card = activity.findViewById<View>(R.id.fragment_container_notify_card)!!
        waitUntil("notify card") { card.isShown }
        assertEquals("1", activity.findViewById<TextView>(R.id.motion_notify_count_new_skins)!!.text.toString())
        assertEquals(serverRule.server.count() + 1, list().adapter!!.itemCount)
        waitUntil("pushed skin on top") {
            list().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.skinName)?.text == "Pushed"
        }
    }

    /** Runs CheckNewSkins once, built by the worker factory MyApp gives WorkManager. */
    private fun runCheckNewSkins(): ListenableWorker.Result {
        val factory = app.workManagerConfiguration.workerFactory
        // Runs each task at once on the calling thread, for both the background executor and the
        // task executor.
        val direct = Executor { it.run() }
        // A future already completed with null; the progress and foreground updaters below return
        // one, so those calls finish at once and do nothing.
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, WorkManagerTaskExecutor(direct), factory,
            { _, _, _ -> done() }, { _, _, _ -> done() }
        )
        // Made by MyApp's factory, so the worker gets whatever that factory supplies; !! fails
        // here if the factory returns null for this class name.
        val worker = factory.createWorker(app, CheckNewSkins::class.java.name, params)!!
        // Bounded, so a stuck worker fails the test with a TimeoutException after 20 s instead of
        // hanging.
        return worker.startWork().get(20, TimeUnit.SECONDS)
    }

    /**
     * The push LiveData are statics: screens of earlier tests, never destroyed, still observe
     * them, and one of them would take the single new-skin event.
     */
    private fun forgetEarlierScreens(vararg events: LiveData<*>) {
        // mObservers is LiveData's private map from observer to wrapper; the keys of its entries
        // are the observers to remove.
        val field = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        for (event in events) {
            @Suppress("UNCHECKED_CAST")
            val observers = (field.get(event) as Iterable<Map.Entry<Observer<Any?>, *>>).map { it.key }
            @Suppress("UNCHECKED_CAST")
            observers.forEach { (event as LiveData<Any?>).removeObserver(it) }
        }
    }
}
