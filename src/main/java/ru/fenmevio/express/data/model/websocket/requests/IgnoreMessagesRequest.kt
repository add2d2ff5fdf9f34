/*
 * Gson body that pairs a chat id with specific message sync ids, which Gson writes as a JSON
 * array.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class IgnoreMessagesRequest(
    @SerializedName("group_chat_id")
    val chatId: String,
    @SerializedName("sync_ids")
    val syncIds: Collection<String>
)
