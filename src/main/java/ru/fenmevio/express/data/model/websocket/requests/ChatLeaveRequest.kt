/*
 * Gson payload whose chatId property is sent under the key group_chat_id.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ChatLeaveRequest(
    @SerializedName("group_chat_id") val chatId: String
)
