/*
 * Pairs a list of user huids with a group chat id, serialized as user_huid and group_chat_id.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ChatAddAdminRequest(
    @SerializedName("user_huid") val userHuids: List<String>,
    @SerializedName("group_chat_id") val groupChatId: String
)
