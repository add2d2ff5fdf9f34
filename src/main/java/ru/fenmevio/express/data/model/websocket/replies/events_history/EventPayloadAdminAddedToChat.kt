/*
 * Same JSON shape as the added-to-chat payload, but kept as its own EventPayload type.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadAdminAddedToChat(
        @SerializedName("user_huid")
        val userHuids: List<String>?,
        @SerializedName("group_chat_id")
        val chatId: String?
) : EventPayload
