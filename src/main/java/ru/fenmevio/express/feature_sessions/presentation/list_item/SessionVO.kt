/*
 * Describes one session row and orders rows from the most recent activity to the oldest. The
 * creation time is used when there is no last activity.
 */
package ru.fenmevio.express.feature_sessions.presentation.list_item

import java.util.Date

data class SessionVO(
    val udid: String,
    val isMobile: Boolean,
    val deviceName: String,
    val sessionCreated: Date?,
    val lastActivity: Date?,
    val appVersion: String?
): Comparable<SessionVO> {
    override fun compareTo(other: SessionVO): Int {
        val thisTime = lastActivity ?: sessionCreated
        val otherTime = other.lastActivity ?: other.sessionCreated
        // If either side has neither date, rows are compared by device name in reverse order. For
        // example, "Phone" sorts before "Laptop".
        return if (thisTime == null || otherTime == null) other.deviceName.compareTo(deviceName)
        else otherTime.compareTo(thisTime) // переставляем местами чтобы было от свежих к более старым
    }
}
