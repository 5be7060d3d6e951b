/*
 * Keeps the app's night-mode setting, starting from the value saved in preferences and exposing it
 * as LiveData. switchTheme flips it between AppCompatDelegate night on and off, then saves the new
 * value back.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BaseViewModel @Inject constructor(private val preferenceManager: PreferencesRepository) : ViewModel() {

    private val appTheme = MutableLiveData<Int>()

    init {
        appTheme.value = preferenceManager.appTheme
    }

    fun getTheme() : LiveData<Int> {
        return appTheme
    }

    fun switchTheme() {
        // Any value other than MODE_NIGHT_YES, including a follow-system mode, switches to night;
        // only YES goes back to NO.
        if (appTheme.value != AppCompatDelegate.MODE_NIGHT_YES) {
            appTheme.value = AppCompatDelegate.MODE_NIGHT_YES
        } else {
            appTheme.value = AppCompatDelegate.MODE_NIGHT_NO
        }

        preferenceManager.saveAppTheme(appTheme.value!!)
    }

}
