/*
 * Exercises MainActivity's Top 100, search, favourites and history screens through the drawer, the
 * toolbar and the list cards, against a SkinsServer that ServerRule supplies for each test. Each
 * test builds the activity with Robolectric, navigates as a user would, and polls with waitUntil
 * and the helpers shared with MainActivityTest until the list shows the expected card names. It
 * then compares those names with the authors the server holds. The server is also read directly
 * for likes and changed through act, to show when the app asks it again and when it does not.
 */
package com.norlavik.skinsforminecraftpepro.ui

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.ServerRule
import com.norlavik.skinsforminecraftpepro.data.db.UserData
import com.norlavik.skinsforminecraftpepro.data.db.UserData_
import com.norlavik.skinsforminecraftpepro.data.viewmodels.SearchViewModel
import com.norlavik.skinsforminecraftpepro.ui.activities.MainActivity
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentAllSkins
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentSearch
import com.norlavik.skinsforminecraftpepro.ui.fragments.SkinFragment
import com.norlavik.skinsforminecraftpepro.waitUntil
import io.objectbox.Box
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The list screens other than All skins, each reached as a user does, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    @get:Rule
    val serverRule = ServerRule()
    /**
     * This is a getter, so every use reads the rule's current server instead of a value captured
     * when the test object was built.
     */
    private val server get() = serverRule.server

    /**
     * Card names are skin authors, so every expected list of names is built through this.
     */
    private fun author(id: Long) = server.skin(id).author()

    @Test
    fun top100ListsByLikesAndIsKeptForADay() {
        // This builds the expected top order: most likes first, with ties broken by ascending id.
        // For example, ids 3 and 7 with 9 likes each and id 5 with 12 give 5, 3, 7.
        val byLikes = server.ids().sortedWith(compareBy({ -server.likes(it) }, { it }))
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        first.get().clickDrawer(R.string.top100)
        val names = waitForCards(first.get(), byLikes.size)
        // Only the cards in view are read, so the expected list is cut to as many names as were
        // found.
        assertEquals(byLikes.take(names.size).map(::author), names)
        waitUntil("the previews of the cards in view") { first.get().screenList()!!.previewsShown() }
        // The first activity is torn down completely before the second one is built, so nothing
        // held by that activity instance can supply the second list.
        first.pause().stop().destroy()

        // Within the day the same app lists the top it stored without asking the server, whose
        // top has changed since.
        server.act("act=delete_own_skin&id=${byLikes.first()}&type=Premium")
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        second.clickDrawer(R.string.top100)
        // The equality holds only if the deleted skin still heads the list, which shows the second
        // activity used the top it had stored.
        assertEquals(names, waitForCards(second, byLikes.size))
    }

    @Test
    fun searchListsTheMatchesAndCollapsingGoesBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = activity.binding.toolbar.menu.findItem(R.id.action_search)
        // Clicking the toolbar's search item expands it, and the test expects this to navigate to
        // FragmentSearch.
        activity.binding.toolbar.findViewById<View>(R.id.action_search)!!.performClick()
        waitUntil("the search screen") { activity.screen() is FragmentSearch && activity.screenList() != null }
        assertEquals("SEARCH", activity.supportActionBar!!.title.toString())

        // Matching ignores case and keeps the server's id order, so "E" also finds authors that
        // contain a lower-case e.
        val matches = server.ids().map(::author).filter { it.contains("e", ignoreCase = true) }
        val searchView = search.actionView as SearchView
        searchView.setQuery("E", false)
        // The first page must hold exactly 50 cards, so the server needs at least 50 matching
        // authors. The full total is checked through the view model's count.
        val names = waitForCards(activity, 50)
        assertEquals(matches.take(names.size), names)
        val viewModel = ViewModelProvider(activity.screen()!!)[SearchViewModel::class.java]
        assertEquals(matches.size, viewModel.getSearchCountExtra())

        searchView.setQuery("no such author", false)
        waitForNoFound(activity)

        // Collapsing the search item must return to All skins, which is checked by destination id
        // and by title.
        search.collapseActionView()
        waitUntil("all skins again") { activity.navController().currentDestination?.id == R.id.AllSkinsNavFragment }
        assertEquals("ALL SKINS", activity.supportActionBar!!.title.toString())
    }

    @Test
    fun aHeartKeepsAFavouriteAndLikesTheSkinOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the full list, so the card at position 0 is bound before it is tapped.
        waitForCards(activity, server.count())
        val userData = (activity.screen() as FragmentAllSkins).dbUserData
        val id = server.ids().first()
        val likes = server.likes(id)

        activity.tapCard(0, R.id.favoriteButton)
        // The favourite is checked in the box at once, without waiting. The like reaches the
        // server later, and the badge changes after that, so both need polling.
        assertTrue(userData.favourite(id))
        waitUntil("the like on the server") { server.likes(id) == likes + 1 }
        waitUntil("the favourites badge") { activity.drawerItem(R.string.favorites_skins).badge?.textString?.toString() == "1" }

        activity.clickDrawer(R.string.favorites_skins)
        assertEquals(listOf(author(id)), waitForCards(activity, 1))
        activity.tapCard(0, R.id.favoriteButton)
        assertFalse(userData.favourite(id))

        activity.clickDrawer(R.string.all_skins)
        waitForCards(activity, server.count())
        activity.clickDrawer(R.string.favorites_skins)
        waitForNoFound(activity)

        // Favourite again: no second like goes out.
        activity.clickDrawer(R.string.all_skins)
        waitForCards(activity, server.count())
        // Position 0 is the same skin as the first tap, because the server's order has not
        // changed.
        activity.tapCard(0, R.id.favoriteButton)
        assertTrue(userData.favourite(id))
        activity.clickDrawer(R.string.favorites_skins)
        waitForCards(activity, 1)
        assertEquals(likes + 1, server.likes(id))
    }

    @Test
    fun historyListsOpenedSkinsNewestFirstAndTheTrashClearsIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitForCards(activity, server.count())
        val ids = server.ids()
        // Opens the first two cards in turn. Each one must add exactly one history row before its
        // preview is closed.
        for (position in 0..1) {
            activity.tapCard(position, R.id.card_view)
            var preview: SkinFragment? = null
            waitUntil("the preview") {
                // The preview is a child fragment of the current screen tagged "skin_preview". It
                // is looked up again on every poll because it is added asynchronously.
                preview = activity.screen()!!.childFragmentManager.findFragmentByTag("skin_preview") as SkinFragment?
                preview?.view != null
            }
            waitUntil("history of ${ids[position]}") { activity.dbHistorySkinsData.count() == position + 1L }
            preview!!.requireView().findViewById<View>(R.id.close_preview_skin)!!.performClick()
            // Each round starts with no preview open, so the next lookup cannot find the old one.
            waitUntil("the preview to close") { activity.screen()!!.childFragmentManager.findFragmentByTag("skin_preview") == null }
        }

        activity.clickDrawer(R.string.history)
        // The list is newest first, so the second skin opened comes first.
        assertEquals(listOf(author(ids[1]), author(ids[0])), waitForCards(activity, 2))

        // On the history screen the toolbar's search slot brings up an AlertDialog, and its
        // positive button clears the history.
        activity.binding.toolbar.findViewById<View>(R.id.action_search)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForNoFound(activity)
        assertEquals(0, activity.dbHistorySkinsData.count())
        // After clearing, the app stays on the history destination.
        assertEquals(R.id.HistoryNavFragment, activity.navController().currentDestination?.id)
    }

    /** Taps the view [viewId] of the card at [position] of the current screen's list. */
    private fun MainActivity.tapCard(position: Int, viewId: Int) {
        // The card must be bound in view, because findViewHolderForAdapterPosition gives null for
        // positions off screen and the !! then fails the test.
        screenList()!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(viewId)!!.performClick()
    }

    /** Waits until the current screen shows its empty list with "no found". */
    private fun waitForNoFound(activity: MainActivity) = waitUntil("\"no found\"") {
        // An empty adapter alone could also be a list that has not been filled yet, so the visible
        // text_no_found view is required as well.
        activity.screenList()?.adapter?.itemCount == 0 &&
            activity.screen()!!.requireView().findViewById<View>(R.id.text_no_found)!!.isVisible
    }

    /**
     * This is true only for a stored row with isFavorite set, and a missing row counts as not a
     * favourite. findUnique expects at most one row per skinId.
     */
    private fun Box<UserData>.favourite(skinId: Long) =
        query().equal(UserData_.skinId, skinId).build().findUnique()?.isFavorite == true
}
