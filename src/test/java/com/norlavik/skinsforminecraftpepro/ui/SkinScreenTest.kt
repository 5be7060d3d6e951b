/*
 * Drives MainActivity under Robolectric from the All skins list into one skin's screen and checks
 * each action against the server that ServerRule runs: counters and history, likes, building and
 * offering the skin pack, saving to the gallery, the banned placeholder, reports, and editing or
 * deleting an own skin. Every test builds a fresh activity with start(). openSkin then scrolls the
 * list, taps a card and waits for the SkinFragment and, by default, its SkinViewModel data.
 * Asynchronous results are awaited by polling with waitUntil, and the main looper is idled
 * explicitly where a dialog or callback must run before the next step. The @Before step clears
 * static state the pack job keeps, so each test starts it from a known point.
 */
package com.norlavik.skinsforminecraftpepro.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.ServerRule
import com.norlavik.skinsforminecraftpepro.data.db.UserData
import com.norlavik.skinsforminecraftpepro.data.db.UserData_
import com.norlavik.skinsforminecraftpepro.data.jobs.DownloadBitmapToGallery
import com.norlavik.skinsforminecraftpepro.data.jobs.MakeSkinPack
import com.norlavik.skinsforminecraftpepro.data.viewmodels.SkinViewModel
import com.norlavik.skinsforminecraftpepro.ui.activities.MainActivity
import com.norlavik.skinsforminecraftpepro.ui.fragments.EditInfoFragment
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentAllSkins
import com.norlavik.skinsforminecraftpepro.ui.fragments.ReportFragment
import com.norlavik.skinsforminecraftpepro.ui.fragments.SkinFragment
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.MinecraftSkinRenderer
import com.norlavik.skinsforminecraftpepro.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream

