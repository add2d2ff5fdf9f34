/*
 * Holds a user's presence status string with related entry ids and change time; the companion
 * builds an offline status with no entries.
 */
package ru.fenmevio.express.data.model.phonebook

import java.util.Collections
import java.util.Date

data class UserStatus(
        var userHuid: String? = null,
        val entryIdList: Collection<String>,
        val status: String,
        val statusChanged: Date? = null) {

    companion object {
        private const val ONLINE = "online"
        private const val OFFLINE = "offline"

        fun userStatusOffline(userHuid: String? = null) =
                UserStatus(
                        userHuid,
                        Collections.emptyList(),
                        OFFLINE,
                        null
                )
    }

    /**
     * Case-insensitive, so "OFFLINE" counts; any other string is neither offline nor online.
     */
    fun isOffline() = status.equals(OFFLINE, ignoreCase = true)

    fun isOnline() = status.equals(ONLINE, ignoreCase = true)
}
