/*
 * Flat record of one notification's time, chat, event type, syncId, sender and silence flag.
 */
package ru.fenmevio.express.notifications

import java.util.Date

data class Notification(
    val insertedAt: Date,
    val eventType: String,
    val chatId: String,
    val syncId: String,
    val senderHuid: String,
    val isSilent: Boolean
)
