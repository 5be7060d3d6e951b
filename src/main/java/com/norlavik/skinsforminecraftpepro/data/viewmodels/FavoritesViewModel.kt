/*
 * Builds the favorites list from the ObjectBox UserData box. On the IO dispatcher it keeps the
 * records marked favorite and orders them newest first. Each record becomes a SkinsData for
 * display, and the list is posted to LiveData. This runs when the ViewModel is created, and
 * generateFavoritesItems can be called again to rebuild the list.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlavik.skinsforminecraftpepro.data.db.SkinsData
import com.norlavik.skinsforminecraftpepro.data.db.UserData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.objectbox.Box
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FavoritesViewModel @Inject constructor(private val dbUserData: Box<UserData>) : ViewModel() {

    private val itemsProvider = MutableLiveData<List<SkinsData>>()

    init {
        Log.e("FavoritesViewModel", "init")
        generateFavoritesItems()
    }

    fun generateFavoritesItems() {
        viewModelScope.launch(Dispatchers.IO) {
            // Every UserData record is loaded and then filtered in memory, and sorting by
            // favoriteDateAdd descending puts the latest addition first.
            val items = dbUserData.all.filter { it.isFavorite }
                .sortedByDescending { it.favoriteDateAdd }
                .map { SkinsData().apply {
                    skinId = it.skinId
                    author = it.skinName
                    preview = it.previewSkin
                    date = it.favoriteDateAdd
                } }
            // postValue is used because this runs on a background thread.
            itemsProvider.postValue(items)
        }
    }

    fun getSkins(): LiveData<List<SkinsData>> {
        return itemsProvider
    }

}
