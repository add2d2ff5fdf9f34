/*
 * Pairs a chat id with visibility and left flags, read from these named Room columns.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo

data class VoexChatDB(
    @ColumnInfo(name = "chat_id")
    val chatId: String,
    @ColumnInfo(name = "is_visible")
    val isVisible: Boolean,
    @ColumnInfo(name = "left")
    val left: Boolean,
)
