/*
 * Carries only a group chat id, serialized by Gson under group_chat_id.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ChatDeleteRequest (
    @SerializedName("group_chat_id") val chatId: String
)
