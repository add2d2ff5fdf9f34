/*
 * A closed set of notification-panel events: four carry a newly arrived notification of a given
 * kind, and the rest request blocking or unblocking chat events, removals by chat, sync id, smart
 * app or insertion time, a reply, or marking a chat read.
 */
package ru.fenmevio.express.notifications

/**
 * Being sealed, a `when` over these events that covers every subtype needs no else branch.
 */
sealed class NotificationPanelEvent {
    data class NewNotification(val notification: Notification) : NotificationPanelEvent()
    data class NewCallNotification(val notification: CallNotification) : NotificationPanelEvent()
    data class NewConferenceNotification(val notification: ConferenceNotification) : NotificationPanelEvent()
    data class NewSmartAppNotification(val notification: SmartAppNotification) : NotificationPanelEvent()

    data class BlockChatEvents(val chatId: String) : NotificationPanelEvent()
    /**
     * Payload-free events are singleton objects, so every use refers to the same instance.
     */
    object UnblockChatEvents : NotificationPanelEvent()
    data class RemoveNotificationsByChatId(val chatId: String) : NotificationPanelEvent()
    data class RemoveNotificationsBySyncIds(val chatId: String, val syncIds: List<String>) : NotificationPanelEvent()
    data class RemoveMissingCallNotificationBySyncId(val syncId: String) : NotificationPanelEvent()
    object RemoveMissingCallNotifications : NotificationPanelEvent()
    object RemoveNewConferencesNotifications : NotificationPanelEvent()
    data class RemoveNotificationsBySmartAppId(val smartAppId: String) : NotificationPanelEvent()
    object RemoveAllNotifications : NotificationPanelEvent()
    data class RemoveNotificationsBefore(val chatId: String, val insertedAt: Long) :
        NotificationPanelEvent()

    data class RemoveCallHangupNotification(val syncId: String) : NotificationPanelEvent()
    object YouMayHaveNewMessagesNotification : NotificationPanelEvent()
    /**
     * All three fields are nullable, so this event can be created without a text, chat or
     * connection type.
     */
    data class ReplyOnMessage(val text: CharSequence?, val chatId: String?, val myConnType: String?) :
        NotificationPanelEvent()
    data class MarkChatAsRead(val chatId: String?) : NotificationPanelEvent()
}
