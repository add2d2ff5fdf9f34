/*
 * Gson body naming one group chat by its id under the group_chat_id key.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class SubscribeChatPresencesRequest(
    @SerializedName("group_chat_id")
    val chatId: String
)
