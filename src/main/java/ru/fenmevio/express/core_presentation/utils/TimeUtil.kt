/*
 * Formats timestamps and durations for chat lists, call history, forwarded messages, message info,
 * media and sessions, choosing a label by how far the time lies from now. The day checks compare
 * local calendar days in the default time zone, mostly through getDayStartMillis, and the
 * formatters test cases in the order today, yesterday, last seven days, same year, older. Each
 * call reads the clock again and builds a new SimpleDateFormat, so calls share no state. Text is
 * always rendered with Locale.getDefault(), even where a locale parameter chose the pattern.
 */
package ru.fenmevio.express.core_presentation.utils

import android.content.Context
import android.text.format.DateFormat
import ru.fenmevio.express.core_presentation.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeUtil {

    /**
     * Truncates to local midnight in the default time zone, e.g. 14:35:10.250 becomes 00:00:00.000
     * of the same day; the day checks compare these values.
     */
    fun getDayStartMillis(timeInMillis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun getMonthDayPattern(locale: Locale): String {
        // The skeleton asks for full month name and day, and the returned pattern puts them in the
        // locale's order.
        return DateFormat.getBestDateTimePattern(locale, "MMMMd")
    }

    fun getChatDatePattern(locale: Locale, timeInMillis: Long): String {
        // Order matters: a time in the last seven days shows a weekday name even across New Year,
        // and only older times fall through to month and day or to the numeric date.
        return when {
            isWithinLastWeek(timeInMillis) -> "EEEE"
            isSameYear(timeInMillis) -> getMonthDayPattern(locale)
            else -> "dd.MM.yyyy"
        }
    }
    /**
     * This method counts the difference between param which is a [Date] representing a day
     * and current date.
     */
    fun calculateDiffBetweenTodayAndChosenDate(date: Date): Int {
        val chosenCal = Calendar.getInstance()
        chosenCal.time = date

        val calendar = Calendar.getInstance()
        // Only a date in the current month and year gives a real difference, e.g. chosen 20th and
        // today 17th gives 3, chosen 15th gives -2; every other date returns 2, the same as a date
        // two days ahead.
        return if (calendar.get(Calendar.YEAR) == chosenCal.get(Calendar.YEAR) &&
            calendar.get(Calendar.MONTH) == chosenCal.get(Calendar.MONTH)) {
            chosenCal.get(Calendar.DATE) - calendar.get(Calendar.DATE)
        } else {
            2
        }
    }

    fun isSameYear(timeInMillis: Long): Boolean {
        val calendar = Calendar.getInstance()
        val calendarTs = Calendar.getInstance()
        calendarTs.timeInMillis = timeInMillis
        // Era is compared as well as year, so a year before the common era never matches the same
        // number after it.
        return calendar.get(Calendar.ERA) == calendarTs.get(Calendar.ERA) &&
                calendar.get(Calendar.YEAR) == calendarTs.get(Calendar.YEAR)
    }

    fun isWithinLastWeek(timeInMillis: Long): Boolean {
        val current = Calendar.getInstance().timeInMillis
        val currentDayStart = getDayStartMillis(current)
        val dayTs = getDayStartMillis(timeInMillis)
        // Today plus the six days before it, seven weekday names in all. The first day's midnight is
        // taken from noon so that a clock change between can't shift it. A future time also passes.
        val visibleOnChatList = TimeUnit.DAYS.toMillis(6)
        // Worked case: now is Sunday, so today's midnight minus six days plus twelve hours is
        // Monday noon, truncated to Monday midnight; Monday through Sunday and any later time
        // pass.
        return dayTs >= getDayStartMillis(currentDayStart - visibleOnChatList + TimeUnit.HOURS.toMillis(12))
    }

    fun format(date: Date, outPattern: String): String {
        // The pattern is rendered in the default locale, whatever locale chose it.
        return SimpleDateFormat(outPattern, Locale.getDefault()).format(date)
    }

    fun formatChatTimeCell(context: Context, locale: Locale, time: Long): String {
        return when {
            isToday(time) -> context.getString(R.string.chat_time_cell_today)
            isSameYear(time) -> format(time, getMonthDayPattern(locale))
            else -> format(time, "dd.MM.yyyy")
        }
    }

    fun formatMediaDate(locale: Locale, time: Date): String {
        val pattern = if (locale.language == "ru") "LLLL yyyy"
        else DateFormat.getBestDateTimePattern(locale, "MMMMyyyy")
        return format(time, pattern)
    }

    fun formatMillis(millis: Long): String {
        // Hours wrap at 24, e.g. 90,061,000 ms (25 h 1 min 1 s) gives "01:01:01"; below one hour
        // only "mm:ss" is shown, e.g. 65,000 ms gives "01:05".
        val hours = (millis / (1000 * 60 * 60) % 24).toInt()
        val minutes = (millis / (1000 * 60) % 60).toInt()
        val seconds = (millis / 1000).toInt() % 60

        return if (hours == 0) String.format(
            locale = Locale.getDefault(),
            format = "%02d:%02d",
            minutes,
            seconds
        ) else String.format(
            locale = Locale.getDefault(),
            format = "%02d:%02d:%02d",
            hours,
            minutes,
            seconds
        )
    }

    fun formatSessionTime(context: Context, locale: Locale, time: Date): String {
        val is24HourFormat = DateFormat.is24HourFormat(context)
        // The skeleton uses HH or hh with a by the user's 24-hour setting, and the locale decides
        // the order of its fields.
        val pattern = DateFormat.getBestDateTimePattern(
            locale,
            if (is24HourFormat) "MMddyyyyHHmm" else "MMddyyyyhhmma"
        )
        return format(time, pattern)
    }

    fun getDurationInHours(timeInSeconds: Long): String {
        // Unlike formatMillis, hours are not wrapped: 90,061 s gives 90,061 % 86,400 % 3,600 = 61,
        // so 1 minute and 1 second, and hours 25, printed as "25:01:01".
        val secondsWithHours: Int = timeInSeconds.toInt() % 86400 % 3600
        val hours = timeInSeconds.toInt() / 3600
        val minutes = secondsWithHours / 60
        val seconds = secondsWithHours % 60
        return if (hours != 0) {
            String.format(
                "%s%s:",
                if (hours < 10) "0" else "",
                hours
            ) + String.format(
                "%s%s:",
                if (minutes < 10) "0" else "",
                minutes
            ) + String.format("%s%s", if (seconds < 10) "0" else "", seconds)
        } else {
            String.format(
                "%s%s:",
                if (minutes < 10) "0" else "",
                minutes
            ) + String.format("%s%s", if (seconds < 10) "0" else "", seconds)
        }
    }

    fun getFormattedDayForCallHistory(context: Context, locale: Locale, time: Long): String {
        // Today shows only the clock time and yesterday a string resource; older times go on to
        // weekday, month and day, or the numeric date.
        return when {
            isToday(time) -> getFormattedTime(context, time)
            isYesterday(time) -> context.getString(R.string.chat_time_yesterday)
            else -> format(
                time = time,
                pattern = when {
                    isWithinLastWeek(time) -> "EEEE"
                    isSameYear(time) -> getMonthDayPattern(locale)
                    else -> "dd.MM.yyyy"
                }
            )
        }
    }

    /**
     * Hours, minutes and seconds as plural strings, separated by spaces.
     */
    fun getFormattedDuration(context: Context, millis: Long): String {
        val hours = (millis / (1000 * 60 * 60) % 24).toInt()
        val minutes = (millis / (1000 * 60) % 60).toInt()
        val seconds = (millis / 1000).toInt() % 60

        val hoursStr = if (hours > 0)
            context.resources.getQuantityString(R.plurals.hours, hours, hours) else null
        val minutesStr = if (minutes > 0)
            context.resources.getQuantityString(R.plurals.minutes, minutes, minutes) else null
        val secondsStr = if (seconds > 0)
            context.resources.getQuantityString(R.plurals.seconds, seconds, seconds) else null

        // Both spaces are always appended, so a missing part leaves its slot empty, e.g. 65,000 ms
        // has no hours and the result starts with a space.
        return StringBuilder().apply {
            append(hoursStr.orEmpty())
            append(' ')
            append(minutesStr.orEmpty())
            append(' ')
            append(secondsStr.orEmpty())
        }.toString()
    }

    fun getFormattedTime(context: Context, time: Long): String {
        // Follows the user's 24-hour setting, not the locale.
        val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm aa"
        return format(time, pattern)
    }

    fun getFormattedTimeForChatList(context: Context, locale: Locale, time: Long): String {
        val pattern = when {
            isToday(time) -> if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm aa"
            // Yesterday returns the resource string straight away, skipping format.
            isYesterday(time) -> return context.getString(R.string.chat_time_yesterday)
            else -> getChatDatePattern(locale, time)
        }
        return format(time, pattern)
    }

    fun getFormattedTimeForConference(
        context: Context,
        locale: Locale,
        time: Long
    ): String {
        // Always month and day plus the clock time, with no today or yesterday label.
        val date = format(time, getMonthDayPattern(locale))
        val timeStr = getFormattedTime(context, time)
        return "$date, $timeStr"
    }

    fun getFormattedTimeForForward(context: Context, time: Long): String {
        val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm aa"
        val timeStr = format(time, pattern)
        // Today shows the clock time alone; other days get the time first and then the day label
        // in lower case.
        if (isToday(time)) {
            return timeStr
        }

        val patternForDate = if (isYesterday(time)) {
            context.getString(R.string.chat_time_yesterday)
        } else {
            format(time, getChatDatePattern(Locale.getDefault(), time))
        }

        return timeStr + ", " + patternForDate.lowercase(Locale.getDefault())
    }

    fun getFormattedTimeForMessageInfo(
        context: Context,
        locale: Locale,
        time: Long
    ): String {
        return buildString {
            // Today has no case of its own here, so it passes isWithinLastWeek and shows its
            // weekday name before the time.
            append(
                when {
                    isYesterday(time) -> context.getString(R.string.chat_time_yesterday)
                    else -> format(
                        time,
                        when {
                            isWithinLastWeek(time) -> "EEEE"
                            isSameYear(time) -> getMonthDayPattern(locale)
                            else -> "dd.MM.yyyy"
                        }
                    )
                }
            )
            append(", ")
            append(getFormattedTime(context, time))
        }
    }

    fun isToday(time: Long): Boolean {
        val calendar = Calendar.getInstance()
        val calendarTs = Calendar.getInstance()
        calendarTs.timeInMillis = time
        // Same day means same era, year and day of year in the default time zone.
        return calendar.get(Calendar.ERA) == calendarTs.get(Calendar.ERA) &&
                calendar.get(Calendar.YEAR) == calendarTs.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == calendarTs.get(Calendar.DAY_OF_YEAR)
    }

    fun isTomorrow(time: Long): Boolean {
        val current = Calendar.getInstance().timeInMillis
        val currentDayStart = getDayStartMillis(current)
        val dayTs = getDayStartMillis(time)
        // True when the local day before time's day is today, also across a clock change.
        return getDayStartMillis(dayTs - 1) == currentDayStart
    }

    fun isYesterday(time: Long): Boolean {
        val current = Calendar.getInstance().timeInMillis
        val currentDayStart = getDayStartMillis(current)
        val dayTs = getDayStartMillis(time)
        // One millisecond before today's midnight lies in yesterday, and truncating it gives
        // yesterday's start, so 23- or 25-hour days still match.
        return getDayStartMillis(currentDayStart - 1) == dayTs
    }

    fun format(time: Long, pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        return format.format(Date(time))
    }
}
