/*
 * Maps an expiry delay in seconds to a fixed choice. fromTime needs an exact match, so 90 or null
 * gives DISABLED, and ONE_MONTH counts 28 days.
 */
package ru.fenmevio.express.ui.screens.sm_settings.model

enum class ExpireInTime(
    val time: Int?,
) {
    DISABLED(null),
    ONE_MINUTE(60),
    FIVE_MINUTES(5 * 60),
    TEN_MINUTES(10 * 60),
    THIRTY_MINUTES(30 * 60),
    ONE_HOUR(60 * 60),
    EIGHT_HOURS(8 * 60 * 60),
    ONE_DAY(24 * 60 * 60),
    ONE_WEEK(7 * 24 * 60 * 60),
    ONE_MONTH(28 * 24 * 60 * 60);

    companion object {
        fun fromTime(time: Int?): ExpireInTime {
            return ExpireInTime.values().firstOrNull { it.time == time } ?: DISABLED
        }
    }
}
