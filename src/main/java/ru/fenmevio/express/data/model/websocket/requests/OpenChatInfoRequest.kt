/*
 * Request body whose only field is the group chat id, sent as group_chat_id.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class OpenChatInfoRequest(
    @SerializedName("group_chat_id") val groupChatId: String
)
