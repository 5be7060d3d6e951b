package com.norlavik.skinsforminecraftpepro.ui

import androidx.recyclerview.widget.RecyclerView
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.ServerRule
import com.norlavik.skinsforminecraftpepro.ui.activities.MainActivity
import com.norlavik.skinsforminecraftpepro.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun startsOnAllSkinsListingTheServersSkins() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("all skins") {
            (activity.findViewById<RecyclerView>(R.id.rv_skin_list)?.adapter?.itemCount ?: 0) >= serverRule.server.count()
        }
        assertEquals("ALL SKINS", activity.supportActionBar!!.title.toString())
    }
}
