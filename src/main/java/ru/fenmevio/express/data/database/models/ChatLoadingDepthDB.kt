/*
 * Room entity recording, per chat, how far its history loading has reached: the deepest sync id
 * and insertion time stored, the connection type used, and whether loading has finished.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The unique chat_id index keeps at most one depth record per chat.
 */
@Entity(tableName = "chats_loading_depth",
        indices = [Index("chat_id", unique = true)])
data class ChatLoadingDepthDB(
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,
        @ColumnInfo(name = "chat_id")
        var chatId: String,
        @ColumnInfo(name = "deepest_sync_id")
        var deepestSyncId: String? = null,
        @ColumnInfo(name = "deepest_inserted_at")
        var deepestInsertedAt: Date? = null,
        @ColumnInfo(name = "loading_conn_type")
        var loadingConnType: String,
        @ColumnInfo(name = "chat_loaded")
        var chatLoaded: Boolean = false // indicates whether the history for this chat has been loaded completely
)
