/*
 * Gson-mapped event reporting that users joined a group chat, identified by the constant type key
 * "user_joined_to_chat". Its payload lists the joined users' ids, the chat id and an optional chat
 * type.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserJoinedToChatEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: Payload,
    @SerializedName("inserted_at") val insertedAt: Date
) : PhoenixEvent<UserJoinedToChatEvent>() {

    override val type: String
        get() = "user_joined_to_chat"

    data class Payload(
        @SerializedName("user_huid") val userHuids: List<String>,
        @SerializedName("group_chat_id") val groupChatId: String,
        @SerializedName("chat_type") val chatType: String?
    )
}
