package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo

/**
 * Not a table; a Room query must return columns named chat_id and unread_messages.
 */
data class ChatUnreadMessagesDB(
    @ColumnInfo(name = "chat_id") val chatId: String,
    @ColumnInfo(name = "unread_messages") val unreadMessages: Int
)
