/*
 * Runs a text search in two stages. handleSearchQuery cancels earlier work, clears the list and
 * fetches the total match count. loadNextSearchSkins then requests results 50 at a time and
 * appends each page to the LiveData list. The loadSearch flag stops page loads from overlapping,
 * and offsetSearch stops paging once it passes the count. Both stages retry after a fixed pause
 * when any exception is thrown.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlavik.skinsforminecraftpepro.data.db.SkinsData
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository
import com.norlavik.skinsforminecraftpepro.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val mainRepository: MainRepository
) : ViewModel() {
    private var job: Job ?= null
    private var pageJob: Job? = null
    private var loadSearch = false
    var offsetSearch = 0
    private var offsetSearchCount = 0
    private val itemsProvider: MutableLiveData<List<SkinsData>> = MutableLiveData()
    private val mutableCurrentLoad = MutableLiveData<Boolean>()
    private val countSearchSkins = SingleLiveEvent<Int>().apply {
        value = 0
    }
    private var currentQuery: String = ""

    init {
        itemsProvider.value = ArrayList()
    }

    fun handleSearchQuery(
        text: String
    ) {
        // An empty query is ignored, so the previous results and loading state stay as they are.
        if (text.isEmpty()) return
        itemsProvider.value = arrayListOf()
        currentQuery = text
        mutableCurrentLoad.value = true
        job?.let {
            if (it.isActive) it.cancel()
        }
        // A page of the previous query still on its way is dropped, so this query's first page loads.
        pageJob?.cancel()
        // The flag is cleared because a cancelled page job never resets it, and a stale true would
        // block this query's first page.
        loadSearch = false
        job = viewModelScope.launch {
            try {
                val count = mainRepository.getCountSearch(
                    "search_count_result",
                    text.toLowerCase(Locale.ROOT),
                    "Premium"
                )
                // A missing count becomes 0, which turns off the end-of-results check in
                // loadNextSearchSkins, so paging continues until pages come back empty.
                val countValue = count.search?.toInt() ?: 0

                offsetSearch = 0
                offsetSearchCount = 0
                countSearchSkins.setValue(countValue)
                loadNextSearchSkins(100L)
            } catch (_: Exception) {
                delay(5211L)
                // On failure the whole query restarts after the pause, including a fresh count
                // request.
                handleSearchQuery(text)
            }
        }
    }

    fun loadNextSearchSkins(delay: Long) {
        if (currentQuery == "") return
        if (loadSearch) return
        loadSearch = true

        // With a count of 120, pages load at offsets 0, 50 and 100. After that the offset is 150,
        // which is greater than 120, so loading stops.
        if (countSearchSkins.value != 0 && offsetSearch > countSearchSkins.value!!) {
            loadSearch = false
            return
        }

        pageJob = viewModelScope.launch {
            delay(delay)
            try {
                val result = mainRepository.querySearch(
                    "search_skins_new",
                    currentQuery.toLowerCase(Locale.ROOT),
                    "Premium",
                    50,
                    offsetSearch
                )
                val currentSkins = itemsProvider.value?.toMutableList()
                currentSkins?.addAll(result)
                itemsProvider.postValue(currentSkins!!)
                // The offset is rebuilt from the number of pages loaded, so after two pages it is
                // 100.
                offsetSearchCount++
                offsetSearch = offsetSearchCount * 50
                mutableCurrentLoad.value = false
                loadSearch = false
            } catch (_: Exception) {
                delay(4512L)
                mutableCurrentLoad.value = false
                loadSearch = false
                // The offset was not advanced, so the retry asks for the same page again without
                // any extra delay.
                loadNextSearchSkins(0)
            }
        }
    }

    fun getSkins(): LiveData<List<SkinsData>> {
        return itemsProvider
    }

    fun getSearchCount(): SingleLiveEvent<Int> {
        return countSearchSkins
    }

    fun getSearchCountExtra(): Int{
        // Returns 0 while no count has been set.
        return countSearchSkins.value ?: 0
    }

    fun getCurrentLoad(): LiveData<Boolean>  {
        return mutableCurrentLoad
    }
}
