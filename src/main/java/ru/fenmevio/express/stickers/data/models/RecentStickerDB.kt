/*
 * Room entity for recent_stickers; the sticker id itself is the primary key, so each id has at
 * most one row, with its used_at Date.
 */
package ru.fenmevio.express.stickers.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "recent_stickers"
)
data class RecentStickerDB(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val recentStickerId: String = "",
    @ColumnInfo(name = "used_at")
    val usedAt: Date = Date(1)
)
