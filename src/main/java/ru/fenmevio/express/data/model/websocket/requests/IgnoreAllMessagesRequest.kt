/*
 * Gson body for one chat, where sync_ids defaults to the single string all instead of a list of
 * ids.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class IgnoreAllMessagesRequest(
    @SerializedName("group_chat_id")
    val chatId: String,
    @SerializedName("sync_ids")
    val syncIds: String = "all"
)
