package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

/**
 * chatId is optional: without it the request can only go out on the system channel.
 */
data class EventInfoRequest(
    @SerializedName("group_chat_id")
    val chatId: String? = null,
    @SerializedName("sync_ids")
    val syncIds: List<String>
)
