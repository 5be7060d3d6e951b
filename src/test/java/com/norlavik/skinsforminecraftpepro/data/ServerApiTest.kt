/*
 * Runs the app's real network stack, meaning the Retrofit client, TokenInterceptor and
 * MainRepository, against a SkinsServer started in-process for each test, so every repository call
 * makes a real HTTP round trip. The @Before step starts the server and writes its URL to the
 * AppModule.SERVER_SETTING system property before provideRetrofitClient runs. @After stops the
 * server and clears the property, so each test reaches only its own server. The tests check list
 * ordering, search counts, a single skin's image, the like and download counters, and that a
 * server that is down surfaces as IOException.
 */
package com.norlavik.skinsforminecraftpepro.data

import com.norlavik.skinsforminecraftpepro.data.di.AppModule
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import com.norlavik.skinsforminecraftpepro.data.network.TokenInterceptor
import com.norlavik.skinsforminecraftpepro.utils.Base64Util
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import skinsserver.SkinsServer
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ServerApiTest {

    private lateinit var server: SkinsServer
    private lateinit var repository: MainRepository

    @Before
    fun startServer() {
        // Port 0 lets the operating system pick a free port, and url() reports the port it chose.
        server = SkinsServer.start(0)
        System.setProperty(AppModule.SERVER_SETTING, server.url())
        val preferences = PreferencesRepository(RuntimeEnvironment.getApplication())
        val retrofit = AppModule.provideRetrofitClient(TokenInterceptor(preferences))
        repository = MainRepository(AppModule.provideApiService(retrofit), preferences)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(AppModule.SERVER_SETTING)
    }

    @Test
    fun listsComeBackAsTheServerOrdersThem() = runBlocking {
        val ids = server.ids()
        // The ids are picked out of order (5, 0, 3), so the equality below proves the chunk keeps
        // the requested order rather than sorting it. The server needs at least six skins for
        // this.
        val wanted = listOf(ids[5], ids[0], ids[3])
        val chunk = repository.getAllSkins("get_skins_chunk", "Premium", wanted.joinToString(","))
        assertEquals(wanted, chunk.map { it.skinId })
        assertTrue(chunk.all { it.date != null && it.author != null })

        val top = repository.getTopSkins("get_top_likes_new", "Premium", 100)
        val likes = top.map { server.likes(it.skinId) }
        // A list equals its own descending sort only when it is ordered by likes, highest first.
        // Tied likes pass in any order.
        assertEquals(likes.sortedDescending(), likes)
        // With fewer than 100 skins on the server the whole set is expected: 40 skins give 40
        // rows.
        assertEquals(minOf(100, server.count()), top.size)

        val count = repository.getCountSearch("search_count_result", "creeper", "Premium").search!!.toInt()
        val page = repository.querySearch("search_skins_new", "creeper", "Premium", 50, 0)
        assertTrue(count > 1)
        // The page is requested with a limit of 50 from offset 0, so this equality also needs the
        // count to be at most 50. The check that count > 1 keeps it from passing on a single
        // match.
        assertEquals(count, page.size)
        assertTrue(page.all { it.author!!.lowercase().contains("creeper") })
    }

    @Test
    fun oneSkinComesWithItsImageAndCountsOnce() = runBlocking {
        val id = server.ids().first()
        val info = repository.getSkinData("get_new", id.toString(), "Premium")
        assertEquals(id, info.id!!.toLong())
        assertEquals(0L, info.allow)
        // The image arrives as a Base64 string and must decode to a 64 by 64 bitmap.
        val image = Base64Util.decodeBase64WithoutSubString(info.image)
        assertEquals(64, image.width)
        assertEquals(64, image.height)

        val likes = server.likes(id)
        val downloads = server.downloads(id)
        // Each set call must answer "200" and raise the matching counter, read back from the
        // server itself, by exactly one.
        assertEquals("200", repository.setSkinData("likes", id.toString(), "Premium").response)
        assertEquals("200", repository.setSkinData("downloads", id.toString(), "Premium").response)
        assertEquals(likes + 1, server.likes(id))
        assertEquals(downloads + 1, server.downloads(id))
    }

    @Test
    fun serverDownGivesIOException() {
        // With the server stopped nothing is listening, and assertThrows expects the failure to
        // reach the caller as IOException.
        server.stop()
        assertThrows(IOException::class.java) {
            runBlocking { repository.getCountSkins("count_skins_db", "Premium") }
        }
    }
}
