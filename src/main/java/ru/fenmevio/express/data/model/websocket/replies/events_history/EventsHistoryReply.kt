/*
 * Top-level events history reply: the list of events, when the server generated it, and whether
 * more events remain.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

import java.util.Date

data class EventsHistoryReply(
    @SerializedName("history")
    val eventList: List<Event>,

    @SerializedName("generated_at")
    val generatedAt: Date?,

    @SerializedName("has_more_events")
    val hasMoreEvents: Boolean?
)
