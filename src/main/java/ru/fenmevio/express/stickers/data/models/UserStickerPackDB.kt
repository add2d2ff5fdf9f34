package ru.fenmevio.express.stickers.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The unique index on id lets each pack id be stored only once.
 */
@Entity(
    tableName = "user_sticker_packs",
    indices = [
        Index(value = ["id"], unique = true),
    ],
)
data class UserStickerPackDB(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long = 0L,
    @ColumnInfo(name = "id")
    val userStickerPackId: String = "",
    @ColumnInfo(name = "created_at")
    val createdAt: Date = Date(1)
)
