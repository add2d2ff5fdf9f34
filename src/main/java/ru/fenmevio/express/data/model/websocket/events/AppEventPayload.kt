/*
 * Contract for app-event payloads: an EventPayload that also exposes an event type string.
 */
package ru.fenmevio.express.data.model.websocket.events

import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayload

interface AppEventPayload : EventPayload {
    val eventType: String
}
