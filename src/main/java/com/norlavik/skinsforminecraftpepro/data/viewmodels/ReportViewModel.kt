/*
 * Sends a report through the repository on the view model's scope and publishes a numeric status
 * as LiveData. Observe getSendStatus, then call doReport; each call posts one value, 500 on a null
 * reply or any exception.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ReportViewModel @Inject constructor(private val mainRepository: MainRepository) : ViewModel() {
    private val _sendStatus = MutableLiveData<Int>()

    fun getSendStatus(): MutableLiveData<Int> {
        return _sendStatus
    }

    /**
     * The id goes out as a decimal string beside the fixed value 2; message and status pass
     * through unchanged.
     */
    fun doReport(id: Long, message: String, status: String) {
        viewModelScope.launch {
            try {
                val response =
                    mainRepository.doReport(
                        "do_report",
                        id.toString(), 2, message, status
                    )
                if (response.response == null) {
                    _sendStatus.postValue(500)
                } else {
                    // A reply of "200" posts 200; a non-numeric reply throws here and the catch
                    // posts 500 instead.
                    _sendStatus.postValue(Integer.parseInt(response.response))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("check ", Unit.toString())
                _sendStatus.postValue(500)
            }
        }
    }
}
