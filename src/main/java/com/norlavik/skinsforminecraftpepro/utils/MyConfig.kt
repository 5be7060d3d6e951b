/*
 * Holds app-wide settings and schedules the periodic CheckNewSkins worker so that each daily run
 * falls in a window opening at 18:00. startSchedule builds a one-day request whose flex comes from
 * calculateFlex, which measures how far the current moment is past the latest 18:00.
 */
package com.norlavik.skinsforminecraftpepro.utils

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.norlavik.skinsforminecraftpepro.data.jobs.CheckNewSkins
import java.util.Calendar
import java.util.concurrent.TimeUnit

object MyConfig {

    /**
     * Ad test device ids; none are registered.
     */
    val testDevices: List<String> = emptyList()

    /**
     * Schedules the daily new-skins check. CheckNewSkins calls this again after each run, so
     * REPLACE swaps the request for one with a freshly computed flex; only one request under
     * CheckNewSkins.TAG exists at a time.
     */
    fun startSchedule(workManager: WorkManager) {
        // afterDays 1 matches the one-day period, so the flex always stays under 24 h and never
        // exceeds the period; 18 is the hour the window opens.
        val flex = calculateFlex(18, 1)
        val periodicWorkRequest =
            PeriodicWorkRequest.Builder(CheckNewSkins::class.java, 1, TimeUnit.DAYS, flex, TimeUnit.MILLISECONDS)
                .build()
        workManager.enqueueUniquePeriodicWork(CheckNewSkins.TAG, ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest)
    }

    /**
     * Returns the time since the most recent atHour:00, used as flex so the window opens at that
     * hour. E.g. enqueued at 20:00 with atHour 18, flex is 2 h and the window runs from 18:00 to
     * 20:00 next day. At 10:00, now moves a day ahead and flex is 16 h.
     */
    private fun calculateFlex(atHour: Int, afterDays: Int): Long {
        val dateWithHour = Calendar.getInstance()
        dateWithHour.set(Calendar.HOUR_OF_DAY, atHour)
        dateWithHour.set(Calendar.MINUTE, 0)
        dateWithHour.set(Calendar.SECOND, 0)

        val now = Calendar.getInstance()
        // While atHour is still ahead today, moving now a day on measures from today's atHour
        // instead of giving a negative difference.
        if (now.timeInMillis < dateWithHour.timeInMillis) {
            now.timeInMillis = now.timeInMillis + TimeUnit.DAYS.toMillis(afterDays.toLong())
        }

        val diff = now.timeInMillis - dateWithHour.timeInMillis

        // WorkManager's minimum flex is five minutes; just after atHour the difference would be
        // below it.
        return if (diff <= PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS) PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS else diff
    }
}
