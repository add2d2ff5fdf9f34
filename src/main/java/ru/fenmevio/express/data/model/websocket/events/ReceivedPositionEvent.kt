/*
 * Gson model of a received_position event, shaped like ReadPositionEvent but without a sender
 * field.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ReceivedPositionEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("payload")
    val payload: Payload
) : PhoenixEvent<ReceivedPositionEvent>() {
    override val type: String
        get() = "received_position"

    /**
     * Nested Payload shadows the package-level one; its single field is a received_position_at
     * Date.
     */
    data class Payload(
        @SerializedName("received_position_at")
        val receivedPositionAt: Date
    )
}
