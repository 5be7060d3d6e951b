/*
 * Backs a skin detail screen with LiveData. getDataSkins fetches a skin on the IO dispatcher, then
 * publishes its info and decoded bitmap, starts a head preview and records the visit in the
 * history box. Likes and downloads change the shared skinInfo object in place, and likes are also
 * sent to the server. startRotate drives the angle in rotateSkin, which setRotateY can overwrite
 * at any time.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData
import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData_
import com.norlavik.skinsforminecraftpepro.data.db.UserData
import com.norlavik.skinsforminecraftpepro.data.db.UserData_
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository
import com.norlavik.skinsforminecraftpepro.data.models.InfoSkins
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.SkinRender
import com.norlavik.skinsforminecraftpepro.utils.Base64Util
import io.objectbox.Box
import java.io.IOException
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class SkinViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    private val dbUserData: Box<UserData>,
    private val dbHistoryData: Box<HistorySkinsData>

) : ViewModel() {

    val mainBitmap = MutableLiveData<Bitmap>()
    /**
     * Written only by makePreview. getPreviewBitmap returns null until the background render has
     * posted.
     */
    private val previewBitmap = MutableLiveData<Bitmap>()
    val rotateSkin = MutableLiveData<Float>()
    val skinInfo = MutableLiveData<InfoSkins>()
    private var job: Job? = null
    var showSkinId = false

    fun changeShowSkinId(){
        showSkinId = !showSkinId
    }

    fun getDataSkins(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val skin = mainRepository.getSkinData("get_new", id.toString(), "Premium")
                Log.e("check", skin.allow.toString())
                // An allow of 0 is the only case that shows the skin. Any other value posts a
                // placeholder with author BANNED and allow 1, and skips the bitmap and history
                // steps.
                if (skin.allow == 0L) {
                    skinInfo.postValue(skin)
                    // A null image or a failed decode leaves both bitmaps untouched, but history
                    // is still written.
                    skin.image?.let { base64 ->
                        Base64Util.decodeBase64WithoutSubString(base64)?.let{ bitmap->
                            mainBitmap.postValue(bitmap)
                            makePreview(bitmap)
                        }

                    }
                    // skin.id must be non-null here. An existing row for that id is updated in
                    // place, so each skin keeps a single entry with its date set to now.
                    dbHistoryData.query().equal(HistorySkinsData_.skinId, skin.id!!.toLong()).build().findUnique().let {
                        val data = if (it == null) {
                            HistorySkinsData().also {
                                it.skinId = skin.id!!.toLong()
                                it.author = skin.author
                                it.preview = skin.preview
                                it.date = Date()
                            }
                        } else {
                            it.date = Date()
                            it.preview = skin.preview
                            it.author = skin.author
                            it
                        }
                        dbHistoryData.put(data)
                    }
                } else {
                    skinInfo.postValue(
                        InfoSkins().apply {
                            this.author = "BANNED"
                            this.allow = 1L
                        }
                    )
                }
            } catch (e: IOException) {
                // retry after a pause on network failure
                delay(4030)
                // The retry launches a fresh coroutine with the same id. Retries repeat every 4030
                // ms until a call succeeds or viewModelScope is cleared.
                getDataSkins(id)
            }
        }

    }

    private fun makePreview(bitmap: Bitmap) {
        // postValue lands later on the main thread, so this checks only previews that have already
        // been delivered.
        if (previewBitmap.value == null){
            viewModelScope.launch(Dispatchers.IO) {
                previewBitmap.postValue(SkinRender.renderFrontHead(bitmap))
            }
        }
    }

    fun getPreviewBitmap(): Bitmap? {
        return previewBitmap.value
    }

    fun increaseDownload() {
        // Needs skinInfo to be set already. It mutates and reassigns the same object so that
        // observers fire, and it must run on the main thread because it uses setValue.
        skinInfo.value!!.also { value ->
            value.downloads += 1
            skinInfo.value = value
        }
    }

    fun increaseLike(id: Long) {
        // skinsInfo references the same object, so the rollback decrements the info shown when the
        // like was sent.
        val skinsInfo = skinInfo.value!!.also { value ->
            value.likes += 1
            skinInfo.value = value
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                mainRepository.setSkinData("likes", id.toString(), "Premium")
            }catch (e: IOException){
                // roll back the local like when the server call fails
                dbUserData.query().equal(UserData_.skinId, id).build().findUnique()?.also { skinData ->
                    skinData.isLikeServer = false
                    dbUserData.put(skinData)
                    skinsInfo.likes -= 1
                    skinInfo.postValue(skinsInfo)
                }
            }
        }
    }

    fun setSkinName(name: String) {
        // A fresh object, so every field other than author takes the InfoSkins defaults.
        skinInfo.value = InfoSkins().apply {
            this.author = name
        }
    }

    fun startRotate() {
        job = viewModelScope.launch(Dispatchers.IO) {
            if (!isActive)
                return@launch
            var startAngle = 0f
            while (true) {
                delay(10)
                val deg = rotateSkin.value
                // Each tick reads the current angle, so rotation resumes from any value set by
                // setRotateY. At 0.5° per 10 ms, a full turn takes 720 ticks, about 7.2 s.
                startAngle = (deg ?: 0f) + 0.5f
                // A full turn wraps to 0, also from an angle that setRotateY left off the 0.5° steps.
                if (startAngle >= 360f) startAngle = 0f
                rotateSkin.postValue(startAngle)
                if (!isActive)
                    return@launch

            }
        }
    }

    fun stopRotate() {
        // The loop ends at its next delay or isActive check. With no earlier start, this does
        // nothing.
        job?.cancel()
    }

    fun setRotateY(y: Float) {
        // Uses setValue, so it must be called on the main thread. A running loop picks up the new
        // angle on its next tick.
        rotateSkin.value = y
    }

}
