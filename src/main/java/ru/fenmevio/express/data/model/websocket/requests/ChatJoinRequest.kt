/*
 * Gson payload carrying a single chat id under the key group_chat_id.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ChatJoinRequest(
    @SerializedName("group_chat_id") val groupChatId: String
)
