/*
 * Pairs a chat id with its parent chat id, read from Room columns.
 */
package ru.fenmevio.express.data.model.chat

import androidx.room.ColumnInfo

data class ThreadMainIds(
    @ColumnInfo(name = "chat_id")
    val chatId: String,
    @ColumnInfo(name = "parent_chat_id")
    val parentChatId: String,
)
