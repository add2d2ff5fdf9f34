/*
 * Turns a conference-created push into a ConferenceNotification and posts it on the notifications
 * panel bus. The name and startAt values, including null, pass through as given, and nothing else
 * happens.
 */
package ru.fenmevio.express.domain.interactors.push_service

import ru.fenmevio.express.notifications.ConferenceNotification
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus

class FcmConferencesEventHandler(private val notificationsPanelEventBus: NotificationsPanelEventBus) {

        fun handleCreated(callId: String, name: String?, startAt: String?) {
        notificationsPanelEventBus.postEvent(NotificationPanelEvent.NewConferenceNotification(
            ConferenceNotification(
                callId = callId,
                name = name,
                startAt = startAt
            )
        ))
    }

}
