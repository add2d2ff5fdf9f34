/*
 * Holds a chat's columns as Room reads them; isTrusted maps to is_trusted_cts_users, and
 * myConnType is "rts" when the constructor is called without it.
 */
package ru.fenmevio.express.data.model.chat

import androidx.room.ColumnInfo

data class SmartAppReplyChatMeta(
    @ColumnInfo(name = "chat_id")
    val chatId: String,
    @ColumnInfo(name = "chat_type")
    val chatType: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "avatar")
    val avatar: String?,
    @ColumnInfo(name = "members_type")
    val membersType: String,
    @ColumnInfo(name = "is_trusted_cts_users")
    val isTrusted: Boolean,
    @ColumnInfo(name = "my_conn_type")
    val myConnType: String = "rts"
)
