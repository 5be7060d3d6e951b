/*
 * Drives FragmentAddSkin, the upload sheet, under Robolectric against the ServerRule server: a
 * skin is picked by answering the chooser the sheet starts with a PNG file, then checked, named
 * and uploaded. The helpers run in a fixed order, pick then waitReady then fill then confirm, and
 * upload chains all four. State is read through the sheet's UploadSkinViewModel and its SkinStatus
 * values. The tests cover a first upload and a repeat, conversion of an old 64x32 skin, names
 * refused before any call, a second upload on one day, and a banned device, for which the server
 * is restarted on a folder holding a ban list.
 */
package com.norlavik.skinsforminecraftpepro.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.ServerRule
import com.norlavik.skinsforminecraftpepro.data.di.AppModule
import com.norlavik.skinsforminecraftpepro.data.viewmodels.UploadSkinViewModel
import com.norlavik.skinsforminecraftpepro.data.viewmodels.UploadSkinViewModel.SkinStatus
import com.norlavik.skinsforminecraftpepro.ui.activities.MainActivity
import com.norlavik.skinsforminecraftpepro.ui.fragments.FragmentAddSkin
import com.norlavik.skinsforminecraftpepro.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import skinsserver.SkinsServer
import java.io.File
import java.security.MessageDigest

/** The upload sheet driven as a user does, the picked image handed back as the gallery would. */
@RunWith(RobolectricTestRunner::class)
class UploadSkinTest {
    @get:Rule
    val serverRule = ServerRule()
    /**
     * Holds the data folder for the restarted server in aBannedDeviceIsRefusedByTheServer.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val server get() = serverRule.server
    /**
     * Numbers each pick, so every picked image gets its own file name in the cache.
     */
    private var picks = 0

    @Test
    fun aSkinUploadsUnderItsNameAndIsNotTakenTwice() {
        val activity = start()
        val before = server.ids()
        val sheet = activity.showSheet()
        sheet.upload(skin(1), "Night Rider", "Dark armour")
        waitUntil("the upload on the server") { server.count() == before.size + 1 }
        // The new id is the one id not there before; single() fails if the upload added none or
        // several.
        val newId = (server.ids() - before.toSet()).single()
        assertEquals("Night Rider", server.skin(newId).author())
        assertEquals("Dark armour", server.skin(newId).comment())
        waitUntil("the sheet to close") { !sheet.isAdded }
        assertEquals(activity.getString(R.string.upload_successfully), ShadowToast.getTextOfLatestToast())
        // The hash sent is the one kept: the skin counts as own for editing.
        assertTrue(activity.preferencesRepository.getUploadSkin(server.skin(newId).hash()))

        val again = activity.showSheet()
        // The same bitmap is picked again and is refused as already uploaded as soon as it is
        // picked.
        again.pick(skin(1))
        waitUntil("the already-uploaded refusal") { again.viewModel().statusSkin.value == SkinStatus.ERROR_ALREADY_UPLOAD }
        assertEquals(activity.getString(R.string.already_upload), again.message())
        again.fill("Night Rider", "Dark armour")
        // Confirm is still tapped: neither the status nor the server count moves, so no second
        // upload was sent.
        again.confirm()
        assertEquals(SkinStatus.ERROR_ALREADY_UPLOAD, again.viewModel().statusSkin.value)
        assertEquals(before.size + 1, server.count())
    }

    @Test
    fun anOldSkinIsConvertedAndOtherSizesAreRefused() {
        val activity = start()
        val sheet = activity.showSheet()
        // A 48x48 image is refused at once: the message is shown and no status is set.
        sheet.pick(skin(2, width = 48, height = 48))
        assertEquals(activity.getString(R.string.error_upload_image), sheet.message())
        assertEquals(null, sheet.viewModel().statusSkin.value)

        // A 64x32 image in the old format is accepted and written out at 64x64.
        val old = skin(2, height = 32)
        sheet.pick(old)
        sheet.waitReady()
        val source = File(activity.cacheDir, UploadSkinViewModel.FOLDER_UPLOAD)
            .listFiles { file -> file.name.startsWith(UploadSkinViewModel.SOURCE_SKIN_UPLOAD_NAME) }!!.single()
        val written = BitmapFactory.decodeFile(source.path)
        assertEquals(64, written.width)
        assertEquals(64, written.height)
        // The top half, rows 0–31, must be copied pixel for pixel.
        for (y in 0 until 32) for (x in 0 until 64) assertEquals(old.getPixel(x, y), written.getPixel(x, y))
        // The left leg is made from the right one.
        assertEquals(old.getPixel(7, 20), written.getPixel(20, 52))
    }

    @Test
    fun aBlankNameIsRefusedBeforeAnyCall() {
        val activity = start()
        val count = server.count()
        val sheet = activity.showSheet()
        sheet.pick(skin(3))
        sheet.waitReady()

        // A name made only of spaces is refused, and the status stays READY_TO_UPLOAD.
        sheet.fill("   ", "")
        sheet.confirm()
        assertEquals(SkinStatus.READY_TO_UPLOAD, sheet.viewModel().statusSkin.value)
        // A name that is only a link is emptied by the cleaning and refused the same way.
        sheet.fill("www.free-skins.example", "")
        sheet.confirm()
        assertEquals(SkinStatus.READY_TO_UPLOAD, sheet.viewModel().statusSkin.value)
        // The server count is unchanged, so neither confirm reached it.
        assertEquals(count, server.count())
    }

