/*
 * Room entity for the sync_events table; each row links a sync_id to a chat_id and a conn_type
 * string, and Room assigns the id on insert when it is left at 0.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on sync_id makes a second insert with the same sync_id conflict, so each
 * sync_id exists at most once.
 */
@Entity(
    tableName = "sync_events",
    indices = [
        Index("sync_id", unique = true)
    ]
)
/**
 * When no insertedAt is passed, it defaults to Long.MAX_VALUE rather than a real time.
 */
data class SyncEventDB(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "chat_id")
    var chatId: String,
    @ColumnInfo(name = "sync_id")
    var syncId: String,
    @ColumnInfo(name = "inserted_at")
    var insertedAt: Long = Long.MAX_VALUE,
    @ColumnInfo(name = "conn_type")
    var connType: String
)
