/*
 * Loads the saved skin history from an ObjectBox box on the IO dispatcher, orders it newest first,
 * copies each record into a SkinsData and publishes the list through LiveData. The first load runs
 * when the view model is created. Calling generateHistoryItems again reloads the list, and
 * getSkins hands out the same LiveData as read-only.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData
import com.norlavik.skinsforminecraftpepro.data.db.SkinsData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.objectbox.Box
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val dbHistoryData: Box<HistorySkinsData>
): ViewModel() {
    private val itemsProvider: MutableLiveData<List<SkinsData>> = MutableLiveData()

    init {
        Log.e("HistoryViewModel", "init")
        generateHistoryItems()
    }

    fun generateHistoryItems() {
        viewModelScope.launch(Dispatchers.IO) {
            // Sorting by date descending puts the most recently added history entry at index 0.
            val items = dbHistoryData.all.sortedByDescending { it.date }.map {
                SkinsData().apply {
                    skinId = it.skinId
                    author = it.author
                    preview = it.preview
                    date = it.date
                }
            }
            // postValue is required here because this block runs off the main thread, where
            // setValue is not allowed.
            itemsProvider.postValue(items)
        }
    }

    fun getSkins(): LiveData<List<SkinsData>> {
        return itemsProvider
    }
}
