/*
 * Wraps the edit notice read from event_edit together with the integer version from the same JSON
 * reply.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

data class EventEditReply(
    @SerializedName("event_edit")
    val event: EventEdit,

    @SerializedName("version")
    val version: Int
)
