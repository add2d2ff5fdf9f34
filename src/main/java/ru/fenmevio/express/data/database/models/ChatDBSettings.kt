/*
 * Pairs a chat_id with its nullable ChatSettings as a partial row shape, with no table of its own.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import ru.fenmevio.express.data.model.chat.ChatSettings

data class ChatDBSettings(
    @ColumnInfo(name = "chat_id")
    var chatId: String = "",
    @ColumnInfo(name = "chat_settings")
    var chatSettings: ChatSettings? = null
)
