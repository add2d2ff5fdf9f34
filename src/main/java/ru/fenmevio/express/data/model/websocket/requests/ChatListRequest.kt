/*
 * Gson payload sending the nullable date property under the key since.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ChatListRequest(
    @SerializedName("since") val date: String?
)
