/*
 * Hosts the app's main screen: a toolbar with a search action, a materialdrawer slider with
 * navigation and settings items, and a NavHostFragment whose destinations (all skins, favorites,
 * top 100, history, search) the drawer and the search action switch between. onCreate restores
 * saved state, sets up navigation, builds the drawer with initNavBar, and then attaches LiveData
 * observers that keep drawer badges, the toolbar title and the selected item in step with the
 * databases, the repository count and the current destination. The user's age comes either from
 * SetAgeFragment through viewModel.acceptAge() or from PreferencesRepository, and acceptedAge
 * turns it into analytics switches and a Mobile Ads request configuration before it calls loadAds.
 * The activity also opens the chooser that hands a finished skin pack to another app, clears
 * history on request, and regenerates the drawer header background through WorkManager.
 */
package com.norlavik.skinsforminecraftpepro.ui.activities

import android.app.PendingIntent
import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData
import com.norlavik.skinsforminecraftpepro.data.db.UserData
import com.norlavik.skinsforminecraftpepro.data.di.AppModule
import com.norlavik.skinsforminecraftpepro.data.extensions.resolveColor
import com.norlavik.skinsforminecraftpepro.data.extensions.toPx
import com.norlavik.skinsforminecraftpepro.data.firebase.MyFirebaseMessagingService
import com.norlavik.skinsforminecraftpepro.data.jobs.MakeSkinPack
import com.norlavik.skinsforminecraftpepro.data.managers.AdsManager
import com.norlavik.skinsforminecraftpepro.data.managers.BackgroundManager
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import com.norlavik.skinsforminecraftpepro.data.recivers.ApplicationSelectorReceiver
import com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel
import com.norlavik.skinsforminecraftpepro.databinding.ActivityMainBinding
import com.norlavik.skinsforminecraftpepro.ui.fragments.InstructionFragment
import com.norlavik.skinsforminecraftpepro.ui.fragments.RateDialog
import com.norlavik.skinsforminecraftpepro.ui.fragments.SetAgeFragment
import com.norlavik.skinsforminecraftpepro.utils.MyConfig
import com.norlavik.skinsforminecraftpepro.utils.ShowOnMarket
import com.google.ads.consent.ConsentInformation
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.mikepenz.materialdrawer.holder.BadgeStyle
import com.mikepenz.materialdrawer.holder.ColorHolder
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.interfaces.OnCheckedChangeListener
import com.mikepenz.materialdrawer.model.DividerDrawerItem
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.SwitchDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.util.updateBadge
import com.mikepenz.materialdrawer.util.updateItem
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData
import java.util.Date
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        /**
         * Name of a back stack entry in the support FragmentManager; onCreate pops up to and
         * including it, which removes that entry and every transaction recorded above it.
         */
        const val BACK_STACK_ROOT_TAG = "base_fragment"
    }
    /**
     * Assigned in onCreate before any other member reads it; every view lookup in the class goes
     * through this binding.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Created in loadAds; any read before acceptedAge has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adView: AdView
    /**
     * Scoped to this activity, so its LiveData values survive rotation, and observers attached in
     * onCreate receive the latest value again after recreation.
     */
    val viewModel: MainViewModel by viewModels()
    /**
     * Text last typed into the search view, updated on every keystroke. It is saved under "query",
     * and a non-empty value makes onCreateOptionsMenu expand the search item again with this text.
     */
    private var searchQuery = ""
    /**
     * Built in initNavBar; its background view is also redrawn when a background job finishes.
     */
    private lateinit var accountHeaderView: AccountHeaderView

    //Main Nav
    private lateinit var allSkins: PrimaryDrawerItem
    /**
     * The drawer items are created in initNavBar and compared by reference in the click listener,
     * so the instances passed to binding.slider must be these same objects. Their identifiers
     * address badges and selection.
     */
    private lateinit var favoritesSkins: PrimaryDrawerItem
    private lateinit var top100: PrimaryDrawerItem
    private lateinit var history: PrimaryDrawerItem
    private lateinit var instruction: PrimaryDrawerItem

    /**
     * Both switches are non-selectable, so toggling them does not move the drawer's highlighted
     * item.
     */
    private lateinit var switchTheme: SwitchDrawerItem
    private lateinit var disablePush: SwitchDrawerItem
    private lateinit var feedbackApp: PrimaryDrawerItem
    private lateinit var exitApp: PrimaryDrawerItem
    private lateinit var drawerGDPR: PrimaryDrawerItem

    /**
     * Taken from the NavHostFragment in onCreate; every screen change in this class goes through
     * it.
     */
    private lateinit var navController: NavController
    /**
     * Fade-in enter animation, applied only to navigations started from drawer clicks.
     */
    private lateinit var navOptions: NavOptions
    /**
     * Stays null until onCreateOptionsMenu runs, which is why the destination listener uses safe
     * calls on it.
     */
    private var searchItem: MenuItem? = null
    /**
     * Holds the latest total from getCountSkinsLiveData, written by that observer.
     */
    private var mSkinCount = 0
    /**
     * Id of the background-generation work currently in flight, or null. It is saved under
     * "bg_uuid", restored in onCreate, and cleared when the work reports SUCCEEDED.
     */
    private var uuidJobBackground: UUID? = null


       /**
        * Two independent interstitial slots, each filled by its own load in loadInterstitial; the
        * showAds observer tries the first slot before the second.
        */
       var interstitialAd: InterstitialAd? = null
      var  interstitialAd2: InterstitialAd? = null
    /**
     * Restored from "openad" and saved back in onSaveInstanceState; loadAds requests a banner only
     * while it is true.
     */
    var showOpenAd = false

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var mainRepository: MainRepository

    @Inject
    lateinit var backgroundManager: BackgroundManager

    @Inject
    lateinit var workManager: WorkManager

    /**
     * Used only to delete every history record when the user confirms clearing history.
     */
    @Inject
    lateinit var dbHistorySkinsData: Box<HistorySkinsData>

    /**
     * Feeds the history badge with the number of history records.
     */
    @Inject
    lateinit var dbHistoryDataLiveData: ObjectBoxLiveData<HistorySkinsData>

    /**
     * Feeds the favorites badge, which counts only records whose isFavorite is true.
     */
    @Inject
    lateinit var dbUserDataLiveData: ObjectBoxLiveData<UserData>

    @Inject
     lateinit var adsManager : AdsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only a recreated activity has a Bundle; a fresh launch keeps the field defaults.
        if (savedInstanceState != null) {
            showOpenAd = savedInstanceState.getBoolean("openad")
            // Posted so the drawer opens once the slider has its DrawerLayout; calling openDrawer
            // right away could find drawerLayout still null.
            if (savedInstanceState.getBoolean("drawer")) binding.slider.post { binding.slider.drawerLayout?.openDrawer(Gravity.START) }
            val uuidJobBackground = savedInstanceState.getString("bg_uuid")
            // The id is saved as text, so it has to be parsed back; a missing key leaves the field
            // null.
            if (uuidJobBackground!= null) this.uuidJobBackground = UUID.fromString(uuidJobBackground)
            searchQuery = savedInstanceState.getString("query") ?: ""
        }
        // Runs on every creation, including after rotation, so any fragments stacked above the
        // root entry are removed before navigation starts.
        supportFragmentManager.popBackStack(BACK_STACK_ROOT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.fade_in)
            .build()

        // The layout must hold a NavHostFragment in fragment_container; anything else fails with a
        // ClassCastException here.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
         as NavHostFragment
        navController = navHostFragment.navController

        MyConfig.startSchedule(workManager)
        // Only on a fresh start, so rotating the screen does not run the rate-prompt check again.
        if (savedInstanceState == null) viewModel.rateUs()
        // Paired with the unsubscribe in onDestroy; after a rotation the new instance subscribes
        // again here.
        Firebase.messaging.subscribeToTopic(MyFirebaseMessagingService.UPLOAD_NEW_SKIN)
        // Home-as-up shows the menu icon instead of a back arrow, and onOptionsItemSelected treats
        // a press on it as "open drawer".
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = this@MainActivity.getString(R.string.all_skins).uppercase()
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp)
        }
        initClicks()
        // Has to run before the observers below, because they read the lateinit drawer items that
        // initNavBar assigns.
        initNavBar(savedInstanceState)
        // The date of the last top-100 update is shown as the Top 100 item's description line, and
        // updateItem redraws that item.
        viewModel.lastUpdateTopSkins.observe(this) {
            top100.description = StringHolder(it)
            binding.slider.updateItem(top100)
        }
        // Keeps the toolbar title, the search icon and the drawer highlight in step with the
        // current destination, whether a drawer click, back navigation or state restore caused the
        // change. History swaps the search icon for a trash icon because the same menu item clears
        // history there. The search destination leaves the drawer highlight unchanged.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.AllSkinsNavFragment -> {
                    setTitle(getString(R.string.all_skins))
                    searchItem?.setIcon(R.drawable.ic_search_white_24dp)
                    binding.slider.setSelection(allSkins.identifier)
                }
                R.id.FavoritesNavFragment -> {
                    setTitle(getString(R.string.favorites_items))
                    searchItem?.setIcon(R.drawable.ic_search_white_24dp)
                    binding.slider.setSelection(favoritesSkins.identifier)
                }
                R.id.Top100NavFragment -> {
                    setTitle(getString(R.string.top100))
                    searchItem?.setIcon(R.drawable.ic_search_white_24dp)
                    binding.slider.setSelection(top100.identifier)
                }
                R.id.HistoryNavFragment -> {
                    setTitle(getString(R.string.history))
                    searchItem?.setIcon(R.drawable.ic_trash_menu)
                    binding.slider.setSelection(history.identifier)
                }
                R.id.SearchNavFragment -> {
                    setTitle(getString(R.string.search_items))
                    searchItem?.setIcon(R.drawable.ic_search_white_24dp)
                }
            }
        }

        // Badge shows the count of favorites, not of all records: five records with two marked
        // favorite show "2".
        dbUserDataLiveData.observe(this) { list ->
            binding.slider.updateBadge(
                favoritesSkins.identifier,
                StringHolder("${list.filter { it.isFavorite }.size}")
            )
        }

        dbHistoryDataLiveData.observe(this) { list ->
            binding.slider.updateBadge(
                history.identifier,
                StringHolder("${list.size}")
            )
        }


        // The total skin count from the repository becomes the All Skins badge.
        mainRepository.getCountSkinsLiveData().observe(this) {
            binding.slider.updateBadge(allSkins.identifier, StringHolder("$it"))
            mSkinCount = it
        }
        // A true value tries to show the rating dialog; showRateDialog still applies its own
        // limits.
        viewModel.rateUs.observe(this){
            if (it) showRateDialog()
        }
        // Shows the first loaded interstitial, else the second; if neither slot is filled, it
        // starts loading both and shows nothing this time.
        viewModel.showAds.observe(this) {
            if (it) {
                if (interstitialAd != null) interstitialAd?.show(this)
                else if (interstitialAd2 != null) interstitialAd2?.show(this) else loadInterstitial()

            }
        }
        // Once the view model reports its key as loaded, a new header background job is started.
        viewModel.loadedKey.observe(this) {
            if (it) generateBackground()
        }
        // Emits a pair once a skin pack has been built: the first value is the pack's Uri, the
        // second the skin id forwarded to the receiver. A null value is ignored.
        MakeSkinPack.getUriAfterCreatePack().observe(this) {
            it?.let {
                try {

                    // The read and write grant flags let the chosen app open the content Uri
                    // without holding a permission of its own.
                    var promptInstall = Intent()
                    promptInstall.action = Intent.ACTION_VIEW
                    promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    // The type is the literal string ".mcpack" and not a standard MIME type, so
                    // the chooser lists only apps whose filters accept that type.
                    promptInstall.setDataAndType(
                       it.first,
                        ".mcpack"
                    )
                    // createChooser with an IntentSender needs API 22. The chooser fills in
                    // EXTRA_CHOSEN_COMPONENT, so from API 31 the PendingIntent must be FLAG_MUTABLE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        // Explicit broadcast to ApplicationSelectorReceiver carrying the skin id,
                        // so the receiver can tie the picked app to the skin that was packed.
                        val intent = Intent(
                            this,
                            ApplicationSelectorReceiver::class.java
                        )
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        intent.putExtra("skin_id", it.second)
                        // Request code 0 with FLAG_UPDATE_CURRENT means every pack reuses one
                        // PendingIntent, with its extras replaced by the latest skin id.
                        val sender: PendingIntent = PendingIntent.getBroadcast(
                            this, 0, intent,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                            else PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        Intent.createChooser(
                            promptInstall,
                            "Choose Minecraft",
                            sender.intentSender
                        )
                        // Opens the chooser with the localized title and the IntentSender that
                        // fires once the user picks a target.
                        startActivity(
                            Intent.createChooser(
                                promptInstall,
                                this.getString(R.string.choose_minecraft),
                                sender.intentSender
                            )
                        )
                    } else {
                        // Before API 22 the chooser has no IntentSender variant, so the receiver
                        // is not told which app was picked.
                        startActivity(
                            Intent.createChooser(
                                promptInstall,
                                this.getString(R.string.choose_minecraft)
                            )
                        )
                    }
                    // Shown as soon as the chooser starts, not after the other app has imported
                    // the pack.
                    Toast.makeText(this, R.string.skin_collected, Toast.LENGTH_SHORT).show()
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(this, R.string.error_install_pack, Toast.LENGTH_SHORT).show()
                }
                // Runs after the try and the catch alike, so the same Uri is not handled again
                // when LiveData redelivers its last value to a new observer, for example after
                // rotation.
                MakeSkinPack.resetUriAfterCreatePack()
            }
        }
        // Each age the user confirms reconfigures analytics and ads through acceptedAge.
        viewModel.acceptAge().observe(this){
            acceptedAge(it)
            Log.e("SET AGE", it.toString())
        }

        loadConsent()

        // On first use the age dialog is added after 500 ms; the finishing check and the tag
        // lookup prevent an add to a closing activity or a second copy restored by the fragment
        // manager. commitAllowingStateLoss lets the delayed add go through even if state has
        // already been saved. Once the age is known, the stored value is applied at once.
        if (preferencesRepository.getShowAge()) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isFinishing && this.supportFragmentManager.findFragmentByTag("set_age") == null) {
                    this.supportFragmentManager.beginTransaction().apply {
                        add(SetAgeFragment(), "set_age")
                        commitAllowingStateLoss()
                    }
                }
            }, 500)
        }
        else acceptedAge(preferencesRepository.getAge())
        // Each open ad is shown once and then cleared in the view model, so re-observing after
        // recreation does not show it again.
        viewModel.openAd.observe(this){
            if (it != null) {
                it.setFullScreenContentCallback(OpenAdCallback(this))
                it.show(this)
                viewModel.clearOpenAd()
            }
        }

    }

    /**
     * Also runs on configuration changes, so the topic is briefly unsubscribed and then subscribed
     * again by the next onCreate.
     */
    override fun onDestroy() {
        Firebase.messaging.unsubscribeFromTopic(MyFirebaseMessagingService.UPLOAD_NEW_SKIN)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The drawer is locked closed while search is showing, so the home button does not open it
        // then.
        if (item.itemId == android.R.id.home && !isSearchFragmentOpen()) {
            binding.slider.drawerLayout?.openDrawer(Gravity.START)
        }

        // On the History screen the search item acts as a trash button: confirming removes every
        // history record, and the history LiveData then resets the badge to 0. Returning true
        // keeps the item from any further handling.
        if (item.itemId == R.id.action_search && navController.currentDestination?.id== R.id.HistoryNavFragment) {
            MaterialAlertDialogBuilder(this, R.style.AlertDialogMaterialTheme)
                .setTitle(getString(R.string.clear_history).uppercase())
                .setMessage(R.string.want_clear_history)
                .setPositiveButton(R.string.edit_yes) { dialog, _ ->
                    dbHistorySkinsData.removeAll()
                    dialog.cancel()
                }.setNegativeButton(R.string.edit_cancel) { dialog, _ ->
                    dialog.cancel()
                }
                .show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back is fully handled here and super is never called: an open drawer is closed, otherwise
     * the exit dialog appears.
     */
    override fun onBackPressed() {
        val drawer: DrawerLayout? = binding.slider.drawerLayout
        // The slider is expected to have its DrawerLayout by the time back is pressed; if it is
        // null, the !! throws.
        if (drawer!!.isOpen) {
            drawer.close()
            return
        }


        showExitDialog()

    }

    /**
     * Writes the keys that onCreate reads back; the background job id is saved only while a job is
     * in flight.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("query", searchQuery)
        outState.putBoolean("openad", showOpenAd)
        uuidJobBackground?.let {
            outState.putString("bg_uuid", it.toString())
        }
        outState.putBoolean("drawer", binding.slider.drawerLayout?.isOpen ?: false)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        // Keeps the menu item in searchItem so the destination listener can later switch its icon.
        val searchView = menu!!.findItem(R.id.action_search).also {
            searchItem = it
        }.actionView as SearchView
        // The menu can be built while History is already showing, for example after rotation, and
        // then the trash icon has to be set here because the listener has already fired.
        if (navController.currentDestination?.id == R.id.HistoryNavFragment) {
            searchItem?.setIcon(R.drawable.ic_trash_menu)
        }
        searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // Returning false on History blocks the expand, leaving the tap to
            // onOptionsItemSelected as "clear history". On other screens the drawer is locked
            // closed and search is opened, unless search is already current, which happens when
            // the action view is expanded again after recreation.
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                if (navController.currentDestination?.id == R.id.HistoryNavFragment) {
                    return false
                }
                if (!isSearchFragmentOpen()) {
                    binding.slider.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

                    navController.navigate(R.id.SearchNavFragment)

                    viewModel.showAdsInterstitialInsta()
                    Log.e("make search", "onMenuItemActionExpand")
                }

                return true
            }

            // Collapsing leaves search by popping it and unlocks the drawer; this is the only
            // place the lock set on expand is lifted.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                navController.popBackStack()
                binding.slider.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                Log.e("make search", "onMenuItemActionCollapse")
                return true
            }
        })
        // Links the SearchView to this activity's searchable configuration.
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Restores the search UI after recreation: expanding fires the listener above, which does
        // not navigate again because search is already current. The query is filled in without
        // submitting, and focus is cleared so the keyboard stays closed.
        if (ifQueryNotNull() || isSearchFragmentOpen()) {
            searchItem?.expandActionView()
            searchView.setQuery(searchQuery, false)
            searchView.clearFocus()
        }
        // Every keystroke and every submit sends the text to the repository, which holds the
        // current search query. Returning false leaves the SearchView's default handling in place.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                mainRepository.setCurrentQuery(query)
                searchQuery = query
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                mainRepository.setCurrentQuery(newText)
                searchQuery = newText
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    private fun ifQueryNotNull(): Boolean {
        // Checks for an empty string only; searchQuery is never null.
        return searchQuery != ""
    }

    /**
     * Cannot be dismissed by tapping outside; the three buttons open the store page through
     * ShowOnMarket, close the dialog, or finish the activity.
     */
    private fun showExitDialog() {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(getString(R.string.choose_act))
            .setIcon(R.drawable.ic_star_black_24dp)
            .setCancelable(false)
            .setPositiveButton(R.string.rate_us_dialog) { _, _ ->
                ShowOnMarket.show(this, packageName)
            }.setNegativeButton(R.string.edit_cancel) { dialog, _ -> //  Action for 'NO' Button
                dialog.cancel()
            }.setNeutralButton(R.string.exit_dialog) { _, _ ->
                finish()
            }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    private fun isSearchFragmentOpen() =
        navController.currentDestination?.id == R.id.SearchNavFragment

    /**
     * Shown only while the stored rate count is below 3 and no "rateus" dialog is attached: a
     * count of 2 still shows it, 3 no longer does.
     */
    private fun showRateDialog() {
        if (preferencesRepository.getCountRateUs() < 3
            && supportFragmentManager.findFragmentByTag("rateus") == null
        ) {

            supportFragmentManager.beginTransaction().apply {
                add(RateDialog(), "rateus")
                commitAllowingStateLoss()
            }

        }
    }

    /**
     * Private String overload used by the destination listener; it uppercases the title so every
     * screen matches the first title set in onCreate.
     */
    private fun setTitle(text: String) {
        supportActionBar?.apply {
            title = text.uppercase()
        }
    }

    /**
     * Builds every drawer item, the account header, and the click and long-click listeners. The
     * saved Bundle is passed on so the header can restore its own state.
     */
    private fun initNavBar(savedInstanceState: Bundle?) {
        allSkins = PrimaryDrawerItem()
        favoritesSkins = PrimaryDrawerItem()
        top100 = PrimaryDrawerItem()
        history = PrimaryDrawerItem()
        switchTheme = SwitchDrawerItem()
        drawerGDPR = PrimaryDrawerItem()
        disablePush = SwitchDrawerItem()
        feedbackApp = PrimaryDrawerItem()
        instruction = PrimaryDrawerItem()
        exitApp = PrimaryDrawerItem()

        // One badge style is shared by all badged items: white text on the theme's accent color.
        val style = BadgeStyle()
        style.textColor = ColorHolder.fromColor(Color.WHITE)
        style.color = ColorHolder.fromColor(resolveColor(R.attr.colorAccentExtra))

        switchTheme.apply {
            name = StringHolder(getString(R.string.switch_theme_text))
            icon = ImageHolder(R.drawable.ic_brightness_6_black_24dp)
            // The switch starts checked only when the default night mode is MODE_NIGHT_YES;
            // follow-system and other modes show it unchecked.
            isChecked = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
            isIconTinted = true
            isSelectable = false
            onCheckedChangeListener = object : OnCheckedChangeListener {
                override fun onCheckedChanged(
                    drawerItem: IDrawerItem<*>,
                    buttonView: CompoundButton,
                    isChecked: Boolean
                ) {
                    switchTheme()
                }
            }
        }

        disablePush.apply {
            name = StringHolder(getString(R.string.push_notify))
            description = StringHolder(getString(R.string.new_skins))
            icon = ImageHolder(R.drawable.ic_notifications_white_24dp)
            isChecked = preferencesRepository.notifySkins
            isIconTinted = true
            isSelectable = false
            onCheckedChangeListener = object : OnCheckedChangeListener {
                override fun onCheckedChanged(
                    drawerItem: IDrawerItem<*>,
                    buttonView: CompoundButton,
                    isChecked: Boolean
                ) {
                    // Stores the user's choice in preferences every time the switch is toggled.
                    preferencesRepository.enableNotifySkins(isChecked)
                }
            }
        }

        allSkins.apply {
            name = StringHolder(getString(R.string.all_skins))
            icon = ImageHolder(R.drawable.ic_wb_sunny_black_24px)
            isIconTinted = true
            badgeStyle = style
            isSelectedBackgroundAnimated = false
        }

        favoritesSkins.apply {
            name = StringHolder(getString(R.string.favorites_skins))
            icon = ImageHolder(R.drawable.ic_favorite_black_24px)
            isIconTinted = true
            badgeStyle = style
            isSelectedBackgroundAnimated = false
        }

        instruction.apply {
            name = StringHolder(getString(R.string.instruction))
            icon = ImageHolder(R.drawable.ic_live_help_black_24px)
            isIconTinted = true
            isSelectable = false
            badgeStyle = style
            isSelectedBackgroundAnimated = false
        }

        top100.apply {
            name =
                StringHolder(getString(R.string.top100))
            icon = ImageHolder(R.drawable.ic_star_black_24dp)
            isIconTinted = true
            badgeStyle = style
            // Fixed badge text; unlike the other badges, no observer updates it.
            badge = StringHolder("100")
            isSelectedBackgroundAnimated = false
        }

        history.apply {
            name = StringHolder(getString(R.string.history))
            icon = ImageHolder(R.drawable.ic_baseline_history_24)
            isIconTinted = true
            badgeStyle = style
            isSelectedBackgroundAnimated = false
        }

        drawerGDPR.apply {
            name = StringHolder(getString(R.string.drawer_consent))
            icon = ImageHolder(R.drawable.ic_language_black_24dp)
            isIconTinted = true
            isSelectable = false
        }

        feedbackApp.apply {
            name = StringHolder(getString(R.string.feedback))
            icon = ImageHolder(R.drawable.ic_create_black_24dp)
            isIconTinted = true
            isSelectable = false
        }

        exitApp.apply {
            name = StringHolder(getString(R.string.exit))
            icon = ImageHolder(R.drawable.ic_power_settings_new_black_24px)
            isIconTinted = true
            isSelectable = false
        }

        // The order here is the order shown in the drawer; the dividers separate navigation,
        // settings, push and exit.
        binding.slider.apply {
            itemAdapter.add(
                allSkins,
                favoritesSkins,
                top100,
                history,
                instruction,
                DividerDrawerItem(),
                switchTheme,
                drawerGDPR,
                feedbackApp,
                DividerDrawerItem(),
                disablePush,
                DividerDrawerItem(),
                exitApp
            )
        }
        // Single-profile header with no profile switching list and no images; withSavedInstance
        // restores its state from the activity Bundle.
        accountHeaderView = (AccountHeaderView(this)).apply {
            attachToSliderView(binding.slider)
            selectionListEnabledForSingleProfile = false
            profileImagesVisible = false
            addProfiles(
                ProfileDrawerItem().apply {
                    name = StringHolder("PREMIUM SKINS")
                    description = StringHolder("www.sample-app.example")
                }
            )
            onAccountHeaderListener = NavProfileClickHandler
            withSavedInstance(savedInstanceState)
        }

        // Deferred with post so the header background view is attached before the background
        // manager draws into it.
        accountHeaderView.accountHeaderBackground.post {
            backgroundManager.putBackgroundInToHeader(accountHeaderView.accountHeaderBackground)
        }
        manipulateWithTextHeader()

        // Returning false from the listener lets the drawer close after a click. Navigation items
        // navigate only when their destination is not already current, so repeated taps do not
        // stack copies of the same screen.
        binding.slider.onDrawerItemClickListener =
            { _, drawerItem, _ ->
                when (drawerItem) {
                    allSkins -> {
                        if (navController.currentDestination?.id != R.id.AllSkinsNavFragment) {
                            navController.navigate(R.id.AllSkinsNavFragment, null, navOptions)
                        }
                    }
                    top100 -> {
                        if (navController.currentDestination?.id != R.id.Top100NavFragment) {
                            navController.navigate(R.id.Top100NavFragment, null, navOptions)
                        }
                    }
                    favoritesSkins -> {
                        if (navController.currentDestination?.id != R.id.FavoritesNavFragment) {
                            navController.navigate(R.id.FavoritesNavFragment, null, navOptions)
                        }
                    }
                    history -> {
                        if (navController.currentDestination?.id != R.id.HistoryNavFragment) {
                            navController.navigate(R.id.HistoryNavFragment, null, navOptions)
                        }
                    }
                    exitApp -> {
                        showExitDialog()
                    }
                    feedbackApp -> {
                        ShowOnMarket.show(this, packageName)
                    }
                    // Opens the instruction viewer once, keyed by the "preview_photo" tag. It
                    // builds seven image URLs, numbered 1 to 7, as "/sfm/teach/1.jpg" through
                    // "/sfm/teach/7.jpg" under the base address returned by AppModule.serverOr. An
                    // interstitial is then requested.
                    instruction -> {
                        if (this.supportFragmentManager.findFragmentByTag("preview_photo") == null) {
                            this.supportFragmentManager.beginTransaction().apply {
                                val urls: ArrayList<String> = ArrayList()
                                var i = 1
                                while (i <= 7) {
                                    urls.add("${AppModule.serverOr("https://sample-app.example")}/sfm/teach/${i}.jpg")
                                    i++
                                }
                                add(
                                    InstructionFragment.newInstance(urls),
                                    "preview_photo"
                                )
                                commitAllowingStateLoss()
                            }


                            viewModel.showAdsInterstitialInsta()

                        }
                    }
                    // Reopens the age dialog; the age the user picks comes back through
                    // viewModel.acceptAge().
                    drawerGDPR -> {
                        if (this.supportFragmentManager.findFragmentByTag("set_age") == null) {
                            this.supportFragmentManager.beginTransaction().apply {
                                add(SetAgeFragment(), "set_age")
                                commitAllowingStateLoss()
                            }
                        }
                    }
                }
                false
            }
        // A long press on Exit forces a new header background: the stored update state is cleared
        // first, then a new job is started.
        binding.slider.onDrawerItemLongClickListener =
            { _, drawerItem, _ ->
                if (drawerItem == exitApp) {
                    backgroundManager.clearUpdateBackground()
                    generateBackground()
                }
                false
            }
        // Posted because the slider's DrawerLayout is not available yet at this point. When search
        // is the restored destination, the drawer is locked again, since the lock from
        // onMenuItemActionExpand does not survive recreation.
        binding.slider.post {
            binding.slider.drawerLayout?.addDrawerListener(NavDrawerListener(this@MainActivity))

            if (isSearchFragmentOpen()) {
                binding.slider.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }


    }

    /**
     * Restyles the header's name and email text views and adds a logo button to the header. It
     * depends on the materialdrawer header view ids; if either view is missing, the !! throws.
     */
    private fun manipulateWithTextHeader() {
        val margin = 13.toPx()
        val emailTextView = accountHeaderView.findViewById<TextView>(
            R.id.material_drawer_account_header_email
        )!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            emailTextView.setTextAppearance(R.style.TextViewHeaderEmail)
        } else {
            emailTextView.setTextAppearance(this, R.style.TextViewHeaderEmail)
        }
        val nameTextView = accountHeaderView.findViewById<TextView>(
            R.id.material_drawer_account_header_name
        )!!.apply {
            setTypeface(null, Typeface.BOLD)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(R.style.TextViewHeaderTitle)
            } else {
                setTextAppearance(this@MainActivity, R.style.TextViewHeaderTitle)
            }
            // The name is pinned to the email's start and bottom edges, then raised by a 13 dp
            // bottom margin, so it sits just above the email line. The margin is set on the same
            // params object after assignment, which is why requestLayout follows.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.bottomToBottom = emailTextView.id
            params.startToStart = emailTextView.id
            gravity = Gravity.START
            layoutParams = params
            params.bottomMargin = margin
            requestLayout()
        }
        val logoImageView = ImageView(this).apply {
            setImageResource(R.drawable.splash_logo)
        }

        // The header background's parent must be a ConstraintLayout; the logo is a 48 dp square
        // placed 16 dp from the bottom and right edges.
        val view = accountHeaderView.accountHeaderBackground.parent as ConstraintLayout
        val d48 = 48.toPx()
        val d16 = 16.toPx()
        view.addView(logoImageView)
        ConstraintLayout.LayoutParams(
            d48,
            d48
        ).apply {
            bottomToBottom = PARENT_ID
            endToEnd = PARENT_ID
            bottomMargin = d16
            rightMargin = d16
            logoImageView.layoutParams = this
        }
        // A tap on the logo opens the project web page with an ACTION_VIEW intent.
        logoImageView.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                Uri.parse("https://www.sample-app.example")
            ))
        }
    }

    /**
     * Starts a background-generation job and follows it through WorkManager LiveData tied to this
     * activity. On SUCCEEDED it records the current time as the last update, redraws the header
     * and clears the job id. Other states such as FAILED leave the id set.
     */
    private fun generateBackground(){
        uuidJobBackground = backgroundManager.generateBackground()
        uuidJobBackground?.let { uuid ->
            workManager.getWorkInfoByIdLiveData(uuid).observe(this@MainActivity){ info ->
            if (info.state == WorkInfo.State.SUCCEEDED){
                preferencesRepository.timeUpdateBackground = Date().time
                backgroundManager.putBackgroundInToHeader(accountHeaderView.accountHeaderBackground)
                uuidJobBackground = null
                Log.e("generateBackground", "finish Job")
            }
        } }

    }

    /**
     * Asks the consent library to refresh consent status for the listed publisher ids; the result
     * goes to ConsentUpdateListener.
     */
    private fun loadConsent(){
        var publisherIds = arrayOf("pub-XXXXXXXXXXXXXXXX")
       val  consentInformation = ConsentInformation
            .getInstance(this)
        val consentListener = ConsentUpdateListener()
        consentInformation.requestConsentInfoUpdate(publisherIds, consentListener)

    }

    /**
     * Maps the age to analytics and ad settings: 0 to 6 gives child-directed G, 7 to 11
     * child-directed PG, 12 child-directed T, 13 to 15 under-age-of-consent T, and 16 or more MA.
     * Location tracking and statistics are on only from 13 upward, so age 14 turns them on with
     * TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE. A negative age matches no band and yields null.
     */
    private fun acceptedAge(age: Int) {
        val requestConfiguration = when (age) {
            in 0..6 -> {
                YandexMetrica.setLocationTracking(false)
                YandexMetrica.setStatisticsSending(this, false)
                MobileAds.getRequestConfiguration().toBuilder()
                    .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                    .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                    .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                    .setTestDeviceIds(MyConfig.testDevices)
                    .build()
            }
            in 7..11 -> {
                YandexMetrica.setLocationTracking(false)
                YandexMetrica.setStatisticsSending(this, false)
                MobileAds.getRequestConfiguration().toBuilder()
                    .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                    .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                    .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_PG)
                    .setTestDeviceIds(MyConfig.testDevices)
                    .build()
            }
            in 12..15 -> {
                // The 12..15 band is split at 13: age 12 is treated like the younger bands, while
                // 13 to 15 are tagged as under the age of consent instead of child-directed.
                if (age >= 13) {
                    YandexMetrica.setLocationTracking(true)
                    YandexMetrica.setStatisticsSending(this, true)
                    MobileAds.getRequestConfiguration().toBuilder()
                        .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
                        .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T)
                        .setTestDeviceIds(MyConfig.testDevices)
                        .build()
                } else {
                    YandexMetrica.setLocationTracking(false)
                    YandexMetrica.setStatisticsSending(this, false)
                    MobileAds.getRequestConfiguration().toBuilder()
                        .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T)
                        .setTestDeviceIds(MyConfig.testDevices)
                        .build()
                }
            }
            in 16..Int.MAX_VALUE -> {
                YandexMetrica.setLocationTracking(true)
                YandexMetrica.setStatisticsSending(this, true)
                MobileAds.getRequestConfiguration().toBuilder()
                    .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                    .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
                    .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_MA)
                    .setTestDeviceIds(MyConfig.testDevices)
                    .build()
            }
            else -> null
        }

        // The configuration is set before loadAds, so every ad request that follows uses the new
        // tags.
        MobileAds.setRequestConfiguration(requestConfiguration)
        // Runs on every call, so each confirmed age builds and attaches another AdView.
        loadAds()
    }

    /**
     * Converts the banner container's pixel width to dp for an anchored adaptive banner. If the
     * container has not been measured yet, its width is 0 and the full screen width is used
     * instead: 1080 px at density 2.75 gives 392 dp.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = binding.topAdview.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * The banner stays GONE until it has loaded, so an empty slot takes no space. Interstitials
     * always load, the banner only when showOpenAd is true, and the open, native card and rewarded
     * ads are requested through the view model.
     */
    private fun loadAds(){
        adView = AdView(this).also {
            it.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID"
        }
        binding.topAdview.addView(adView)

        adView.apply {
            adSize = this@MainActivity.getAdSize()
            visibility = View.GONE
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    adView.visibility = View.VISIBLE
                }
            }

        }
        loadInterstitial()
        if (showOpenAd) adView.loadAd(adsManager.getAds(this))
        viewModel.loadOpenAd(this)
        viewModel.loadNativeAdCard(this)
        viewModel.loadRewardedAd(this)
    }

    /**
     * Loads only the slots that are still empty; each callback fills its own slot and attaches its
     * own full-screen callback, and a failed load leaves the slot null so a later call tries
     * again.
     */
    fun loadInterstitial(){
        if(interstitialAd==null) {
            InterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID_1",
                adsManager.getAds(this),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(gInterstitialAd: InterstitialAd) {
                        interstitialAd = gInterstitialAd
                        interstitialAd?.fullScreenContentCallback = InterstitialAdCallback(this@MainActivity)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                      interstitialAd = null
                    }
                })
        }
        if(interstitialAd2==null) {
            InterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID_2",
                adsManager.getAds(this),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(gInterstitialAd: InterstitialAd) {
                        interstitialAd2 = gInterstitialAd
                        interstitialAd2?.fullScreenContentCallback = InterstitialAdCallback2(this@MainActivity)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        interstitialAd2 = null
                    }
                })
        }
    }

    private fun initClicks() {
    }
}
