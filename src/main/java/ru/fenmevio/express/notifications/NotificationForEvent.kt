/*
 * Data for an event notification; the chat-significant details are optional and may be null.
 */
package ru.fenmevio.express.notifications

data class NotificationForEvent(
    val baseMeta: BaseNotificationMeta,
    val eventMeta: EventMeta,
    val chatSignificantMeta: ChatSignificantMeta?
)
