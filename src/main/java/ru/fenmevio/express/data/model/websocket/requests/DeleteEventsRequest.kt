/*
 * Gson payload listing the sync ids of events to delete from one group chat.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class DeleteEventsRequest(
    @SerializedName("group_chat_id") val chatId: String,
    @SerializedName("sync_ids") val syncIds: Collection<String>
)
