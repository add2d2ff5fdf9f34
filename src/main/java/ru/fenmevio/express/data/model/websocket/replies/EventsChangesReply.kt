/*
 * Carries a batch of changed-event payloads with a version; unlike the other replies, generated_at
 * is kept as a raw string rather than a Date.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.events.EventChangedPayload

data class EventsChangesReply(
    @SerializedName("events_changes")
    val changes: List<EventChangedPayload>,

    @SerializedName("generated_at")
    val generatedAt: String,

    @SerializedName("version")
    val version: Int
)
