package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The sticker a message carries, one row per message sync_id. loaded tells whether the sticker
 * itself is stored locally; the pack version is stored as a Date through the type converters.
 */
@Entity(
    tableName = "messages_with_sticker",
    indices = [Index(value = ["sync_id"], unique = true)]
)
data class MessageWithStickerDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    @ColumnInfo(name = "sync_id")
    val messageSyncId: String,

    @ColumnInfo(name = "sticker_id")
    val stickerId: String,

    @ColumnInfo(name = "pack")
    val stickerPackId: String,

    @ColumnInfo(name = "version")
    val version: Date? = null,

    @ColumnInfo(name = "is_loaded")
    val loaded: Boolean = false,

    @ColumnInfo(name = "link")
    val link: String? = null
)
