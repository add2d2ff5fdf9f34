/*
 * Holds the same fields as BaseNotificationMeta plus a callId tying the notification to a call.
 */
package ru.fenmevio.express.notifications

import java.util.Date

data class CallNotification(
    val insertedAt: Date,
    val eventType: String,
    val chatId: String,
    val syncId: String,
    val senderHuid: String,
    val isSilent: Boolean,
    val callId: String
)
