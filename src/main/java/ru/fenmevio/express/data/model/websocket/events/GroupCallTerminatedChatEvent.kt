/*
 * Gson-mapped websocket event of type group_call_terminated. It carries the group chat id, an
 * optional user huid and an inserted-at date.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

import java.util.Date

data class GroupCallTerminatedChatEvent(
        @SerializedName("sync_id") val syncId: String,
        @SerializedName("payload") val payload: Payload,
        @SerializedName("inserted_at") val insertedAt: Date
) : PhoenixEvent<GroupCallTerminatedChatEvent>() {
    override val type: String
        get() = "group_call_terminated"

    data class Payload(
            @SerializedName("user_huid") val userHuid: String? = null,
            @SerializedName("group_chat_id") val groupChatId: String
    )
}
