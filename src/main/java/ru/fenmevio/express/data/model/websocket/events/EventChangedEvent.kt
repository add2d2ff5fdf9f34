/*
 * Gson-mapped websocket event pairing a sync id with an EventChangedPayload; its type is always
 * the fixed string event_changed.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class EventChangedEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: EventChangedPayload
) : PhoenixEvent<EventChangedEvent>() {
    override val type: String
        get() = "event_changed"
}
