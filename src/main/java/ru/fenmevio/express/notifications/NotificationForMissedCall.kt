/*
 * Data for a missed-call notification: common meta, the call's chat and its call ID.
 */
package ru.fenmevio.express.notifications

data class NotificationForMissedCall(
    val baseMeta: BaseNotificationMeta,
    val callChatMeta: ChatMeta,
    val callId: String
)
