/*
 * Room row in app_event_stack linking a chat_id to optional event JSON text; the unique sync_id
 * index allows only one row per sync_id, and id auto-generates.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "app_event_stack",
    indices = [
        Index(value = ["sync_id"], unique = true),
    ]
)
data class AppEventStackDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    @ColumnInfo(name = "sync_id")
    val syncId: String,
    @ColumnInfo(name = "chat_id")
    val chatId: String,
    @ColumnInfo(name = "event_json")
    val eventJson: String?
)
