/*
 * Holds the group chat id of an open-chat-deleted history event payload, read from JSON key
 * group_chat_id.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadOpenChatDeleted(
    @SerializedName("group_chat_id")
    private var groupChatId: String
): EventPayload
