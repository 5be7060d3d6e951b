/*
 * Passes each network call unchanged to ApiService and holds three LiveData values for the
 * screens: the skin count, the current search query and a download-update flag. The skin count
 * starts from the value in PreferencesRepository and is written back there whenever setCountSkins
 * or setCountSkinsPost changes it.
 */
package com.norlavik.skinsforminecraftpepro.data.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norlavik.skinsforminecraftpepro.data.db.SkinsData
import com.norlavik.skinsforminecraftpepro.data.models.CountSearch
import com.norlavik.skinsforminecraftpepro.data.models.InfoSkins
import com.norlavik.skinsforminecraftpepro.data.models.RandomSkins
import com.norlavik.skinsforminecraftpepro.data.models.ServerResponse
import com.norlavik.skinsforminecraftpepro.data.network.ApiService
import com.norlavik.skinsforminecraftpepro.utils.SingleLiveEvent
import javax.inject.Inject

/**
 * Main repository contain all current models of data and provide actual
 * logic for them and link with API models.
 */
class MainRepository @Inject constructor(
    private val apiService: ApiService,
    private val preferencesRepository: PreferencesRepository
) {

    private val countMaxSkins = MutableLiveData<Int>()
    val currentQuery = SingleLiveEvent<String>()
    val updateDownload = MutableLiveData<Boolean>()

    /**
     * Gives observers starting values at construction: the stored count (100 when none is saved),
     * an empty query and no pending download update.
     */
    init {
        countMaxSkins.value = preferencesRepository.countSkins
        currentQuery.value = ""
        updateDownload.value = false
    }

    suspend fun getSkinData(act: String, id: String, database: String): InfoSkins =
        apiService.getSkinData(act, id, database)
    suspend fun setSkinData(act: String, id: String, database: String): ServerResponse =
        apiService.setSkinData(act, id, database)
    suspend fun getCountSkins(act: String, database: String): ServerResponse =
        apiService.getCountSkins(act, database)
    suspend fun getCountSearch(act: String, query: String, type: String): CountSearch =
        apiService.getCountSearch(act, query, type)
    suspend fun getAllSkins(act: String, type: String, items: String): List<SkinsData> =
        apiService.getSkins(act, type, items)
    suspend fun getTopSkins(act: String, type: String, limit: Int): List<SkinsData> =
        apiService.getTopSkins(act, type, limit)
    suspend fun querySearch(act: String, query: String, type: String, limit: Int, offset: Int): List<SkinsData> =
        apiService.querySearch(act, query, type, limit, offset)
    /**
     * The API takes the limit as text, so it is converted here.
     */
    suspend fun getRandomImages(act: String, type: String, limit: Int): List<RandomSkins> =
        apiService.getRandomSkins(act, type, limit.toString())
    suspend fun doReport(act: String, id: String, app: Int, message: String, status: String): ServerResponse =
        apiService.doReport(act, id, app, message, status)
    suspend fun updateData(act: String, id: String, type: String, name: String, desc: String): ServerResponse =
        apiService.updateData(act, id, type, name, desc)
    suspend fun deleteOwnSkin(act: String, id: String, type: String): ServerResponse =
        apiService.deleteOwnSkin(act, id, type)
    suspend fun uploadSkin(
        act: String, type: String, name: String, desc: String, secretId: String, hash: String,
        slim: Int, image: String, preview: String
    ): ServerResponse = apiService.uploadSkin(act, type, name, desc, secretId, hash, slim, image, preview)

    fun getCountSkinsLiveData(): LiveData<Int> = countMaxSkins
    fun setCurrentQuery(query: String) {
        currentQuery.value = query
    }

    /**
     * Uses setValue, so it must be called on the main thread; setCountSkinsPost does the same from
     * a background thread, and observers see that value once the main thread runs the post.
     */
    fun setCountSkins(count: Int) {
        countMaxSkins.value = count
        preferencesRepository.countSkins = count
    }

    fun setCountSkinsPost(count: Int) {
        countMaxSkins.postValue(count)
        preferencesRepository.countSkins = count
    }

    /**
     * Starts from 0 when no value is set yet and changes only the in-memory count; the saved
     * preference keeps whatever setCountSkins or setCountSkinsPost last wrote.
     */
    fun increaseCountSkins() {
        val maxSkins = (countMaxSkins.value ?: 0) + 1
        countMaxSkins.value = maxSkins
    }

    /**
     * Posted, so it can be called off the main thread; after init this class never sets the flag
     * back to false.
     */
    fun setUpdateDownload() {
        updateDownload.postValue(true)
    }
}
