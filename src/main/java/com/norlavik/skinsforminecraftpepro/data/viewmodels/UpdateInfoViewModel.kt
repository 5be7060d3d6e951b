/*
 * Updates or deletes a skin through the repository on the IO dispatcher and publishes a numeric
 * result code. Both operations post to the same LiveData, so an observer of getCode cannot tell
 * which call produced a value if both run. Each call posts one value: the parsed reply, or 500
 * when the reply is null or anything throws.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateInfoViewModel @Inject constructor(private val mainRepository: MainRepository) : ViewModel() {
    private val _codeStatus = MutableLiveData<Int>()

    fun getCode(): MutableLiveData<Int> {
        return _codeStatus
    }

    fun updateSkin(id: Long, name: String, desc: String) {
        // postValue is needed below because this block runs on an IO thread, where setValue is not
        // allowed.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    mainRepository.updateData(
                        "update",
                        id.toString(), "Premium", name, desc
                    )
                if (response.response == null) {
                    _codeStatus.postValue(500)
                } else {
                    // A non-numeric reply makes parseInt throw, which the catch turns into 500.
                    _codeStatus.postValue(Integer.parseInt(response.response))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("check ", Unit.toString())
                _codeStatus.postValue(500)
            }
        }
    }

    fun deleteOwnSkin(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    mainRepository.deleteOwnSkin(
                        "delete_own_skin",
                        id.toString(), "Premium"
                    )
                if (response.response == null) {
                    _codeStatus.postValue(500)
                } else {
                    _codeStatus.postValue(Integer.parseInt(response.response))
                }
            } catch (e: Exception) {
                // Unlike updateSkin, failures here are not logged; they only post 500.
                _codeStatus.postValue(500)
            }
        }
    }
}
