/*
 * Boots the whole app under Robolectric against the ServerRule's server and waits until the skins
 * list is filled and its previews are drawn. It then saves the screen as a PNG and prints what the
 * title bar, drawer and list show.
 */
package com.norlavik.skinsforminecraftpepro

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import com.norlavik.skinsforminecraftpepro.ui.activities.MainActivity
import com.norlavik.skinsforminecraftpepro.ui.previewsShown
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric, its host here, as README.md runs it: the stand-in server,
 * then MyApp and MainActivity until All skins has loaded; the screen goes to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun start() {
        // setup runs create, start and resume and makes the activity visible, so layout and
        // drawing happen as on a device.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val count = serverRule.server.count()
        waitUntil("all skins") {
            // The list may not be inflated yet, so a null view counts as 0 items; the first row's
            // name must also be non-empty, which shows items are bound and not just counted.
            val list = activity.findViewById<RecyclerView>(R.id.rv_skin_list)
            (list?.adapter?.itemCount ?: 0) >= count &&
                list!!.findViewHolderForAdapterPosition(0)?.itemView
                    ?.findViewById<TextView>(R.id.skinName)?.text?.isNotEmpty() == true
        }
        waitUntil("the previews") { activity.findViewById<RecyclerView>(R.id.rv_skin_list)!!.previewsShown() }
        val root = activity.window.decorView
        // NATIVE graphics mode makes this draw real pixels; at xhdpi the 360 dp width is 720 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the test's working directory; PNG is lossless, so quality 100
        // has no effect.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Server: ${serverRule.server.url()}")
        println("Title: ${activity.supportActionBar?.title}")
        activity.findViewById<MaterialDrawerSliderView>(R.id.slider)!!.itemAdapter.adapterItems
            .filterIsInstance<PrimaryDrawerItem>()
            .forEach { println("Drawer: ${it.name?.textString} ${it.badge?.textString ?: ""}") }
        println("Skins listed: ${activity.findViewById<RecyclerView>(R.id.rv_skin_list)!!.adapter!!.itemCount}")
        println("Screen: target/screen.png")
    }
}
