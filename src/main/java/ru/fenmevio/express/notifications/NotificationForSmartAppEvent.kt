/*
 * Bundles the common notification meta with smart-app details for one notification.
 */
package ru.fenmevio.express.notifications

data class NotificationForSmartAppEvent(
    val baseMeta: BaseNotificationMeta,
    val smartAppMeta: SmartAppMeta
)
