package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique chat_id index rejects a second description row for the same chat.
 */
@Entity(tableName = "chat_description",
        indices = [
            Index("chat_id", unique = true)
        ])
data class ChatDescriptionDB(
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,
        @ColumnInfo(name = "chat_id")
        var chatId: String = "",
        @ColumnInfo(name = "chat_description")
        var description: String = ""
)
