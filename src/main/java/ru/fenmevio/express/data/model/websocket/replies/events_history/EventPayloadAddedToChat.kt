/*
 * Gson fills this payload from JSON, reading a list under user_huid and group_chat_id.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadAddedToChat(
        @SerializedName("user_huid")
        val userHuids: List<String>?,
        @SerializedName("group_chat_id")
        val chatId: String?
) : EventPayload
