/*
 * Room entity buffering event sync ids per chat, each with a readyToSend flag and a seqId.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique (chat_id, sync_id) pair lets one sync id appear in many chats but only once in each.
 */
@Entity(
    tableName = "event_buffer",
    indices = [
        Index(value = ["chat_id", "sync_id"], unique = true)
    ]
)
data class EventBufferDB(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "chat_id")
    var chatId: String,

    @ColumnInfo(name = "sync_id")
    val syncId: String,

    @ColumnInfo(name = "ready_to_send")
    val readyToSend: Boolean = false,

    @ColumnInfo(name = "seq_id")
    val seqId: String
)
