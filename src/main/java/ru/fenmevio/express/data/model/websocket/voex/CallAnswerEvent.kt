/*
 * Gson model of a call_answer PhoenixEvent: sync and sender metadata plus a CallAnswer payload,
 * every field declared non-null.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

/**
 * insertedAt is parsed by Gson's Date handling, so its wire format must match the date settings of
 * the Gson instance used.
 */
data class CallAnswerEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("inserted_at")
    val insertedAt: Date,
    @SerializedName("event_type")
    val eventType: String,
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("sender")
    val sender: String,
    @SerializedName("sender_udid")
    val senderUdid: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("payload")
    val payload: CallAnswer
) : PhoenixEvent<CallAnswerEvent>() {
    override val type: String
        get() = "call_answer"
}
