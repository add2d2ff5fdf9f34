/*
 * Room entity for the smartapp table. Each row holds one app id with its code, avatars, name,
 * enabled flag, linked chat id and an unread counter that starts at zero.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on app_id makes a second insert with the same app id a conflict, which the
 * DAO's conflict strategy then handles.
 */
@Entity(tableName = "smartapp", indices = [Index(value = ["app_id"], unique = true)])
data class SmartAppDB(
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    @ColumnInfo(name = "app_id") val appId: String,
    @ColumnInfo(name = "app_code") val appCode: String?,
    @ColumnInfo(name = "avatar") val avatar: String?,
    @ColumnInfo(name = "avatar_preview") val avatarPreview: String?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "enabled") val enabled: Boolean,
    @ColumnInfo(name = "chat_id") val chatId: String?,
    @ColumnInfo(name = "unread_counter") val unreadCounter: Int = 0
)
