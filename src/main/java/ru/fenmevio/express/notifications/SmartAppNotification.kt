/*
 * Immutable notification event record with chat, sync and sender ids and a silence flag; body and
 * meta may be null.
 */
package ru.fenmevio.express.notifications

import java.util.Date

data class SmartAppNotification(
    val insertedAt: Date,
    val eventType : String,
    val chatId : String,
    val syncId : String,
    val senderHuid : String,
    val isSilent : Boolean,
    val body : String?,
    val meta : String?
)
