/*
 * Checks the server's premium skin count in the background and, when it has grown past the stored
 * count, saves the new count and optionally posts a notification with the difference. doWork asks
 * ApiService for the count, compares it with PreferencesRepository.countSkins, and calls
 * notifyNewSkins only when the count rose and the notifySkins preference is on. Every run ends in
 * reLaunchWork, which cancels the unique work named TAG and asks MyConfig.startSchedule to queue
 * it again.
 */
package com.norlavik.skinsforminecraftpepro.data.jobs

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.data.extensions.getColorExtra
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import com.norlavik.skinsforminecraftpepro.data.network.ApiService
import com.norlavik.skinsforminecraftpepro.ui.activities.MainActivity
import com.norlavik.skinsforminecraftpepro.utils.MyConfig
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class CheckNewSkins @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val workManager: WorkManager,
    private val preferencesRepository: PreferencesRepository,
    private val apiService: ApiService
) : CoroutineWorker(context, workerParams) {

    /**
     * Cancels the unique work registered under TAG first, then hands scheduling of the next run to
     * MyConfig.startSchedule.
     */
    private fun reLaunchWork() {
        workManager.cancelUniqueWork(TAG)
        MyConfig.startSchedule(workManager)
    }

    override suspend fun doWork(): Result {
        // A failed request reschedules the job and yields null, so the comparison below is skipped
        // for this run.
        val serverResponse = try {
            apiService.getCountSkins("count_skins_db", "Premium")
        } catch (e: Exception) {
            reLaunchWork()
            null
        }

        serverResponse?.let {
            // A null response field counts as 0, so with a stored count of 0 or more nothing is
            // saved or shown.
            val countSkinsFromServer = it.response?.toInt() ?: 0
            Log.e("check skins", countSkinsFromServer.toString())
            val count = preferencesRepository.countSkins
            // Example: stored 120, server 135, so 135 is saved and, if enabled, the notification
            // reads "NEW SKINS: 15"; a server count equal to or below 120 changes nothing.
            if (countSkinsFromServer > count) {
                preferencesRepository.countSkins = countSkinsFromServer
                if (preferencesRepository.notifySkins) notifyNewSkins(countSkinsFromServer - count)
            }
        }
        // Runs on success and failure alike, and the job always reports success, so WorkManager
        // never retries it on its own.
        reLaunchWork()
        return Result.success()
    }

    /**
     * Builds a notification that opens MainActivity with the "newskins" extra set to true, reusing
     * an existing top instance because of FLAG_ACTIVITY_SINGLE_TOP.
     */
    private fun notifyNewSkins(skins: Int) {
        val myIntent = Intent(applicationContext, MainActivity::class.java)
        myIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        myIntent.putExtra("newskins", true)

        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_ONE_SHOT alone.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, myIntent, flags)
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; the channel id is TAG, and its sound is switched off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                TAG, applicationContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setSound(null, null)
            }
            notificationManager.createNotificationChannel(channel)
        }

        val title = applicationContext.getString(R.string.app_name)
        val foregroundNotification: Notification =
            NotificationCompat.Builder(applicationContext, TAG)
                .setSmallIcon(R.drawable.ic_notify_icon)
                .setContentTitle(title)
                .setContentText("NEW SKINS: $skins")
                .setPriority(NotificationCompat.PRIORITY_MAX).setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setColor(applicationContext.getColorExtra(R.color.colorPrimary))
                .setContentIntent(pendingIntent)
                .build()

        // A fixed id makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(NOTIFY_ID, foregroundNotification)
    }

    companion object {
        const val TAG = "daily_job_check_skins"
        const val NOTIFY_ID = 2201
    }
}
