/*
 * Pairs a group chat id with a ChatInfo object, which Gson nests under the key info.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.chat.ChatInfo

data class ChatInfoUpdateRequest (
    @SerializedName("group_chat_id") val chatId: String,
    @SerializedName("info") val chatInfo: ChatInfo
)
