/*
 * Gson body with a required group_chat_id and an optional pinned_at date; by default Gson drops
 * pinnedAt from the JSON when it is null.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PinChatRequest(
    @SerializedName("group_chat_id")
    var chatId: String,
    @SerializedName("pinned_at")
    var pinnedAt: Date? = null
)
