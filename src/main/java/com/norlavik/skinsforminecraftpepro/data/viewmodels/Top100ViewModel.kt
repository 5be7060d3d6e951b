/*
 * Supplies the top-100 skin list from an ObjectBox cache, refreshing it from MainRepository only
 * after more than DateManager.DAY has passed since the last stored update. All loading runs once
 * in init on the IO dispatcher, and getSkins only exposes the LiveData that init posts to.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlavik.skinsforminecraftpepro.data.db.SkinsData
import com.norlavik.skinsforminecraftpepro.data.managers.DateManager
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.objectbox.Box
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class Top100ViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    private val dbTopData: Box<SkinsData>,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    private val itemsProvider = MutableLiveData<List<SkinsData>>()
    init {
        Log.e("Top100ViewModel", "init")
        viewModelScope.launch(Dispatchers.IO) {
            // Cached rows are posted first so they can show while a refresh runs. An empty cache
            // is held back here but still posted on the early-return paths.
            var skins = dbTopData.all
            if (skins.size > 0) {
                itemsProvider.postValue(skins)
            }
            if (!availableUpdateSkins()) {
                itemsProvider.postValue(skins)
                return@launch
            }
            Log.e("Top100ViewModel", "update skins")
            try {
                skins = mainRepository.getTopSkins("get_top_likes_new", "Premium", 100)
            } catch (e: Exception) {
                itemsProvider.postValue(skins)
                return@launch
            }
            try {
                // Storage errors are swallowed, and the fetched list is still posted. The update
                // time is saved only if both removeAll and put succeed.
                dbTopData.removeAll()
                dbTopData.put(skins)
                preferencesRepository.timeOfUpdateTop = Date().time
            } catch (e: Exception) {
            }
            itemsProvider.postValue(skins)
        }
    }

    private fun availableUpdateSkins(): Boolean {
        // Both sides are Date.time milliseconds, measured against the last successful refresh.
        return Date().time - preferencesRepository.timeOfUpdateTop > DateManager.DAY
    }

    fun getSkins(): LiveData<List<SkinsData>> {
        return itemsProvider
    }

}
