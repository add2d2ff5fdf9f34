/*
 * Carries the fields that identify a notification event by chat, sync id, type and sender.
 */
package ru.fenmevio.express.notifications

import java.util.Date

data class BaseNotificationMeta(
    val chatId: String,
    val syncId: String,
    val eventType: String,
    val insertedAt: Date,
    val senderHuid: String,
    val isSilent: Boolean
)
