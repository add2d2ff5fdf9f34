/*
 * Gson body that names one group chat by its id under the key group_chat_id.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class HideChatRequest(
    @SerializedName("group_chat_id")
    val chatId: String
)
