/*
 * Downloads a space-separated list of skin ids into a cache file, then fetches the skins in chunks
 * of 50 ids through MainRepository. Results are published as a map from chunk index to skin list.
 * refreshCountSkins resets that map, loads chunk 0 and then reports the total id count once. Later
 * chunks come through loadNextSkins, where the currentLoad flag drops calls while a load is
 * running. Each refresh stores its time in preferences, and availableUpdateSkins compares the
 * current time against it.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels

import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlavik.skinsforminecraftpepro.data.db.SkinsData
import com.norlavik.skinsforminecraftpepro.data.di.AppModule
import com.norlavik.skinsforminecraftpepro.data.extensions.toChunk
import com.norlavik.skinsforminecraftpepro.data.firebase.MyFirebaseMessagingService
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import com.norlavik.skinsforminecraftpepro.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.net.URL
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

@HiltViewModel
class AllSkinsViewModel @Inject constructor(private val preferenceManager: PreferencesRepository,
                                            private val mainRepository: MainRepository) : ViewModel() {

    /**
     * Maps a chunk index to the skins loaded for that chunk; a missing key means that chunk has
     * not been loaded yet. Loads change the map off the main thread while the list reads it, so it
     * is a concurrent map.
     */
    private val itemsProvider = MutableLiveData<MutableMap<Int, List<SkinsData>>>()

    /**
     * One-shot event carrying the number of ids after a successful refresh; observers get it
     * through updateMaxSkinsCountOnce.
     */
    private val updateMaxSkins = SingleLiveEvent<Int>()
    /**
     * Ids in the order the server listed them; chunk n takes indexes n*50 up to n*50+49.
     */
    private var containerIds = listOf<Int>()

    /**
     * Makes delayedInitOnce start a refresh only on its first call for this ViewModel instance.
     */
    private var firstInit = false

    /**
     * Reads and writes countRealNewSkins; the setter also logs the value, and each refresh sets
     * the count back to 0.
     */
    var realVisibleNewSkins: Int
        set(value) {
            countRealNewSkins = value
            Log.e("set real skins", value.toString())
        }
        get() = countRealNewSkins

    private var countRealNewSkins = 0

    /**
     * Set by loadNextSkins before a load starts and cleared when loadNextSkinsEx ends, so calls
     * arriving in between are ignored; resetCurrentLoad clears it directly.
     */
    private var currentLoad = false

    init {
        itemsProvider.value = ConcurrentHashMap()
    }

    fun delayedInitOnce() {
        if (!firstInit) {
            firstInit = true
            refreshCountSkins()
        }
    }

    fun refreshCountSkins() {
        viewModelScope.launch(Dispatchers.IO) {
            currentLoad = false
            try {
                val url = URL("${AppModule.serverOr("https://www.content-host.example")}/cacheskins/${"Premium".toLowerCase(Locale.ROOT)}.txt")

                val conexion = url.openConnection()
                conexion.setRequestProperty("Accept-Encoding", "identity")
                conexion.connectTimeout = 10000
                conexion.readTimeout = 10000
                conexion.connect()

                val input = BufferedInputStream(conexion.getInputStream())
                val outputFile = File(preferenceManager.cacheDir, "skins.txt")
                val output = FileOutputStream(outputFile)

                val buffer = ByteArray(1024)

                // Copies the response into the cache file until read reports end of stream.
                var length: Int = input.read(buffer)
                while (length > 0) {
                    output.write(buffer, 0, length)
                    length = input.read(buffer)
                }

                output.flush()
                output.close()
                input.close()

                val reader = BufferedReader(FileReader(outputFile))
                val readOut = reader.readLine()
                reader.close()
                // Only the first line is used, e.g. "12 7 30" gives [12, 7, 30]; a piece that is
                // not a number throws, and the catch ends the refresh before the map is reset.
                containerIds = readOut.split(" ").map { it.trim().toInt() }

                mainRepository.setCountSkinsPost(containerIds.size)
                // Stores the refresh time that availableUpdateSkins measures against.
                setTimeToUpdateSkins()
                Log.e("Check size", containerIds.size.toString())

                // The current map is emptied at once, while a fresh empty map is posted for
                // observers.
                itemsProvider.value?.clear()
                itemsProvider.postValue(ConcurrentHashMap())
                MyFirebaseMessagingService.serviceEvent.postValue(mutableListOf())
                countRealNewSkins = 0
                // Chunk 0 loads inline in this coroutine, bypassing the currentLoad check in
                // loadNextSkins.
                loadNextSkinsEx(0)
            } catch (e : Exception) {
                e.printStackTrace()
                return@launch
            }

            try {
                // Reached only when the download and parsing succeeded, because the failure path
                // returns early.
                updateMaxSkins.postValue(containerIds.size)
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With the last refresh at 1000 ms and a call at 6500 ms, the gap is 5500 > 5000, so this
     * returns true.
     */
    fun availableUpdateSkins() : Boolean {
        return (Date().time - preferenceManager.timeOfUpdate > 5_000)
    }

    private fun setTimeToUpdateSkins() {
        preferenceManager.timeOfUpdate = Date().time
    }

    fun resetCurrentLoad() {
        currentLoad = false
    }

    /**
     * The delay is in milliseconds; a chunk of -1 or a load already running makes the call a
     * no-op.
     */
    fun loadNextSkins(delay: Long, chunk : Int) {
        if (currentLoad) {
            return
        }

        if (chunk == -1) {
            return
        }

        currentLoad = true

        viewModelScope.launch(Dispatchers.IO) {
            delay(delay)

            loadNextSkinsEx(chunk)
        }
    }

    /**
     * Chunks already in the map are skipped. Errors are swallowed, so a failed chunk stays absent
     * and can be requested again, and currentLoad is cleared in every case.
     */
    private suspend fun loadNextSkinsEx(chunk: Int) {
        try {
            itemsProvider.value?.apply {
                if (!containsKey(chunk)) {
                    Log.e("check load chunk", chunk.toString())
                    // Each chunk covers 50 ids of containerIds
                    val chunkIds = (chunk * 50).let {
                        // With 120 ids, chunk 2 starts at 100 and 150 > 120, so it takes
                        // subList(100, 120), which is 20 ids.
                        if (it + 50 > containerIds.size) {
                            containerIds.subList(it, containerIds.size)
                        } else {
                            containerIds.subList(it, it + 50)
                        }
                    }.joinToString(",")
                    // The ids go to the server as one comma-separated string such as "12,7,30".
                    val responseChunk = mainRepository.getAllSkins("get_skins_chunk", "Premium", chunkIds)
                    itemsProvider.value?.put(chunk, responseChunk)

                    // Reposting the same map object notifies observers that a chunk was added.
                    itemsProvider.postValue(itemsProvider.value!!)
                }
            }
        } catch (e : Exception) { }

        currentLoad = false
    }

    fun updateSkinInfo(posId: Int, name: String) {
        val currentChunk = posId.toChunk()
        // If toChunk gives 2 for posId 123, then pos is 123 - 100 = 23 within that chunk's list.
        val pos = posId - currentChunk * 50

        itemsProvider.value!!.apply {
            // Only loaded chunks are edited; the SkinsData is changed in place and nothing is
            // posted.
            if (containsKey(currentChunk)) {
                get(currentChunk)?.get(pos)?.author = name
            }
        }

        Log.e("check edit chunk", "$currentChunk")
        Log.e("check edit chunk 2", "$pos")
    }

    fun getSkins(): MutableLiveData<MutableMap<Int, List<SkinsData>>> {
        return itemsProvider
    }

    var currentShowNotify = false
    /**
     * Holds the list state passed to saveListState so the list can be restored later.
     */
    var listStateParcel: Parcelable? = null

    fun saveListState(parcel: Parcelable) {
        listStateParcel = parcel
    }

    fun updateMaxSkinsCountOnce(): SingleLiveEvent<Int> {
        return updateMaxSkins
    }

}
