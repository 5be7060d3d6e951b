/*
 * Checks the ObjectBox store as DBModule builds it, with its user box, history box and the
 * LiveData over history, and checks the default skin count in PreferencesRepository. A test that
 * needs the store opens it through openTestStore and records it in the store field. The @After
 * step then closes the store and deletes its files, so the next test starts from an empty
 * database. When a test never opens a store, the field stays null and the cleanup does nothing.
 */
package com.norlavik.skinsforminecraftpepro.data

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData
import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData_
import com.norlavik.skinsforminecraftpepro.data.db.UserData
import com.norlavik.skinsforminecraftpepro.data.di.DBModule
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StoreTest {

    private val context = RuntimeEnvironment.getApplication()
    private var store: BoxStore? = null

    @After
    fun closeStore() {
        store?.close()
        // Files are deleted only after the store is closed.
        store?.deleteAllFiles()
    }

    @Test
    fun storeKeepsFavouritesAndHistory() {
        val boxStore = openTestStore(context).also { store = it }
        val userBox = DBModule.provideUserDataDbInstance(boxStore)
        val historyBox = DBModule.provideHistoryDataDbInstance(boxStore)
        val history = DBModule.provideHistoryDataLiveDataInstance(historyBox)
        var seen: List<HistorySkinsData>? = null
        // observeForever needs no lifecycle owner, so the LiveData is active at once and picks up
        // the puts below.
        history.observeForever { seen = it }

        userBox.put(UserData().apply { skinId = 1001; skinName = "creeper"; isFavorite = true })
        historyBox.put(HistorySkinsData().apply {
            skinId = 1004; author = "steve"; preview = "1004.png"; date = Date(5000)
        })

        val favourite = userBox.all.single()
        assertEquals(1001L, favourite.skinId)
        assertTrue(favourite.isFavorite)
        val row = historyBox.query().equal(HistorySkinsData_.skinId, 1004L).build().findUnique()!!
        assertEquals("steve", row.author)
        assertEquals(Date(5000), row.date)

        // The LiveData delivers its update asynchronously. The loop idles the paused main looper
        // so posted values arrive, sleeps briefly between tries, and stops after five seconds, so
        // a missing update fails the assertion instead of hanging the test.
        val deadline = System.currentTimeMillis() + 5000
        while (seen?.size != 1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("1004.png", seen!!.single().preview)
    }

    @Test
    fun skinCountDefaultsToHundredUntilSaved() {
        // Each read uses a new PreferencesRepository, so the 180 must come back from storage and
        // not from a field of one object.
        assertEquals(100, PreferencesRepository(context).countSkins)
        PreferencesRepository(context).countSkins = 180
        assertEquals(180, PreferencesRepository(context).countSkins)
    }
}
