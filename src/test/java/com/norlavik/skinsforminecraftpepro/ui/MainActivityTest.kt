/*
 * Starts MainActivity under Robolectric against a SkinsServer for each test and checks the All
 * skins screen, its recreation, pull-to-refresh and drawer navigation. The extension helpers after
 * the class are shared with ListScreensTest. They find the nav controller, the fragment of the
 * current destination and its RecyclerView, tap drawer rows, post forms straight to the server,
 * and wait until the list and its visible cards are ready. Each wait goes through waitUntil with a
 * condition that reads the live view tree again on every poll, because views are created and bound
 * asynchronously.
 */
package com.norlavik.skinsforminecraftpepro.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.ServerRule
import com.norlavik.skinsforminecraftpepro.data.viewmodels.AllSkinsViewModel
import com.norlavik.skinsforminecraftpepro.ui.activities.MainActivity
import com.norlavik.skinsforminecraftpepro.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import skinsserver.SkinsServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server

    @Test
    fun startsOnAllSkinsListingTheServersSkins() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val names = waitForCards(activity, server.count())

        // The list follows the server's id order, and only the names in view are compared.
        assertEquals(server.ids().take(names.size).map { server.skin(it).author() }, names)
        // The All skins badge shows the server's total count as text.
        assertEquals("${server.count()}", activity.drawerItem(R.string.all_skins).badge?.textString?.toString())
        assertEquals("ALL SKINS", activity.supportActionBar!!.title.toString())
        waitUntil("the previews of the cards in view") { activity.screenList()!!.previewsShown() }
    }

    @Test
    fun allSkinsListsEverySkinAgainAfterTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val names = waitForCards(controller.get(), server.count())

        // As a theme switch or a rotation does.
        controller.recreate()
        // The recreated activity must list the same names from the top.
        assertEquals(names, waitForCards(controller.get(), server.count()))
        // The chunks further down still load as the list scrolls.
        controller.get().screenList()!!.scrollToPosition(server.count() - 1)
        val last = waitForCards(controller.get(), server.count())
        // The cards at the bottom must match the server's last ids, in order.
        assertEquals(server.ids().takeLast(last.size).map { server.skin(it).author() }, last)
    }

    @Test
    fun pullToRefreshReloadsTheIdListOnceFiveSecondsHavePassed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitForCards(activity, server.count())
        // Deleting a skin on the server means the list and the badge can reach the new count only
        // through a reload.
        server.act("act=delete_own_skin&id=${server.ids().first()}&type=Premium")
        val swipe = activity.screen()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
        val viewModel = ViewModelProvider(activity.screen()!!)[AllSkinsViewModel::class.java]

        // Right after the start's load the pull is refused: the spinner stops at once.
        swipe.pull()
        assertFalse("a pull within 5 s of the last load still refreshing", swipe.isRefreshing)

        // Polls the view model's gate for up to 15 seconds, which leaves room for the five seconds
        // in the test's name.
        waitUntil("a refresh to be allowed", 15000) { viewModel.availableUpdateSkins() }
        swipe.pull()
        val after = waitForCards(activity, server.count())
        // After the reload the names and the badge must follow the server's reduced set of ids.
        assertEquals(server.ids().take(after.size).map { server.skin(it).author() }, after)
        assertEquals("${server.count()}", activity.drawerItem(R.string.all_skins).badge?.textString?.toString())
        // The spinner that pull() turned on must be off again once the reload has ended.
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun drawerSwitchesDestinationsAndTitles() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val steps = listOf(
            Triple(R.string.favorites_skins, R.id.FavoritesNavFragment, "FAVORITES"),
            Triple(R.string.top100, R.id.Top100NavFragment, "TOP 100"),
            Triple(R.string.history, R.id.HistoryNavFragment, "HISTORY"),
            Triple(R.string.all_skins, R.id.AllSkinsNavFragment, "ALL SKINS"),
        )
        // Each step clicks a row, waits for the destination id, and then checks the action bar
        // title and that the row is selected. All skins comes last, so the loop ends where the
        // activity started.
        for ((item, destination, title) in steps) {
            activity.clickDrawer(item)
            waitUntil("destination $title") { activity.navController().currentDestination?.id == destination }
            assertEquals(title, activity.supportActionBar!!.title.toString())
            assertTrue(activity.drawerItem(item).isSelected)
        }
    }

    /** Pulls the list down as a finger does: the spinner shows and the app's listener runs. */
    private fun SwipeRefreshLayout.pull() {
        // The spinner is set before the listener runs, in the same order as a real pull.
        isRefreshing = true
        // The listener field is private, so reflection reads the listener the app registered and
        // onRefresh runs exactly the app's code.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(this) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
    }
}

