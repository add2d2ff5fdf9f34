/*
 * Defines a Gson model for the chat event that announces a call start, with the same outer fields
 * as the call-end event, a fixed "call_start" tag and a payload that holds only nullable chat and
 * call ids.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CallStartChatEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("payload")
    val payload: Payload,
    @SerializedName("inserted_at")
    val insertedAt: Date
) : PhoenixEvent<CallStartChatEvent>() {

    override val type: String get() {
        return "call_start"
    }

    data class Payload(
        @SerializedName("call_group_chat_id")
        val callGroupChatId: String?,
        @SerializedName("call_id")
        val callId: String?
    )
}
