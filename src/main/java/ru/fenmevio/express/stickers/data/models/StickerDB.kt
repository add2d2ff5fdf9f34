package ru.fenmevio.express.stickers.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index rejects a second row with the same sticker id, and the sticker_pack_id index
 * serves queries by pack.
 */
@Entity(
    tableName = "stickers",
    indices = [
        Index(value = ["id"], unique = true),
        Index(value = ["sticker_pack_id"]),
    ],
)
data class StickerDB(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long = 0L,
    @ColumnInfo(name = "id")
    val stickerId: String = "",
    @ColumnInfo(name = "sticker_pack_id")
    val stickerPackId: String = "",
    @ColumnInfo(name = "link")
    val link: String,
    @ColumnInfo(name = "link_preview")
    val linkPreview: String?,
    @ColumnInfo(name = "emoji")
    val emoji: String = ""
)
