/*
 * Room entity for the fcm_messages table: each row records a message type plus optional server,
 * chat, sync and sender fields, and only type has no default.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "fcm_messages")
data class FCMMessageDB(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "server_type") val serverType: String? = null,
    @ColumnInfo(name = "inserted_at") val insertedAt: Date = Date(1),
    @ColumnInfo(name = "is_silent") val isSilent: Boolean = false,
    @ColumnInfo(name = "chat_id") val chatId: String? = null,
    @ColumnInfo(name = "sync_id") val syncId: String? = null,
    @ColumnInfo(name = "sender_huid") val senderHuid: String? = null,
    @ColumnInfo(name = "chat_type") val chatType: String? = null
)
