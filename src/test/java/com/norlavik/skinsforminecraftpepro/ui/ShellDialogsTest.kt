/*
 * Covers MainActivity's shell around the lists: the age dialog and the MobileAds request
 * configuration it sets, the app-open ad and the banner, the rate prompt, the instruction pager,
 * the night mode switch and the exit dialog on back. The MobileAds configuration, AppCompat's
 * default night mode and its static set of activity delegates are process-wide and outlive a test.
 * @Before therefore resets all three, and @After resets night mode again. Most tests start an
 * activity, wait for a dialog fragment by its tag, drive its views with clicks, and idle the
 * paused main looper so posted work runs before the assertions. Preferences written by one start
 * are read by the next start within the same test.
 */
package com.norlavik.skinsforminecraftpepro.ui

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.mikepenz.materialdrawer.model.interfaces.Nameable
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.ServerRule
import com.norlavik.skinsforminecraftpepro.data.extensions.resolveColor
import com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel
import com.norlavik.skinsforminecraftpepro.ui.activities.MainActivity
import com.norlavik.skinsforminecraftpepro.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * MainActivity's shell: the age gate and the ads that wait for it, the rate prompt, the
 * instruction viewer, the theme switch and the exit dialog, each driven as a user meets it.
 */
@RunWith(RobolectricTestRunner::class)
class ShellDialogsTest {
    @get:Rule
    val serverRule = ServerRule()

    @Before
    fun resetStatics() {
        // An empty builder gives the default configuration, so ad settings left by an earlier test
        // cannot satisfy this test's assertions.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())
        forgetEarlierActivities()
        // Each test starts with no chosen night mode, so a mode set by the theme test cannot leak
        // into the next one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    @After
    fun resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    @Test
    fun ageGateOnFirstStartSetsAdsForTheChosenAgeAndIsNotShownAgain() {
        val activity = start()
        val ageDialog = answerAgeGate(activity, 10)

        assertNull(activity.supportFragmentManager.findFragmentByTag("set_age"))
        // Age 10 is stored and the gate is marked as answered, so getShowAge is false.
        assertEquals(10, activity.preferencesRepository.getAge())
        assertFalse(activity.preferencesRepository.getShowAge())
        MobileAds.getRequestConfiguration().let {
            // For age 10 the requests are tagged as child-directed and capped at PG content.
            assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE, it.tagForChildDirectedTreatment)
            assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_PG, it.maxAdContentRating)
        }

