/*
 * Chats-list request whose only field, a nullable string, is sent as since.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class OpenChatsListRequest(
    @SerializedName("since") val date: String?
)
