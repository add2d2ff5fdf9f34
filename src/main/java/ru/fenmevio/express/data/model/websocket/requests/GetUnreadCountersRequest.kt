package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for the unread counters of these chats only.
 */
data class GetUnreadCountersRequest(
    @SerializedName("group_chat_ids")
    val chatIds: List<String>
)
