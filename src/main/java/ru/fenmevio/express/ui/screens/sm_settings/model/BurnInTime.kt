/*
 * Maps a burn-in delay in seconds to one of a fixed set of choices. DISABLED has no time and is
 * the fallback for null or for any value not in the list.
 */
package ru.fenmevio.express.ui.screens.sm_settings.model

enum class BurnInTime(
    val time: Int?,
) {
    DISABLED(null),
    ONE_SECOND(1),
    FIVE_SECONDS(5),
    TEN_SECONDS(10),
    THIRTY_SECONDS(30),
    ONE_MINUTE(60),
    FIVE_MINUTES(5 * 60),
    TEN_MINUTES(10 * 60),
    THIRTY_MINUTES(30 * 60),
    ONE_HOUR(60 * 60),
    EIGHT_HOURS(8 * 60 * 60),
    ONE_DAY(24 * 60 * 60),
    ONE_WEEK(7 * 24 * 60 * 60);

    companion object {
        @JvmStatic
        fun fromTime(time: Int?): BurnInTime {
            return BurnInTime.values().firstOrNull { it.time == time } ?: DISABLED
        }

        @JvmStatic
        fun getLessOrEqual(time: Int?): BurnInTime {
            if (time == null) return DISABLED
            // Scans from the longest delay down, so 45 gives THIRTY_SECONDS. Anything under one
            // second, including zero and negatives, matches nothing and falls back to DISABLED.
            return values().reversed().firstOrNull { it.time != null && it.time <= time } ?: DISABLED
        }
    }
}
