package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows one row per chat; inserting an existing chat_id conflicts.
 */
@Entity(
    tableName = "chat_with_silent_response",
    indices = [Index(value = ["chat_id"], unique = true)]
)
data class ChatWithSilentResponseDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    @ColumnInfo(name = "chat_id")
    val chatId: String = "",

    @ColumnInfo(name = "sync_id")
    val syncId: String = ""
)
