/*
 * Holds activity-wide state that MainActivity and its fragments observe and trigger. One-shot
 * requests go through single events, while the ads, the Top 100 text and row updates sit in plain
 * LiveData that keep their last value for new observers. Ads are loaded into LiveData and cleared
 * by the screen that uses them. Favourites are written to the UserData box on the calling thread,
 * and likes go to the server on an IO coroutine that can reset the local flag.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlavik.skinsforminecraftpepro.data.db.UserData
import com.norlavik.skinsforminecraftpepro.data.db.UserData_
import com.norlavik.skinsforminecraftpepro.data.managers.AdsManager
import com.norlavik.skinsforminecraftpepro.data.managers.DateManager
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import com.norlavik.skinsforminecraftpepro.utils.SingleLiveEvent
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import io.objectbox.Box
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Activity-scoped state of MainActivity, shared with its fragments: rate and age prompts, the
 * interstitial requests, the app-open, native and rewarded ads, and list row refreshes.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val preferenceManager: PreferencesRepository,
    private val mainRepository: MainRepository,
    private val dateManager: DateManager,
    private val dbUserData: Box<UserData>,
    private val adsManager: AdsManager
) : ViewModel() {

    companion object {
        /**
         * The rate prompt waits this long after start, as the earlier activity did.
         */
        const val RATE_US_DELAY = 54200L
        const val OPEN_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN_AD_UNIT_ID"
        const val NATIVE_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_AD_UNIT_ID"
        const val REWARDED_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID"
    }

    // Single events, so a value already handled is not delivered again after recreation.
    val rateUs = SingleLiveEvent<Boolean>()
    /**
     * Both interstitial request methods set this same event.
     */
    val showAds = SingleLiveEvent<Boolean>()
    /**
     * Private so only acceptAge(age) writes it; readers get it through acceptAge().
     */
    private val acceptedAge = SingleLiveEvent<Int>()

    /**
     * Filled in init and again on each generateTimeToUpdateTop call.
     */
    val lastUpdateTopSkins = MutableLiveData<String>()
    val loadedKey = MutableLiveData<Boolean>()
    /**
     * First is the skin id, second the list position; observers such as FragmentAllSkins use only
     * the position.
     */
    val updateItem = MutableLiveData<Pair<Long, Int>>()

    /**
     * For these three, null means no ad is ready or the last one was used.
     */
    val openAd = MutableLiveData<AppOpenAd?>()
    val nativeAdCard = MutableLiveData<NativeAd?>()
    val rewardedAd = MutableLiveData<RewardedAd?>()

    /**
     * The open ad is requested once per view model, so recreating the activity does not show it
     * again.
     */
    private var openAdRequested = false

    init {
        // TokenInterceptor reads the saved API key on every request, so the background job can
        // start at once.
        loadedKey.value = true
        // Gives the drawer text a value before any observer attaches.
        generateTimeToUpdateTop()
    }

    /**
     * Offers the rate dialog after RATE_US_DELAY while it has been shown fewer than 3 times.
     */
    fun rateUs() {
        viewModelScope.launch {
            // Runs in viewModelScope, so clearing the view model cancels the wait and no prompt is
            // posted.
            delay(RATE_US_DELAY)
            // For example, 2 prompts so far give true and 3 give false.
            rateUs.value = preferenceManager.getCountRateUs() < 3
        }
    }

    /**
     * Text for the Top 100 drawer item: how long ago the top list was last refreshed.
     */
    fun generateTimeToUpdateTop() {
        // The saved time is a millisecond count turned into a Date and compared with now.
        lastUpdateTopSkins.value =
            dateManager.humanizeDiff(Date(), Date(preferenceManager.timeOfUpdateTop))
    }

    /**
     * Interstitial request when search or the instruction opens.
     */
    fun showAdsInterstitialInsta() {
        showAds.value = true
    }

    /**
     * Interstitial request when a skin card opens.
     */
    fun showAdsInterstitialOpenCard() {
        showAds.value = true
    }

    /**
     * The age chosen in SetAgeFragment, for MainActivity to apply.
     */
    fun acceptAge(): LiveData<Int> = acceptedAge

    fun acceptAge(age: Int) {
        acceptedAge.value = age
    }

    /**
     * Asks the list to redraw the row at position (-1 means none) after the skin changed.
     */
    fun updateItem(skinId: Long, position: Int) {
        // A new Pair is assigned each time, so the same id and position sent twice still reach the
        // observers twice.
        updateItem.value = Pair(skinId, position)
    }

    /**
     * Adds the skin to the favourites or removes it, for the heart on any list card.
     */
    fun toggleFavorite(skinId: Long, skinName: String, previewSkin: String) {
        // findUnique gives null when no row has this skin, so the first tap builds a new row.
        var userData = dbUserData.query().equal(UserData_.skinId, skinId).build().findUnique()
        if (userData == null) userData = UserData()
        // The name and preview are rewritten on every toggle, so the row keeps the latest values
        // the card passed.
        userData.skinId = skinId
        userData.skinName = skinName
        userData.previewSkin = previewSkin
        // A row found as favourite is turned off here, and then only the fields above change.
        userData.isFavorite = !userData.isFavorite
        if (userData.isFavorite) {
            // The server like is sent only the first time; isLikeServer stays true after
            // unfavoriting, so adding the skin again sends nothing.
            if (!userData.isLikeServer) {
                userData.isLikeServer = true
                increaseLike(userData.skinId)
            }

            // Only adding sets the date; removing keeps the old one.
            userData.favoriteDateAdd = Date()
        }

        // put inserts a new row or overwrites the one with the same id.
        dbUserData.put(userData)
    }

    /**
     * Sends one like to the server. When it cannot be sent, the UserData flag is cleared so the
     * like is sent again next time.
     */
    fun increaseLike(skinId: Long) {
        // The network call leaves the main thread, and the caller returns before the like is sent.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                mainRepository.setSkinData("likes", skinId.toString(), "Premium")
            } catch (e: IOException) {
                // The row is looked up again by skin id, because only the id reaches here; if the
                // row is gone, nothing is written.
                dbUserData.query().equal(UserData_.skinId, skinId).build().findUnique()?.also { skinData ->
                    skinData.isLikeServer = false
                    dbUserData.put(skinData)
                }
            }
        }
    }

    fun loadOpenAd(activity: Activity) {
        // The flag is set before loading, so calls made while the first load runs return at once.
        if (openAdRequested) return
        openAdRequested = true
        AppOpenAd.load(
            activity,
            OPEN_AD_UNIT_ID,
            adsManager.getAds(activity),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    openAd.value = ad
                }
            })
    }

    /**
     * Called once the open ad is shown, so it is shown only once.
     */
    fun clearOpenAd() {
        openAd.value = null
    }

    /**
     * Loads one native ad for the skin and install cards; a loaded one is kept.
     */
    fun loadNativeAdCard(activity: Activity) {
        // Returns while an ad is held, so the cards share one ad until the view model is cleared.
        if (nativeAdCard.value != null) return
        AdLoader.Builder(activity, NATIVE_AD_UNIT_ID)
            .forNativeAd { ad -> nativeAdCard.value = ad }
            .build()
            .loadAd(adsManager.getAds(activity))
    }

    /**
     * Loads one rewarded ad for the install card; a loaded one is kept until clearRewardedAd.
     */
    fun loadRewardedAd(activity: Activity) {
        // Returns while an unused ad is held, so a new load waits for clearRewardedAd.
        if (rewardedAd.value != null) return
        RewardedAd.load(
            activity,
            REWARDED_AD_UNIT_ID,
            adsManager.getAds(activity),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd.value = ad
                }
            })
    }

    /**
     * A rewarded ad can be shown once: the screen that showed it clears it.
     */
    fun clearRewardedAd() {
        rewardedAd.value = null
    }

    override fun onCleared() {
        // The held native ad is destroyed before the view model goes away; null means there is
        // nothing to release.
        nativeAdCard.value?.destroy()
        super.onCleared()
    }
}
