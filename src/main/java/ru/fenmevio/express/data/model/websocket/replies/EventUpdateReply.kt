/*
 * Pairs the event_update notice with the reply's integer version, in the same shape as the edit
 * reply.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

data class EventUpdateReply(
    @SerializedName("event_update")
    val event: EventUpdate,

    @SerializedName("version")
    val version: Int
)
