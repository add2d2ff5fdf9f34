package ru.fenmevio.express.stickers.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Column "id" has no unique index, so the same sticker id may be stored in several rows.
 */
@Entity(
    tableName = "favourite_stickers"
)
data class FavouriteStickerDB(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long = 0L,
    @ColumnInfo(name = "id")
    val favouriteStickerId: String = ""
)