// Shared by the tests of the app's screens (this file and ListScreensTest).

internal fun MainActivity.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController

/** One call of the server's skinsapi.php, as the app's API sends it. */
internal fun SkinsServer.act(form: String) {
    // Posts the form as the raw request body to the same script path the app's API uses.
    val connection = URL("${url()}/project/skinsapi.php").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.outputStream.use { it.write(form.toByteArray()) }
    // A status other than 200 fails the calling test. The body is then read to the end and closed,
    // so the exchange completes.
    assertEquals(200, connection.responseCode)
    connection.inputStream.use { it.readBytes() }
}

/** The fragment of the current destination. */
internal fun MainActivity.screen(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.primaryNavigationFragment

/** The skin list of the current destination, once its view exists. */
internal fun MainActivity.screenList(): RecyclerView? = screen()?.view?.findViewById(R.id.rv_skin_list)

/**
 * Matches items by their shown name against the resource string. single fails if no primary item,
 * or more than one, has that name.
 */
internal fun MainActivity.drawerItem(name: Int): PrimaryDrawerItem =
    binding.slider.itemAdapter.adapterItems.filterIsInstance<PrimaryDrawerItem>()
        .single { it.name?.textString?.toString() == getString(name) }

/** Opens the drawer (without its slide, which needs drawing) and taps the item with this name. */
internal fun MainActivity.clickDrawer(name: Int) {
    val slider = binding.slider
    slider.drawerLayout!!.openDrawer(slider, false)
    // This is the item's position in the drawer's adapter, used to find its row once the drawer
    // has laid it out.
    val position = slider.adapter.getPosition(drawerItem(name))
    var row: View? = null
    waitUntil("the drawer's row") {
        // The row is looked up on every poll, because its view holder exists only after layout.
        row = slider.recyclerView.findViewHolderForAdapterPosition(position)?.itemView
        row != null && slider.drawerLayout!!.isDrawerOpen(slider)
    }
    row!!.performClick()
    waitUntil("the screen of ${getString(name)}") {
        // The wait ends only when the shown fragment's class equals the destination's className
        // and its view exists, so a fragment left over from the previous screen does not count.
        val destination = navController().currentDestination as FragmentNavigator.Destination
        screen()?.javaClass?.name == destination.className && screen()?.view != null
    }
}

/**
 * Waits until the current screen's list holds [count] skins and the cards in view show their
 * names, and gives those names top to bottom.
 */
internal fun waitForCards(activity: MainActivity, count: Int): List<String> {
    var names: List<String>? = null
    waitUntil("$count skins listed") {
        val list = activity.screenList()
        // Names are read only when the adapter holds exactly count items and no layout is pending.
        // cardNames gives null while any visible card still lacks its name.
        names = list?.takeIf { it.adapter?.itemCount == count && !it.isLayoutRequested }?.cardNames()
        // An empty list of names is accepted only when count is zero. Otherwise no card in view
        // yet means the wait goes on.
        names != null && (count == 0 || names!!.isNotEmpty())
    }
    return names!!
}

/** Whether every card in view shows its preview picture. */
internal fun RecyclerView.previewsShown(): Boolean {
    val layout = layoutManager as LinearLayoutManager
    val first = layout.findFirstVisibleItemPosition()
    // The result is false while nothing is laid out. Otherwise every visible position needs a
    // bound holder whose preview drawable is a BitmapDrawable.
    return first != RecyclerView.NO_POSITION && (first..layout.findLastVisibleItemPosition()).all { position ->
        findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(R.id.skinPreview)?.drawable is BitmapDrawable
    }
}

/** The names on the cards in view, or null while one of them waits for its skin. */
internal fun RecyclerView.cardNames(): List<String>? {
    val layout = layoutManager as LinearLayoutManager
    val first = layout.findFirstVisibleItemPosition()
    // When nothing is laid out this gives an empty list rather than null, and waitForCards accepts
    // that only for a count of zero.
    if (first == RecyclerView.NO_POSITION) return emptyList()
    return (first..layout.findLastVisibleItemPosition()).map { position ->
        val name = findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.skinName)
        // The return leaves cardNames itself, not just the map lambda, so one card that is not
        // ready makes the whole read null.
        if (name == null || !name.isVisible || name.text.isEmpty()) return null
        name.text.toString()
    }
}
