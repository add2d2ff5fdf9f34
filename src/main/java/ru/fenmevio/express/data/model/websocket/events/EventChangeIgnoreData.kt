/*
 * Change data with several sync ids, a group chat id and an optional timestamp.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class EventChangeIgnoreData(
    @SerializedName("sync_ids") val syncIds: List<String>,
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("last_ignore_messages_at") val lastIgnoreMessagesAt: Date?
) : EventChangeData()