/** One skin's screen and what it leads to, from a card of All skins, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SkinScreenTest {
    @get:Rule
    val serverRule = ServerRule()
    /**
     * Read through a getter rather than stored, so a test that swaps the rule's server still
     * reaches the current one.
     */
    private val server get() = serverRule.server

    /**
     * Statics the pack job meets that outlive a test: the pack result is a static LiveData, where
     * a post an earlier test left pending (its looper was reset since) would swallow every later
     * post; and FileProvider keeps the folders of the first app it served, an earlier test's.
     */
    @Before
    fun resetPackStatics() {
        // The cast holds only while getUriAfterCreatePack hands out a MutableLiveData. The
        // reflection below depends on LiveData's private fields mPendingData and NOT_SET.
        val result = MakeSkinPack.getUriAfterCreatePack() as MutableLiveData
        // NOT_SET is LiveData's private marker for "nothing pending". Writing it into mPendingData
        // makes the next postValue schedule a fresh dispatch.
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }.set(result, notSet)
        // Clears any pack URI an earlier test delivered, so observers see null until this test's
        // pack exists.
        result.value = null
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @Test
    fun aCardOpensTheSkinWithTheServersCountersAndKeepsItInHistory() {
        val activity = start()
        val id = server.ids()[1]
        val screen = activity.openSkin(id).requireView()

        // Expected values come from the server's own record, so the checks hold for whatever data
        // it loads.
        val skin = server.skin(id)
        assertEquals(skin.author(), screen.text(R.id.title_preview_name))
        assertEquals(skin.comment(), screen.text(R.id.card_skins_comment_text))
        // Counters are compared as the decimal text the screen shows.
        assertEquals("${skin.likes()}", screen.text(R.id.count_likes_card_item))
        assertEquals("${skin.downloads()}", screen.text(R.id.count_download_card_item))
        assertEquals("${skin.views()}", screen.text(R.id.count_views_card_item))
        // The history row may be written after the screen appears, so the count is polled rather
        // than read once.
        waitUntil("the history row") { activity.dbHistorySkinsData.count() == 1L }
        val row = activity.dbHistorySkinsData.all.single()
        assertEquals(id, row.skinId)
        assertEquals(skin.author(), row.author)
        // isShown also needs every parent visible, so this waits for the ad template to be really
        // on screen.
        waitUntil("the native ad") { screen.findViewById<View>(R.id.template_view_native)!!.isShown }
    }

    @Test
    fun aLikeCountsOnceOnTheServerAndMarksTheSkin() {
        val activity = start()
        val id = server.ids()[2]
        val screen = activity.openSkin(id).requireView()
        val userData = (activity.screen() as FragmentAllSkins).dbUserData
        // The like count is read before the click, so the test works from any starting count.
        val likes = server.likes(id)

        screen.findViewById<View>(R.id.preview_set_like)!!.performClick()
        waitUntil("the like on the server") { server.likes(id) == likes + 1 }
        assertEquals("${likes + 1}", screen.text(R.id.count_likes_card_item))
        // After one like, the local row carries both flags, isFavorite and isLikeServer.
        assertTrue(userData.row(id)!!.isFavorite)
        assertTrue(userData.row(id)!!.isLikeServer)

        // Unliking and liking again send nothing more: the shown count does not move either.
        screen.findViewById<View>(R.id.preview_set_like)!!.performClick()
        // Unliking clears isFavorite only locally; the final check shows the server count stays at
        // likes + 1.
        assertFalse(userData.row(id)!!.isFavorite)
        screen.findViewById<View>(R.id.preview_set_like)!!.performClick()
        assertTrue(userData.row(id)!!.isFavorite)
        assertEquals("${likes + 1}", screen.text(R.id.count_likes_card_item))
        assertEquals(likes + 1, server.likes(id))
    }

    @Test
    fun installBuildsTheSkinPackOffersMinecraftAndCountsTheDownload() {
        val activity = start()
        val id = server.ids()[3]
        val skinScreen = activity.openSkin(id)
        // The shown bitmap is kept so it can be compared pixel for pixel with the texture inside
        // the pack.
        val skinBitmap = ViewModelProvider(skinScreen)[SkinViewModel::class.java].mainBitmap.value!!
        val downloads = server.downloads(id)

        // The install button starts the pack job; the chooser only turns up once the pack is
        // written, hence waitForChooser.
        openInstallCard(skinScreen).requireView().findViewById<View>(R.id.install_card)!!.performClick()
        val chooser = waitForChooser(activity)
        assertEquals(activity.getString(R.string.choose_minecraft), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The type is the literal extension string the view intent carries.
        assertEquals(".mcpack", view.type)

        // The pack is read back through the content resolver, which depends on FileProvider
        // serving this test's app after the cache reset in resetPackStatics.
        val pack = readZip(activity, view)
        // A set comparison ignores the order of entries in the zip but demands exactly these four
        // files.
        assertEquals(setOf("manifest.json", "skins.json", "texts/en_US.lang", "skin_0.png"), pack.keys)
        val manifest = JSONObject(String(pack["manifest.json"]!!))
        assertEquals("skin_pack", manifest.getJSONArray("modules").getJSONObject(0).getString("type"))
        val skins = JSONObject(String(pack["skins.json"]!!)).getJSONArray("skins")
        assertEquals(1, skins.length())
        // This skin gets the plain humanoid geometry; the slim variant is checked in
        // aSlimSkinGetsTheSlimGeometryInItsPack.
        assertEquals("geometry.humanoid.custom", skins.getJSONObject(0).getString("geometry"))
        assertEquals("skin_0.png", skins.getJSONObject(0).getString("texture"))
        // The language key embeds the skin id: for id 42 the file must contain "skin.42.skin0=".
        assertTrue(String(pack["texts/en_US.lang"]!!).contains("skin.$id.skin0="))
        // sameAs compares size, config and every pixel, so the PNG must decode back to exactly the
        // bitmap the screen showed.
        assertTrue(skinBitmap.sameAs(BitmapFactory.decodeByteArray(pack["skin_0.png"], 0, pack["skin_0.png"]!!.size)))

        chooseMinecraft(activity, chooser)
        // The download count is awaited only after the simulated choice has been sent through the
        // chooser's callback.
        waitUntil("the download on the server") { server.downloads(id) == downloads + 1 }
        // The screen's own counter follows the server count and is polled because it updates after
        // the call returns.
        waitUntil("the shown downloads") { skinScreen.requireView().text(R.id.count_download_card_item) == "${downloads + 1}" }
    }

    @Test
    fun aDownloadThatCannotBeCountedDoesNotStopTheApp() {
        val activity = start()
        val skinScreen = activity.openSkin(server.ids()[3])
        openInstallCard(skinScreen).requireView().findViewById<View>(R.id.install_card)!!.performClick()
        val chooser = waitForChooser(activity)
        // The server is stopped after the chooser is up but before the choice is sent, so the
        // count request that follows the choice fails.
        server.stop()

        val crashes = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // An exception on a background thread would not fail the test by itself. Collecting
        // uncaught exceptions here turns such a crash into an assertion failure.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            chooseMinecraft(activity, chooser)
            // Idling runs the work posted to the main thread. The fixed two-second sleep gives
            // background threads time to fail.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2000)
        } finally {
            // Restored in finally so later tests keep the usual handler even when sending the
            // choice throws.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aDoubleTapOnTheModelSwitchesItsRunOnce() {
        val skinScreen = start().openSkin(server.ids()[5])
        val model = skinScreen.requireView().findViewById<View>(R.id.skinRender)!!
        // mRenderer is private and is read by reflection, so renaming that field breaks this test.
        val renderer = SkinFragment::class.java.getDeclaredField("mRenderer").apply { isAccessible = true }
            .get(skinScreen) as MinecraftSkinRenderer
        // Two taps 150 ms apart at the same point, each lasting 50 ms. Times come from
        // uptimeMillis because MotionEvent times use that clock.
        val start = SystemClock.uptimeMillis()
        for (down in listOf(start, start + 150)) {
            model.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
            model.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 20f, 20f, 0))
        }
        assertTrue(renderer.isSuperRun)
    }

    @Test
    fun aSlimSkinGetsTheSlimGeometryInItsPack() {
        val activity = start()
        // A 64x64 skin, all blue to start with, opaque everywhere.
        val slim = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // Clears columns 50–51 in rows 16–19 and columns 54–55 in rows 20–31. For example, (50,16)
        // and (55,31) turn transparent while (52,16) and (53,25) stay blue. This pattern is what
        // leads to the slim geometry asserted below.
        for (y in 16 until 32) for (x in 50 until 56) if (y < 20 && x < 52 || y >= 20 && x >= 54) slim.setPixel(x, y, Color.TRANSPARENT)

        // makePack is called directly with a name, an id string and one bitmap, bypassing the UI.
        // It still ends in the chooser, which is where the pack URI is found.
        MakeSkinPack.makePack("Slim", "77", activity.applicationContext, arrayListOf(slim))
        val skins = JSONObject(String(readZip(activity, waitForChooser(activity).getParcelableExtra(Intent.EXTRA_INTENT)!!)["skins.json"]!!))
        assertEquals("geometry.humanoid.customSlim", skins.getJSONArray("skins").getJSONObject(0).getString("geometry"))
    }

    @Test
    fun saveWritesTheSkinToTheGalleryAndNotifies() {
        val activity = start()
        val id = server.ids()[4]
        val skinScreen = activity.openSkin(id)
        val skinBitmap = ViewModelProvider(skinScreen)[SkinViewModel::class.java].mainBitmap.value!!
        // Robolectric has no media provider: the first insert's row takes the written bytes.
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // With the next id set to 0, the first insert is expected to come back as row 1 of the
        // gallery URI registered below.
        resolver.setNextDatabaseIdForInserts(0)
        // The primary external volume's image collection; the insert's URI is compared with it
        // below.
        val gallery = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val written = ByteArrayOutputStream()
        // The stream must be registered before the save starts, because that is when the bytes are
        // written.
        resolver.registerOutputStream(ContentUris.withAppendedId(gallery, 1), written)

        openInstallCard(skinScreen).requireView().findViewById<View>(R.id.download_card)!!.performClick()
        val notifications = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification's text is matched, not just the presence of one with that id.
        waitUntil("the saved notification") {
            notifications.getNotification(DownloadBitmapToGallery.NOTIFICATION_ID)?.extras
                ?.getCharSequence(Notification.EXTRA_TEXT)?.toString() == activity.getString(R.string.skin_downloaded_notify)
        }
        val notification = notifications.getNotification(DownloadBitmapToGallery.NOTIFICATION_ID)!!
        // The title is the notify string, a space, then the skin id.
        assertEquals("${activity.getString(R.string.notify_skin_downloaded)} $id", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        val insert = resolver.insertStatements.single()
        assertEquals(gallery, insert.uri)
        // The display name is the id, an underscore, digits and .png; for id 12 the name
        // 12_123.png matches.
        assertTrue(insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches(Regex("${id}_\\d+\\.png")))
        assertEquals("Pictures/${DownloadBitmapToGallery.FOLDER_NAME}", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // Exactly one update follows the insert, setting IS_PENDING to 0, which makes the entry
        // visible in the gallery.
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        val png = written.toByteArray()
        assertTrue(skinBitmap.sameAs(BitmapFactory.decodeByteArray(png, 0, png.size)))
    }

    @Test
    fun aBannedSkinShowsThePlaceholderAndCannotBeLiked() {
        val activity = start()
        // The first skin whose allow field is non-zero serves as the banned one.
        val id = server.ids().first { server.skin(it).allow() != 0 }
        // loaded = false, because a banned skin never gets a bitmap and openSkin would otherwise
        // wait for one.
        val skinScreen = activity.openSkin(id, loaded = false)
        val screen = skinScreen.requireView()
        waitUntil("the placeholder") { screen.findViewById<View>(R.id.skin_item_banned)!!.isVisible }

        assertEquals("BANNED", screen.text(R.id.title_preview_name))
        assertTrue(screen.findViewById<View>(R.id.skin_item_banned_text)!!.isVisible)
        assertFalse(screen.findViewById<View>(R.id.skinRender)!!.isVisible)
        assertNull(ViewModelProvider(skinScreen)[SkinViewModel::class.java].mainBitmap.value)
        screen.findViewById<View>(R.id.preview_set_like)!!.performClick()
        // The like tap leaves no user row for a banned skin.
        assertNull((activity.screen() as FragmentAllSkins).dbUserData.row(id))
        // No history row is written for a banned skin either.
        assertEquals(0L, activity.dbHistorySkinsData.count())
    }

    @Test
    fun aReportNeedsAReasonAndReachesTheServer() {
        val activity = start()
        val id = server.ids()[5]
        // The report card is built directly from the skin's id and preview, not opened from the
        // skin screen.
        val report = ReportFragment.newInstance(id, server.skin(id).preview())
        val view = show(activity, report)
        // The description is typed while the reason is still unset, which is the case the first
        // send tests.
        view.findViewById<EditText>(R.id.report_card_desc_edit_text)!!.setText("Copied from another author")

        // Without a reason nothing is sent: no loading dots, and (below) only the later report arrives.
        view.findViewById<View>(R.id.report_send)!!.performClick()
        assertFalse(view.findViewById<View>(R.id.report_animate_container)!!.isVisible)

        // Reason position 2 appears as the second field of the report the server records.
        view.findViewById<Spinner>(R.id.report_card_spinner)!!.setSelection(2)
        // Idling delivers the spinner's selection callback, which is posted to the main looper,
        // before send is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<View>(R.id.report_send)!!.performClick()
        waitUntil("the skin's preview") { view.findViewById<ImageView>(R.id.push_report_card_preview)!!.drawable is BitmapDrawable }
        waitUntil("the report on the server") { server.reports().isNotEmpty() }
        // A single line, fields joined by "|": the refused first send added nothing.
        assertEquals(listOf("$id|2|Copied from another author|2"), server.reports())
        waitUntil("the report card to close") { !report.isAdded }
        assertEquals(activity.getString(R.string.successful_report), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onlyAnOwnSkinCanBeEditedAndDeleted() {
        val activity = start()
        val own = server.ids()[6]
        val other = server.ids()[7]
        val otherAuthor = server.skin(other).author()
        // Storing the own skin's hash in preferences is what marks it as own. The other skin's
        // hash is never stored.
        activity.preferencesRepository.setUploadSkin(server.skin(own).hash())

        // Someone else's skin: both are refused before any call.
        val foreign = edit(activity, other)
        // The toast count is taken before the two attempts, so exactly one new toast per refused
        // action is expected.
        val toasts = ShadowToast.shownToastCount()
        foreign.requireView().findViewById<EditText>(R.id.change_skin_data_input_name)!!.setText("Not Mine")
        foreign.requireView().findViewById<View>(R.id.change_skin_data_upload_confirm)!!.performClick()
        confirmDelete(foreign)
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        assertEquals(activity.getString(R.string.just_error), ShadowToast.getTextOfLatestToast())
        // The other skin's author is unchanged on the server, so the refused edit sent nothing.
        assertEquals(otherAuthor, server.skin(other)?.author())
        foreign.requireView().findViewById<View>(R.id.close_change_skin_data)!!.performClick()

        val edit = edit(activity, own)
        edit.requireView().findViewById<EditText>(R.id.change_skin_data_input_name)!!.setText("Renamed Author")
        edit.requireView().findViewById<EditText>(R.id.change_skin_data_input_desc)!!.setText("New words")
        edit.requireView().findViewById<View>(R.id.change_skin_data_upload_confirm)!!.performClick()
        // Polled because the editor sends the change in the background.
        waitUntil("the edit on the server") { server.skin(own).author() == "Renamed Author" }
        assertEquals("New words", server.skin(own).comment())
        waitUntil("the editor to close") { !edit.isAdded }

        // Count and position are taken before the delete, because openSkin's defaults would read
        // them from the server after the skin is gone.
        val count = server.count()
        val position = server.ids().indexOf(own)
        val delete = edit(activity, own)
        confirmDelete(delete)
        waitUntil("the delete on the server") { own !in server.ids() }
        waitUntil("the editor to close") { !delete.isAdded }
        assertEquals(activity.getString(R.string.skin_was_deleted), ShadowToast.getTextOfLatestToast())

        // Its card stays in All skins; tapped, it shows the banned placeholder.
        val screen = activity.openSkin(own, loaded = false, position = position, count = count).requireView()
        // The deleted skin's screen falls back to the same placeholder as a banned one.
        waitUntil("the placeholder") { screen.findViewById<View>(R.id.skin_item_banned)!!.isVisible }
        assertEquals("BANNED", screen.text(R.id.title_preview_name))
    }

    /**
     * setup() runs create, start, resume and makes the activity visible, so its screens exist on
     * return.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Scrolls All skins to the card of skin [id], taps it as a user does and gives the skin
     * screen, waiting for the skin and its image unless [loaded] is false. The card is at
     * [position] of the [count] listed.
     */
    private fun MainActivity.openSkin(
        id: Long, loaded: Boolean = true, position: Int = server.ids().indexOf(id), count: Int = server.count()
    ): SkinFragment {
        // Cards must be loaded before scrolling, or the target position may not exist yet.
        waitForCards(this, count)
        val list = screenList()!!
        // Scrolling only requests layout, so the view holder for the position has to be polled
        // for.
        list.scrollToPosition(position)
        var card: View? = null
        waitUntil("the card of $id") {
            card = list.findViewHolderForAdapterPosition(position)?.itemView
            // A non-empty name shows the card is bound to data, not just laid out.
            card?.findViewById<TextView>(R.id.skinName)?.text?.isNotEmpty() == true
        }
        card!!.findViewById<View>(R.id.card_view)!!.performClick()
        var skin: SkinFragment? = null
        waitUntil("the skin screen") {
            // The skin screen is a child of the current screen fragment with tag skin_preview; a
            // non-null view means it has been created.
            skin = screen()!!.childFragmentManager.findFragmentByTag("skin_preview") as SkinFragment?
            skin?.view != null
        }
        if (loaded) {
            val viewModel = ViewModelProvider(skin!!)[SkinViewModel::class.java]
            // Both are required: the skin info can arrive before its image.
            waitUntil("skin $id and its image") { viewModel.skinInfo.value?.id != null && viewModel.mainBitmap.value != null }
        }
        return skin!!
    }

    /** Taps the skin screen's download button, which opens the install card. */
    private fun openInstallCard(skinScreen: SkinFragment): DialogFragment {
        skinScreen.requireView().findViewById<View>(R.id.preview_button_download)!!.performClick()
        var card: DialogFragment? = null
        waitUntil("the install card") {
            // The install card is a child of the skin screen, not of the activity, under tag
            // install_fragment.
            card = skinScreen.childFragmentManager.findFragmentByTag("install_fragment") as DialogFragment?
            card?.view != null
        }
        return card!!
    }

    /**
     * The user picks Minecraft: the system sends the [chooser]'s broadcast with the choice.
     * (The key of the chooser's IntentSender differs between Android versions.)
     */
    private fun chooseMinecraft(activity: MainActivity, chooser: Intent) {
        // single() fails if no extra, or more than one, holds an IntentSender.
        val sender = chooser.extras!!.keySet().mapNotNull { chooser.extras!!.get(it) as? IntentSender }.single()
        // The choice goes in EXTRA_CHOSEN_COMPONENT, the extra the system puts in a chooser's
        // callback intent.
        val choice = Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity"))
        // sendIntent merges the choice into the sender's intent and delivers it.
        sender.sendIntent(activity, 0, choice, null, null)
    }

    /** The chooser MainActivity starts once a pack is built. */
    private fun waitForChooser(activity: MainActivity): Intent {
        var chooser: Intent? = null
        waitUntil("the Minecraft chooser") {
            // nextStartedActivity removes each intent it returns, so intents other than the
            // chooser are passed over by polling again.
            chooser = shadowOf(activity).nextStartedActivity
            chooser?.action == Intent.ACTION_CHOOSER
        }
        return chooser!!
    }

    /** The entries of the pack the chooser's intent points at, read through the app's file provider. */
    private fun readZip(activity: MainActivity, view: Intent): Map<String, ByteArray> {
        val entries = LinkedHashMap<String, ByteArray>()
        // Opened through the app's content resolver, so the URI must resolve through the app's
        // FileProvider.
        ZipInputStream(activity.contentResolver.openInputStream(view.data!!)!!).use { zip ->
            generateSequence { zip.nextEntry }.filter { !it.isDirectory }.forEach { entries[it.name] = zip.readBytes() }
        }
        return entries
    }

    /** Shows [dialog] from MainActivity's fragment manager and gives its view. */
    private fun show(activity: MainActivity, dialog: DialogFragment): View {
        // The fragment tag is the dialog's simple class name.
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
        waitUntil("${dialog.javaClass.simpleName} shown") { dialog.view != null }
        return dialog.requireView()
    }

    private fun edit(activity: MainActivity, id: Long): EditInfoFragment {
        val skin = server.skin(id)
        // The editor is opened directly with the server's current author, comment and hash, not
        // from the skin screen.
        return EditInfoFragment.newInstance(id, skin.author(), skin.comment(), skin.hash()).also { show(activity, it) }
    }

    /** Taps delete and answers yes. */
    private fun confirmDelete(editor: EditInfoFragment) {
        editor.requireView().findViewById<View>(R.id.change_skin_delete_skin)!!.performClick()
        // The first idle lets the confirmation dialog show so getLatestDialog finds it. The second
        // idle runs the work the yes button posts.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Looks up the user's row for one skin id; findUnique gives null when no row matches.
     */
    private fun io.objectbox.Box<UserData>.row(skinId: Long) =
        query().equal(UserData_.skinId, skinId).build().findUnique()
}
