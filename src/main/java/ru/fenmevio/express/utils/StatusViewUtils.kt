/*
 * Turns a user's status into display text: online, offline when no change time is known, or how
 * long ago the status changed in minutes, hours or days. A null status gives an empty string.
 */
package ru.fenmevio.express.utils

import android.content.Context
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.phonebook.UserStatus

object StatusViewUtils {
    @JvmStatic
    fun getStringStatus(context: Context, status: UserStatus?): String {
        var statusString: String? = null

        if (status != null) {
            when {
                status.isOnline() -> statusString = context.getString(R.string.online)
                // A status that isn't online and has no statusChanged time shows as plain offline
                // instead of a relative time.
                getStatusDate(status) == null -> statusString = context.getString(R.string.offline)
                else -> {
                    Calendar.getInstance().time = getStatusDate(status)!!
                    // Both differences run from the status change to now, and the first range they
                    // fit picks the text below.
                    val differenceInMinutes =
                        TimeUtil.getTimeDiff(getStatusDate(status)!!, Date(), TimeUnit.MINUTES).toInt()
                    val differenceInHours =
                        TimeUtil.getTimeDiff(getStatusDate(status)!!, Date(), TimeUnit.HOURS).toInt()

                    // If getTimeDiff gives 90 minutes and 1 hour, 90 fails the under-60 test, so
                    // the hours plural is formatted with 1.
                    statusString = when {
                        differenceInMinutes == 0 -> context.getString(R.string.just_now)
                        differenceInMinutes < 60 -> {
                            // The same number both picks the plural form and fills the placeholder
                            // in the text.
                            context.resources.getQuantityString(
                                R.plurals.was_online_minutes_ago,
                                differenceInMinutes,
                                differenceInMinutes
                            )
                        }
                        differenceInHours < 24 -> {
                            context.resources.getQuantityString(
                                R.plurals.was_online_hours_ago,
                                differenceInHours,
                                differenceInHours
                            )
                        }
                        else -> {
                            // Days are only worked out once the hours difference reaches 24.
                            val differenceInDays =
                                TimeUtil.getTimeDiff(getStatusDate(status)!!, Date(), TimeUnit.DAYS).toInt()
                            context.resources.getQuantityString(
                                R.plurals.was_online_days_ago,
                                differenceInDays,
                                differenceInDays
                            )
                        }
                    }
                }
            }
        }
        return statusString ?: ""
    }

    private fun getStatusDate(status: UserStatus) = status.statusChanged
}