    @Test
    fun aSecondUploadTheSameDayIsRefusedByTheServer() {
        val activity = start()
        val first = activity.showSheet()
        first.upload(skin(4), "First")
        // The first upload must finish before the second starts, so the later refusal comes from
        // the server.
        waitUntil("the first upload to finish") { !first.isAdded }
        val count = server.count()

        val second = activity.showSheet()
        val viewModel = second.viewModel()
        second.upload(skin(5), "Second")
        waitUntil("the server's refusal") { viewModel.statusSkin.value == SkinStatus.UPLOAD_TODAY }
        assertEquals(activity.getString(R.string.that_skin_was_upload_today), second.message())
        // The name field stays enabled after the refusal.
        assertTrue(second.requireView().findViewById<EditText>(R.id.add_skin_set_name)!!.isEnabled)
        assertEquals(count, server.count())
    }

    @Test
    fun aBannedDeviceIsRefusedByTheServer() {
        // The app sends the MD5 of ANDROID_ID as its device id; this server bans that one.
        val androidId = "4f2c9a7e01d3b865"
        // Set in the secure settings before the activity starts, so the app reads this value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, androidId)
        val data = folder.newFolder("skinsserver")
        // The server's data file is copied into the temporary folder so banned.txt can sit beside
        // it.
        File("stubs/skinsserver/skins.tsv").copyTo(File(data, "skins.tsv"))
        // The ban list holds the lowercase MD5 hex of the id, one entry per line.
        File(data, "banned.txt").writeText(md5(androidId) + "\n")
        // The rule's server is stopped and replaced; because server reads the rule, later calls
        // reach the new one.
        serverRule.server.stop()
        // The property only needs to be set while the server starts. It is cleared afterwards so
        // other tests use the default data.
        System.setProperty("skinsserver.data", File(data, "skins.tsv").path)
        try {
            serverRule.server = SkinsServer.start(0)
        } finally {
            System.clearProperty("skinsserver.data")
        }
        // Set before start(), so the activity talks to the restarted server's URL.
        System.setProperty(AppModule.SERVER_SETTING, server.url())

        val activity = start()
        val count = server.count()
        val sheet = activity.showSheet()
        val viewModel = sheet.viewModel()
        sheet.upload(skin(6), "Banned Author")
        waitUntil("the server's refusal") { viewModel.statusSkin.value == SkinStatus.SKIN_BANNED }
        assertEquals(activity.getString(R.string.skin_banned), sheet.message())
        assertEquals(count, server.count())
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Nothing in the app opens the sheet yet: it is shown from MainActivity as a bottom sheet. */
    private fun MainActivity.showSheet(): FragmentAddSkin {
        val sheet = FragmentAddSkin()
        sheet.show(supportFragmentManager, "add_skin")
        waitUntil("the upload sheet") { sheet.view != null }
        return sheet
    }

    private fun FragmentAddSkin.viewModel() = ViewModelProvider(this)[UploadSkinViewModel::class.java]

    /** Taps "upload skin" and hands [image] back to the sheet as the picked file. */
    private fun FragmentAddSkin.pick(image: Bitmap) {
        // Written at quality 100; PNG ignores quality and is lossless, so the file decodes back to
        // exactly these pixels.
        val file = File(requireContext().cacheDir, "picked${picks++}.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        requireView().findViewById<View>(R.id.add_new_upload_skin)!!.performClick()
        val activity = shadowOf(requireActivity())
        // The sheet starts a chooser for a result, and the test answers it as if the user had
        // chosen a file.
        val request = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        // The result's data is a file URI to the PNG just written.
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** Waits until the picked skin passed its checks and is ready to upload. */
    private fun FragmentAddSkin.waitReady() {
        val viewModel = viewModel()
        waitUntil("the skin to be ready") {
            // The hash must be set as well as the status before the form can be filled.
            viewModel.shaSkin.isNotEmpty() && viewModel.statusSkin.value == SkinStatus.READY_TO_UPLOAD
        }
    }

    /** Types the name and description and accepts the rules. */
    private fun FragmentAddSkin.fill(name: String, desc: String) {
        requireView().findViewById<EditText>(R.id.add_skin_set_name)!!.setText(name)
        requireView().findViewById<EditText>(R.id.add_skin_set_desc)!!.setText(desc)
        // The rules box is always ticked, so in the blank-name test the name is the only reason
        // for refusal.
        requireView().findViewById<CheckBox>(R.id.add_community_accept_checkbox)!!.isChecked = true
    }

    /** Picks [image], waits until it is ready, fills the form and taps upload. */
    private fun FragmentAddSkin.upload(image: Bitmap, name: String, desc: String = "") {
        pick(image)
        waitReady()
        fill(name, desc)
        confirm()
    }

    private fun FragmentAddSkin.confirm() {
        requireView().findViewById<View>(R.id.add_new_community_upload_confirm)!!.performClick()
    }

    private fun FragmentAddSkin.message() =
        requireView().findViewById<TextView>(R.id.add_community_spam_message)!!.text.toString()

    /** An opaque skin, different for each [seed]. */
    private fun skin(seed: Int, width: Int = 64, height: Int = 64): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Every channel stays within 0–255: x*4 and y*4 reach 252 at 63, and seed*40 reaches 240
        // at seed 6, the largest seed used.
        for (y in 0 until height) for (x in 0 until width) bitmap.setPixel(x, y, Color.rgb(x * 4, y * 4, seed * 40))
        return bitmap
    }

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
