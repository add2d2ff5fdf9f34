package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

/**
 * Unread counters per chat, under the column names the chats table keeps them in.
 */
data class UnreadCountersReply(
    @SerializedName("unread_counters")
    val unreadCounters: List<ChatCounters>
) {

    data class ChatCounters(
        @SerializedName("group_chat_id")
        val chatId: String,
        @SerializedName("unread_messages")
        val unreadMessages: Int,
        @SerializedName("unread_mentions_messages")
        val unreadMentionsMessages: Int
    )
}
