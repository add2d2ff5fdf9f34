package ru.fenmevio.express.domain_settings.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Scope and key are unique together. A deleted setting keeps its row with deletedAt set, so the
 * pair stays taken.
 */
@Entity(tableName = "settings", indices = [Index("scope", "key", unique = true)])
data class SettingDB (
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "scope")
    val scope: String,

    @ColumnInfo(name = "key")
    val key: String,

    @ColumnInfo(name = "value")
    val value: String,

    @ColumnInfo(name = "deleted_at") val deletedAt: Date?,
    @ColumnInfo(name = "synced") val synced: Boolean
)
