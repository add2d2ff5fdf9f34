/*
 * Converts between timestamp text, epoch milliseconds and display strings, and compares or
 * measures points in time. Parsing goes through threetenbp and reads the text as UTC. Most display
 * helpers use SimpleDateFormat or Calendar with the device's default locale and time zone, while
 * format(Date) writes UTC ISO 8601. The duration helpers turn second or millisecond counts into
 * clock strings, or into one localized unit phrase picked by TimeHelper thresholds. No state is
 * shared between calls, because each call builds its own Calendar or formatter.
 */
package ru.fenmevio.express.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import java.text.FieldPosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.TimeHelper

object TimeUtil {

    const val HOUR_IN_MINUTES = 60
    const val DAY_IN_HOURS = 24

    /**
     * Typed Long, so MILLISECONDS_IN_DAY is also computed in Long: 3,600,000 × 24 = 86,400,000.
     */
    const val MILLISECONDS_IN_HOUR: Long = 1000 * 60 * 60
    const val MILLISECONDS_IN_DAY = MILLISECONDS_IN_HOUR * DAY_IN_HOURS

    const val TIMESTAMP_PATTERN_ISO8601_WITHOUT_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    const val TIMESTAMP_PATTERN_ISO8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    /**
     * A quoted 'Z' is a literal letter, not an offset field, so the zone must come from whoever
     * parses or formats with it.
     */
    const val TIMESTAMP_PATTERN_ISO8601_WITH_CONSTANT_Z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val TIMESTAMP_PATTERN_ISO8601_WITHOUT_MILLIS = "yyyy-MM-dd'T'HH:mm:ss"
    const val TIMESTAMP_PATTERN_ISO8601_WITHOUT_MILLIS_WITH_CONST_Z = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Six fraction digits; with threetenbp's DateTimeFormatter, as in parse, S means
     * fraction-of-second, so microseconds are read.
     */
    const val TIMESTAMP_PATTERN_RFC3339 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"

    /**
     * The text is read as a wall-clock date-time with no zone and then pinned to UTC, so text one
     * hour past the epoch yields 3,600,000. Text that doesn't match the pattern makes threetenbp
     * throw DateTimeParseException.
     */
    fun parse(timeStamp: String, pattern: String): Long {
        val time = LocalDateTime.parse(timeStamp, DateTimeFormatter.ofPattern(pattern))
            .atZone(ZoneId.of("UTC"))

        return Date(time.toInstant().toEpochMilli()).time
    }

    /**
     * abs makes the argument order irrelevant, and TimeUnit.convert truncates, so 90 minutes apart
     * with HOURS gives 1.
     */
    fun getTimeDiff(from: Date, to: Date, timeUnit: TimeUnit) =
        timeUnit.convert(
            abs(to.time - from.time),
            TimeUnit.MILLISECONDS
        )

    /**
     * Uses the default time zone. The day is set to the month's actual last day, so February of a
     * leap year gives the 29th, and then the time is set to the last millisecond of that day.
     */
    fun getEndOfMonth(time: Long): Long {
        val c = Calendar.getInstance()
        c.timeInMillis = time
        c[Calendar.DAY_OF_MONTH] = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        c[Calendar.HOUR_OF_DAY] = 23
        c[Calendar.MINUTE] = 59
        c[Calendar.SECOND] = 59
        c[Calendar.MILLISECOND] = 999
        return c.timeInMillis
    }

