/*
 * Gson model of a read_position event carrying a sync id, group chat id, sender and a timestamp
 * payload.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ReadPositionEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("sender")
    val sender: String,
    @SerializedName("payload")
    val payload: Payload
) : PhoenixEvent<ReadPositionEvent>() {
    override val type: String
        get() = "read_position"

    data class Payload(
        @SerializedName("read_position_at")
        val readPositionAt: Date
    )
}
