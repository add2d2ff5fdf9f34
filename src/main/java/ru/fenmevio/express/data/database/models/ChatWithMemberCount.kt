package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo

/**
 * Query result only; the query must alias its columns chat_id and members_count.
 */
data class ChatWithMemberCount (
    @ColumnInfo(name = "chat_id") var chatId: String,
    @ColumnInfo(name = "members_count") var membersCount: Int
)
