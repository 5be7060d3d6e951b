package com.norlavik.skinsforminecraftpepro.data.managers

import android.content.Context
import android.widget.ImageView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norlavik.skinsforminecraftpepro.data.extensions.isNetworkAvailable
import com.norlavik.skinsforminecraftpepro.data.jobs.GenerateBackgroundImage
import java.io.File
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BackgroundManager @Inject constructor(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository,
    private val workManager: WorkManager,
    private val glide: RequestManager
) {

    companion object {
        const val FILE_NAME = "background.jpg"
        const val FOLDER_ASSETS = "BackgroundAssets"
        const val TABLES = 9
        const val ROWS = 6
        /**
         * 9 tables by 6 rows gives 54 skins.
         */
        const val MAX_SKINS = TABLES * ROWS
        const val TAG = "job_background_execute"
    }

    var isTaskRunning = false
    /**
     * Method return true or false is need execute update background or not,
     * check can execute if time > DAY.
     */
    private val availableUpdateBackground
        get() = Date().time - preferencesRepository.timeUpdateBackground > DateManager.DAY

    /**
     * This method remove all time and start parameters for generating new background.
     */
    fun clearUpdateBackground() {
        isTaskRunning = false
        preferencesRepository.timeUpdateBackground = 0
    }

    /**
     * Trying generate background, if available update, checking,
     * if the network is available and the target task is no job created.
     * Generate files and put to cache directory.
     * If not available - no any operation
     *
     * @return Generated work ID or null
     */
    fun generateBackground(): UUID? {
        // The one-day gate runs first. After clearUpdateBackground the stored time is 0, so the
        // gate passes at once.
        if (!availableUpdateBackground) return null

        // The flag stops a second enqueue while one is pending. It is reset when offline so a
        // later call can try again.
        if (!isTaskRunning) {
            isTaskRunning = true

            if (context.isNetworkAvailable) {
                val updateTask = OneTimeWorkRequest.Builder(GenerateBackgroundImage::class.java)
                    .addTag("generate_preview_image")
                    .build()

                workManager.enqueue(updateTask)
                return updateTask.id
            } else isTaskRunning = false
        }
        return null
    }

    fun putBackgroundInToHeader(headerBackgroundView: ImageView) {
        val backgroundImage = File(context.cacheDir, FILE_NAME)
        // Both caches are skipped so a regenerated file at the same path is read again, not an
        // earlier bitmap.
        glide.load(backgroundImage)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(headerBackgroundView)
    }

}
