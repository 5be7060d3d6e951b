package com.norlavik.skinsforminecraftpepro.data.recivers

import android.content.Context
import android.content.Intent

import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ApplicationSelectorReceiver : Hilt_ApplicationSelectorReceiver() {

    // The system builds receivers with the no-arg constructor, so the repository is a field that
    // Hilt_ApplicationSelectorReceiver injects in onReceive.
    @Inject
    lateinit var mainRepository: MainRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // The chooser adds this component only after the user picks a target; a dismissed chooser
        // counts nothing.
        val clickedComponent = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)
        if (clickedComponent != null) {
            if (intent.extras?.get("skin_id") != null) {
                // The cast throws if skin_id was stored as anything but an Int.
                val skinID = intent.extras?.get("skin_id") as Int
                // The launched job outlives onReceive, which returns before the request finishes.
                // A failed request or an unreadable answer is only logged.
                GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                    val response = mainRepository.setSkinData(
                        "downloads",
                        skinID.toString(),
                        "Premium"
                    ).response

                    // Only a 200 triggers setUpdateDownload.
                    if (response != null && response.toInt() == 200) {
                        mainRepository.setUpdateDownload()
                    }
                }
            }
        }
    }
}
