/*
 * Holds fixed lengths of time in seconds and converts a count of seconds into whole units of each.
 */
package ru.fenmevio.express.core_presentation.utils

import kotlin.jvm.JvmStatic

enum class TimeHelper(val seconds: Int) {

    MINUTE(60),
    HOUR(3600),
    DAY(86400),
    WEEK(604800),
    /**
     * MONTH is four weeks, that is 28 days.
     */
    MONTH(2419200);

    companion object {

        @JvmStatic
        fun toDays(seconds: Int): Int {
            // Integer division truncates, so 172799 seconds gives 1 day.
            return seconds / DAY.seconds
        }

        @JvmStatic
        fun toHours(seconds: Int): Int {
            return seconds / HOUR.seconds
        }

        @JvmStatic
        fun toMinutes(seconds: Int): Int {
            return seconds / MINUTE.seconds
        }

        @JvmStatic
        fun toMonths(seconds: Int): Int {
            return seconds / MONTH.seconds
        }

        @JvmStatic
        fun toWeeks(seconds: Int): Int {
            return seconds / WEEK.seconds
        }
    }
}
