/*
 * Pairs the common notification meta with call-hangup details for one notification.
 */
package ru.fenmevio.express.notifications

data class NotificationForCallHangup(
    val baseMeta: BaseNotificationMeta,
    val callHangupMeta: CallHangupMeta
)
