/*
 * Gson model of a user-joined-to-chat event payload, holding the joined users' huids under the
 * JSON key user_huid.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadUserJoinedToChat(
    @SerializedName("user_huid")
    val userHuids: List<String>,
    @SerializedName("group_chat_id")
    private val groupChatId: String?,
    @SerializedName("chat_type")
    private val chatType: String?,
) : EventPayload
