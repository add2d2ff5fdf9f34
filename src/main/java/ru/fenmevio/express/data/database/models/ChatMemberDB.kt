/*
 * Room entity with one row per chat member, storing chat and connection types, server ids, key
 * version, user kind and admin flag; the serverId getter returns rtsId only when connectionType is
 * exactly "rts", and ctsId otherwise, and either may be null.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The composite unique index lets one huid appear in many chats, but only once in each chat.
 */
@Entity(
    tableName = "chat_members",
    indices = [
        Index("chat_id", "huid", unique = true)
    ]
)
data class ChatMemberDB (
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "chat_id")
    val chatId: String,
    @ColumnInfo(name = "huid")
    val huid: String,
    @ColumnInfo(name = "chat_type")
    val chatType: String,
    @ColumnInfo(name = "conn_type")
    val connectionType: String,
    @ColumnInfo(name = "cts_id")
    val ctsId: String? = null,
    @ColumnInfo(name = "rts_id")
    val rtsId: String? = null,
    @ColumnInfo(name = "pub_key_version")
    val pubKeyVersion: String? = null,
    @ColumnInfo(name = "user_kind")
    val userKind: String,
    @ColumnInfo(name = "is_admin")
    val isAdmin: Boolean = false
){
    // the server id depends on the member's connection type
    val serverId: String?
        get() = if ("rts" == connectionType) rtsId else ctsId
}