    fun isSameDay(timeA: Long, timeB: Long): Boolean {
        // Equal instants skip building two Calendars.
        if (timeA == timeB) return true

        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()

        cal1.timeInMillis = timeA
        cal2.timeInMillis = timeB

        // Both calendars are in the default zone. ERA, YEAR and DAY_OF_YEAR together name one
        // calendar day, so equal times of day in different years don't match.
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] &&
                cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }

    fun format(date: Date, outPattern: String): String {
        // A new SimpleDateFormat per call, since instances hold mutable state and aren't meant to
        // be shared across threads.
        return SimpleDateFormat(outPattern, Locale.getDefault()).format(date)
    }

    /**
     * Produces UTC ISO 8601 text with a colon in the offset, for example ending ".000+00:00".
     */
    fun format(date: Date): String {
        val dateFormatISO8601: SimpleDateFormat =
            object : SimpleDateFormat(TIMESTAMP_PATTERN_ISO8601) {
                override fun format(
                    date: Date,
                    toAppendTo: StringBuffer,
                    pos: FieldPosition,
                ): StringBuffer {
                    // Turns the zone offset "+0000" into "+00:00"
                    val sb = super.format(date, toAppendTo, pos)
                    // The offset is always the last four characters here, so length - 2 puts the
                    // colon between hours and minutes.
                    return sb.insert(sb.length - 2, ':')
                }
            }

        // Pins the offset to +0000, which is what the colon insertion above expects to rewrite.
        dateFormatISO8601.timeZone = TimeZone.getTimeZone("UTC")

        return dateFormatISO8601.format(date)
    }

    /**
     * Strictly greater: with cachedTime 1000 and difTime 500, the value counts as expired only
     * once the clock passes 1500.
     */
    fun isTimeExpired(cachedTime: Long, difTime: Long) =
        System.currentTimeMillis() - cachedTime > difTime

    fun formatBirthday(locale: Locale, date: Date): String {
        // The locale only decides the order and separators of month, day and year. The text itself
        // is then formatted with the default locale.
        val pattern = DateFormat.getBestDateTimePattern(locale, "MMddyyyy")
        return format(date, pattern)
    }

    /**
     * Splits a second count into hours, leftover minutes and leftover seconds. 3725 gives 1 h, 62
     * − 60 = 2 min, 3725 − 120 − 3600 = 5 s, so "01:02:05". 125 gives "02:05", because the hour
     * field is left out when it is 0.
     */
    @SuppressLint("DefaultLocale")
    fun formatSeconds(totalSeconds: Long): String {
        val hours = TimeUnit.SECONDS.toHours(totalSeconds)
        val minutes = TimeUnit.SECONDS.toMinutes(totalSeconds) - TimeUnit.HOURS.toMinutes(hours)
        val seconds = totalSeconds - TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(hours)
        return if (hours == 0L) {
            String.format(Locale.getDefault(), "%02d:%02d", minutes , seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        }
    }

    /**
     * The input is in milliseconds. Any whole hour shows only the hour count through a string
     * resource. Otherwise 125,000 ms gives 2 min and 5 s, so "02:05".
     */
    @SuppressLint("DefaultLocale")
    fun formatSecondsForSmTimers(context: Context, totalMillis: Long): String {
        val hours: Int = ((totalMillis / (1000 * 60 * 60)) % 24).toInt()

        return if (hours > 0) {
            context.getString(R.string.sm_timers_hours, hours)
        } else {
            val minutes: Int = ((totalMillis / (1000 * 60)) % 60).toInt()
            val seconds: Int = ((totalMillis / 1000) % 60).toInt()
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    fun formatSecondsForSMIndicator(context: Context, seconds: Int): String {
        // Branches are checked from the smallest unit up, so the first threshold the value is
        // under picks the unit. Zero or negative input lands in the seconds branch, and anything
        // at or beyond TimeHelper.MONTH falls to months.
        return when {
            seconds < TimeHelper.MINUTE.seconds -> context.getString(R.string.seconds, seconds)
            seconds < TimeHelper.HOUR.seconds -> context.getString(
                R.string.minutes,
                TimeHelper.toMinutes(seconds)
            )
            seconds < TimeHelper.DAY.seconds -> context.getString(
                R.string.hours,
                TimeHelper.toHours(seconds)
            )
            seconds < TimeHelper.WEEK.seconds -> context.getString(
                R.string.days,
                TimeHelper.toDays(seconds)
            )
            seconds < TimeHelper.MONTH.seconds -> context.getString(
                R.string.weeks,
                TimeHelper.toWeeks(seconds)
            )
            else -> context.getString(
                R.string.months,
                TimeHelper.toMonths(seconds)
            )
        }
    }

    /**
     * Same thresholds as formatSecondsForSMIndicator, but uses plural resources. Each count is
     * passed twice: once to choose the plural form and once as the format argument.
     */
    fun formatSecondsForStealthModeSettings(context: Context, seconds: Int): String {
        return when {
            seconds < TimeHelper.MINUTE.seconds -> context.resources.getQuantityString(
                R.plurals.seconds,
                seconds,
                seconds
            )
            seconds < TimeHelper.HOUR.seconds -> {
                val minutes = TimeHelper.toMinutes(seconds)
                context.resources.getQuantityString(
                    R.plurals.minutes,
                    minutes,
                    minutes
                )
            }
            seconds < TimeHelper.DAY.seconds -> {
                val hours = TimeHelper.toHours(seconds)
                context.resources.getQuantityString(
                    R.plurals.hours,
                    hours,
                    hours
                )
            }
            seconds < TimeHelper.WEEK.seconds -> {
                val days = TimeHelper.toDays(seconds)
                context.resources.getQuantityString(
                    R.plurals.days,
                    days,
                    days
                )
            }
            seconds < TimeHelper.MONTH.seconds -> {
                val weeks = TimeHelper.toWeeks(seconds)
                context.resources.getQuantityString(
                    R.plurals.week,
                    weeks,
                    weeks
                )
            }
            else -> {
                val months = TimeHelper.toMonths(seconds)
                context.resources.getQuantityString(
                    R.plurals.month,
                    months,
                    months
                )
            }
        }
    }

    fun toUITimeFullScreenImage(time: Long, context: Context): String {
        // Follows the device's 12/24-hour setting; "aa" adds the AM/PM marker in the 12-hour form.
        val format =
            if (DateFormat.is24HourFormat(context)) "dd MMM yyyy, HH:mm" else "dd MMM yyyy, hh:mm aa"
        return format(time, format)
    }

    /**
     * Formats epoch milliseconds in the default locale and time zone.
     */
    fun format(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