        // A second start does not ask again and applies the stored age.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())
        val again = start()
        // Advances the main looper by two seconds, so delayed work posted during the start runs
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(again.supportFragmentManager.findFragmentByTag("set_age"))
        assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_PG, MobileAds.getRequestConfiguration().maxAdContentRating)
    }

    @Test
    fun adultAgeNeedsTheAdChoiceAndGetsMatureAds() {
        val activity = start()
        val ageDialog = waitForDialog(activity, "set_age")
        chooseAge(ageDialog, 18)
        val done = ageDialog.requireView().findViewById<View>(R.id.set_age_done_button)!!

        // From 13 up the ad choice card is shown, and Next does nothing until one is picked.
        done.performClick()
        idle()
        // The dialog is still there with no ad choice picked, and the gate is still marked as
        // unanswered.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("set_age"))
        assertTrue(activity.preferencesRepository.getShowAge())

        // Picking the personalised option is what lets the next press of Done close the dialog.
        ageDialog.requireView().findViewById<RadioButton>(R.id.set_age_personalized)!!.performClick()
        done.performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("set_age"))
        assertEquals(18, activity.preferencesRepository.getAge())
        MobileAds.getRequestConfiguration().let {
            // Age 18 gives requests that are not child-directed, the MA content rating, and not
            // under the age of consent.
            assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE, it.tagForChildDirectedTreatment)
            assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_MA, it.maxAdContentRating)
            assertEquals(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE, it.tagForUnderAgeOfConsent)
        }
    }

    @Test
    fun afterTheAgeGateTheAppOpenAdComesFirstThenTheBanner() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val ageDialog = waitForDialog(activity, "set_age")
        // No ad is asked for before the age is known.
        assertEquals(0, activity.binding.topAdview.childCount)

        chooseAge(ageDialog, 10)
        ageDialog.requireView().findViewById<View>(R.id.set_age_done_button)!!.performClick()
        // Polls showOpenAd, which the test reads as the open ad having been shown and dismissed.
        waitUntil("open ad dismissed") { activity.showOpenAd }
        // The open ad was shown once and dismissed, and that loaded the banner.
        assertNull(activity.viewModel.openAd.value)
        val banner = activity.binding.topAdview.getChildAt(0) as AdView
        assertSame(activity.adView, banner)
        assertEquals(View.VISIBLE, banner.visibility)

        // Recreated (say, rotated), the screen loads its banner at once, with no second open ad.
        var openAdsOffered = 0
        // Only non-null values are counted, and the observer is registered before recreate, so any
        // new open ad offered during recreation would be seen.
        activity.viewModel.openAd.observeForever { if (it != null) openAdsOffered++ }
        controller.recreate()
        val recreated = controller.get()
        // In the recreated activity showOpenAd is already true and the banner is visible, without
        // waiting.
        assertTrue(recreated.showOpenAd)
        assertEquals(View.VISIBLE, recreated.adView.visibility)
        assertEquals(0, openAdsOffered)
    }

    @Test
    fun rateDialogIsOfferedWhileShownFewerThanThreeTimes() {
        val first = start()
        // A count of 2 is under three shows, so the prompt is offered and the count rises to 3.
        first.preferencesRepository.setCountRateUs(2)
        // Advances the paused looper by exactly the view model's delay, so the delayed prompt
        // check runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainViewModel.RATE_US_DELAY))
        assertNotNull(first.supportFragmentManager.findFragmentByTag("rateus"))
        assertEquals(3, first.preferencesRepository.getCountRateUs())

        val second = start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainViewModel.RATE_US_DELAY))
        // With the count now at 3, the second start must not offer the prompt.
        assertNull(second.supportFragmentManager.findFragmentByTag("rateus"))
    }

    @Test
    fun howToInstallOpensTheSevenPageInstruction() {
        val activity = start()
        // The row is clicked directly rather than through clickDrawer, because it opens a dialog
        // instead of a destination.
        drawerItemView(activity, activity.getString(R.string.instruction)).performClick()
        idle()

        // The instruction opens as a dialog fragment tagged "preview_photo", and its pager's
        // adapter must hold seven pages.
        val instruction = activity.supportFragmentManager.findFragmentByTag("preview_photo") as DialogFragment
        val pager = instruction.requireDialog().findViewById<ViewPager2>(R.id.instruction_pager)!!
        assertEquals(7, pager.adapter!!.itemCount)
        // ViewPager2's first child is its inner RecyclerView. The first page's holder must show a
        // BitmapDrawable.
        waitUntil("the first page's picture") {
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<ImageView>(R.id.instruction_imageview)?.drawable is BitmapDrawable
        }
    }

    /**
     * Fixes a 360 by 640 dp portrait screen, so the width check has a set reference.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theAgeGateWithItsAdChoiceIsAsWideAsThePlatformsDialogs() {
        val activity = start()
        // Age 14 brings up the ad choice card. With no choice picked, Done leaves the dialog open
        // so it can be measured.
        val ageDialog = answerAgeGate(activity, 14)
        assertTrue(ageDialog.requireView().findViewById<View>(R.id.set_age_personalized)!!.isShown)

        // A floating dialog is as wide as the platform's own (95% of a portrait screen), not as
        // its text, which would then break mid-word and push Done below the screen.
        val width = ageDialog.requireDialog().window!!.decorView.width
        // One pixel of slack absorbs rounding of the 95% share. For example, a 1080 px decor view
        // needs a dialog at least 1025 px wide.
        assertTrue("$width px wide", width >= activity.window.decorView.width * 0.95 - 1)
    }

    @Test
    fun themeSwitchTurnsNightModeOnAndKeepsIt() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The click goes to the switch view inside the theme row, not to the row itself.
        drawerItemView(first.get(), first.get().getString(R.string.switch_theme_text))
            .findViewById<View>(com.mikepenz.materialdrawer.R.id.material_drawer_switch)!!.performClick()
        idle()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The chosen mode is also stored in preferences, and that stored value is what brings it
        // back below.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, first.get().preferencesRepository.appTheme)
        assertTrue(isNight(first.get()))

        // The next start, in a process that has forgotten the mode, comes up in night mode again.
        first.pause().stop().destroy()
        // Clearing the default mode behaves like a fresh process, so night mode on the next start
        // must come from the stored preference.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        val next = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(isNight(next.get()))
        // The selected item (All skins) reads on the dark drawer.
        val selected = drawerItemView(next.get(), next.get().getString(R.string.all_skins))
            .findViewById<TextView>(com.mikepenz.materialdrawer.R.id.material_drawer_name)!!.currentTextColor
        val drawer = next.get().resolveColor(com.google.android.material.R.attr.colorSurface)
        // Requires a contrast ratio of at least 4.5 between the selected row's text colour and the
        // drawer's surface colour.
        assertTrue(ColorUtils.calculateContrast(selected, drawer) >= 4.5)
        next.pause().stop().destroy()
    }

    @Test
    fun backOffersExitWhichFinishesOnceTheDrawerIsClosed() {
        val activity = start()
        val drawer = activity.binding.slider.drawerLayout!!
        drawer.openDrawer(Gravity.START, false)
        // The first back press, with the drawer open, only closes the drawer.
        activity.onBackPressed()
        // Robolectric draws no frames, so the closing slide is stepped here as a frame would.
        waitUntil("drawer closed") { drawer.computeScroll(); !drawer.isOpen }
        // There is no exit dialog yet, because the drawer used the first press.
        assertNull(exitDialog())

        // A second back press, with the drawer closed, brings up the exit dialog.
        activity.onBackPressed()
        idle()
        val exit = exitDialog()!!
        assertTrue(exit.isShowing)
        // The positive button rates the app, the negative button cancels, and the neutral button
        // exits.
        assertEquals(activity.getString(R.string.rate_us_dialog), exit.getButton(DialogInterface.BUTTON_POSITIVE).text)
        assertEquals(activity.getString(R.string.edit_cancel), exit.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        assertEquals(activity.getString(R.string.exit_dialog), exit.getButton(DialogInterface.BUTTON_NEUTRAL).text)

        // Neutral must finish the activity.
        exit.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    /**
     * AppCompat keeps the delegates of live activities in statics, which outlive each test's
     * application: a night mode change would recreate earlier tests' activities, whose own theme
     * observers then set their mode back, and so on without end.
     */
    private fun forgetEarlierActivities() {
        // Reflection reaches AppCompat's private static collection, which is cleared in place so
        // AppCompat keeps the same object.
        val field = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (field.get(null) as MutableCollection<*>).clear()
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The exit dialog is the shell's only AlertDialog; the age dialog may be up as well. */
    private fun exitDialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().singleOrNull()

    private fun isNight(activity: MainActivity) =
        activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * Runs only the tasks on the paused main looper that are due now. Delayed tasks need idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitForDialog(activity: MainActivity, tag: String): DialogFragment {
        // Waits for the fragment's view as well as the fragment, because callers reach into its
        // views right after.
        waitUntil("dialog $tag") { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Moves the age bar and ticks the terms box, as the user does before Next. */
    private fun chooseAge(ageDialog: DialogFragment, age: Int) {
        val view = ageDialog.requireView()
        // The progress value becomes the stored age, as the getAge checks in these tests show.
        view.findViewById<SeekBar>(R.id.set_age_seek_bar)!!.progress = age
        view.findViewById<CheckBox>(R.id.set_age_checkbox_agree)!!.performClick()
    }

    /** Waits for the age gate, chooses [age] and presses Next; returns the gate. */
    private fun answerAgeGate(activity: MainActivity, age: Int): DialogFragment {
        val ageDialog = waitForDialog(activity, "set_age")
        chooseAge(ageDialog, age)
        ageDialog.requireView().findViewById<View>(R.id.set_age_done_button)!!.performClick()
        // Idles so the work posted by the click, such as closing the dialog, runs before the
        // caller checks.
        idle()
        return ageDialog
    }

    /** The drawer row named [name], scrolled into view with the drawer open. */
    private fun drawerItemView(activity: MainActivity, name: String): View {
        val slider = activity.binding.slider
        // The drawer opens without its slide, so its rows can be laid out at once.
        slider.drawerLayout!!.openDrawer(Gravity.START, false)
        val item = slider.itemAdapter.adapterItems.first { (it as? Nameable)?.name?.textString?.toString() == name }
        val position = slider.adapter.getPosition(item)
        // Scrolling first makes the row bound, because the holder lookup finds only rows that are
        // laid out. Idling lets that layout run.
        slider.recyclerView.scrollToPosition(position)
        idle()
        return slider.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
