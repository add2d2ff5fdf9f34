package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The unique index is on the string column "id" (stickerPackId), not on the generated "_id" key.
 * Two packs left at the default empty stickerPackId would collide on it.
 */
@Entity(
    tableName = "sticker_packs",
    indices = [Index(value = ["id"], unique = true)]
)
data class StickerPackDB(
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "id")
    val stickerPackId: String = "",

    @ColumnInfo(name = "name")
    val name: String = "",

    @ColumnInfo(name = "count")
    val count: Int = 0,

    @ColumnInfo(name = "cover")
    val cover: String,

    @ColumnInfo(name = "cover_preview")
    val coverPreview: String?,

    @ColumnInfo(name = "version")
    val version: Date = Date(1),

    @ColumnInfo(name = "from_users_server")
    val fromUsersServer: Boolean = false
)
