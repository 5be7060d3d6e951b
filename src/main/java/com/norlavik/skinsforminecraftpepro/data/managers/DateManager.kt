/*
 * Turns the gap between two dates into a short localized phrase, such as a number of minutes ago
 * or in a few hours. humanizeDiff picks a band from the absolute gap in milliseconds, using the
 * companion constants as unit sizes. For the bands that show a count, it calls TimeUnits.plural,
 * which picks one of three word forms from the last two digits of the number. The sign of the gap
 * only decides whether the ago suffix or the in prefix is used.
 */
package com.norlavik.skinsforminecraftpepro.data.managers

import android.content.Context
import com.norlavik.skinsforminecraftpepro.R
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs

@Singleton
class DateManager @Inject constructor(private val context: Context) {

    companion object {
        /**
         * All four units are in milliseconds, to match Date.time.
         */
        const val MINUTE = 60 * 1000L
        const val HOUR = MINUTE * 60L
        const val SECOND = 1000L
        const val DAY = HOUR * 24L
    }

    /**
     * Modifier to phrase to quantity
     *
     * @param context - context
     * @param value - current value for quantity
     *
     * @return String - phrase
     */
    enum class TimeUnits {
        SECOND, MINUTE, HOUR, DAY;

        fun plural(context: Context, value: Long): String {
            val startText: String
            val endText: String

            // d1 is the last digit and d2 the tens digit: 21 gives d1 1, d2 2 and the second form;
            // 12 gives d1 2, d2 1 and the third form; 3 gives the first form.
            val d1 = value % 10
            val d2 = value % 100 / 10

            // All twelve strings are read from resources on every call, and the map holds all four
            // units, so the lookup below always finds a triple.
            val time = mapOf(
                SECOND to Triple(
                    context.getString(R.string.diff_second1),
                    context.getString(R.string.diff_second2),
                    context.getString(R.string.diff_second3)
                ),
                MINUTE to Triple(
                    context.getString(R.string.diff_minute1),
                    context.getString(R.string.diff_minute2),
                    context.getString(R.string.diff_minute3)
                ),
                HOUR to Triple(
                    context.getString(R.string.diff_hour1),
                    context.getString(R.string.diff_hour2),
                    context.getString(R.string.diff_hour3)
                ),
                DAY to Triple(
                    context.getString(R.string.diff_day1),
                    context.getString(R.string.diff_day2),
                    context.getString(R.string.diff_day3),
                )
            )

            // Numbers ending 11 to 14 take the form for 5 and more, as ConvertNumbers does.
            when {
                (d1 in 2L..4L) && d2 != 1L -> {
                    startText = "$value "
                    endText = "${time[this]?.first}"
                }
                d1 == 1L && d2 != 1L -> {
                    startText = "$value "
                    endText = "${time[this]?.second}"
                }
                else -> {
                    startText = "$value "
                    endText = "${time[this]?.third}"
                }
            }
            return "$startText$endText"
        }
    }

    /**
     * Method generate human readable difference between dates
     * *
     * @param currentDate Date current time
     * @param date Date for compare
     *
     * @return String result
     */
    fun humanizeDiff(currentDate: Date, date: Date): String {
        // The gap is positive when date lies before currentDate, which gives the ago form; zero or
        // negative gives the in form, though gaps under two seconds read as now either way.
        val diff = currentDate.time - date.time
        var textDate = ""
        var duration = abs(diff)
        val isPrefix = diff > 0

        val (ago, indef) = Pair(context.getString(R.string.diff_ago), context.getString(R.string.diff_in))
        val now = context.getString(R.string.diff_now)
        val few = context.getString(R.string.diff_few)
        val minute = context.getString(R.string.diff_minute)
        val hour = context.getString(R.string.diff_hour)
        val day = context.getString(R.string.diff_day)

        // The bands use integer division, so edges fall on whole units: 75,999 ms still gives the
        // single-minute phrase, 76,000 ms gives one minute with a count, and 76 minutes gives one
        // hour with a count.
        when {
            (duration / SECOND <= 1) -> textDate = now
            (duration / SECOND in 2..45) ->
                textDate = if (isPrefix) "$few $ago" else "$indef $few"
            (duration / SECOND in 46..75) ->
                textDate = if (isPrefix) "$minute $ago" else "$indef $minute"
            (duration / MINUTE in 1..45) ->
                textDate = if (isPrefix)
                    "${TimeUnits.MINUTE.plural(context, duration / MINUTE)} $ago" else
                    "$indef ${TimeUnits.MINUTE.plural(context, duration / MINUTE)}"
            (duration / MINUTE in 46..75) ->
                textDate = if (isPrefix) "$hour $ago" else "$indef $hour"

            (duration / HOUR in 1..22) ->
                textDate = if (isPrefix)
                    "${TimeUnits.HOUR.plural(context, duration / HOUR)} $ago" else
                    "$indef ${TimeUnits.HOUR.plural(context, duration / HOUR)}"
            (duration / HOUR in 23..26) ->
                textDate = if (isPrefix) "$day $ago" else "$indef $day"

            else -> {
                val format: Int

                // Only gaps of 27 hours or more reach this branch, so this turns them into whole
                // days: 27 hours gives 1 day and 50 hours gives 2.
                if (duration > DAY) duration /= DAY

                when (duration) {
                    in 1..360 -> {
                        textDate = if (isPrefix)
                            "${TimeUnits.DAY.plural(context, duration)} $ago" else
                            "$indef ${TimeUnits.DAY.plural(context, duration)}"
                    }
                    else -> {
                        // More than 360 days collapses to a single year phrase with no count.
                        format = if (isPrefix) R.string.diff_year_ago else R.string.diff_year_in
                        textDate = context.getString(format)
                    }
                }
            }
        }
        return textDate
    }
}
