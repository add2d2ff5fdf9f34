/*
 * Plain value holding a new conference's call ID, name and date.
 */
package ru.fenmevio.express.notifications

import java.util.Date

data class NotificationForNewConference(
    val callId: String,
    val name: String,
    val date: Date
)
