/*
 * Room row in "stealth_timers" that pairs a chat and sync id with a burnAt Date; the unique
 * sync_id index allows only one row per sync id.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "stealth_timers",
    indices = [Index(value = ["sync_id"], unique = true)]
)
data class StealthTimerDb(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "chat_id") val chatId: String,
    @ColumnInfo(name = "sync_id") val syncId: String,
    @ColumnInfo(name = "burn_at") var burnAt: Date
)
