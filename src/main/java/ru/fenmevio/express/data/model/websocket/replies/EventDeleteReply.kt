/*
 * Gson target for an event deletion reply: the delete_events strings, per-item failures, a
 * deletion Date and an integer version.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import java.util.Date

data class EventDeleteReply(
    @SerializedName("delete_events")
    val deletedEvents: List<String>,

    @SerializedName("errors")
    val errors: List<EventDeleteReplyError>,

    @SerializedName("deleted_at")
    val deletedAt: Date,

    @SerializedName("version")
    val version: Int
)
