/*
 * Room projection of a parent chat's metadata: each property is filled from the query column named
 * in its ColumnInfo annotation, so result columns must match these names.
 */
package ru.fenmevio.express.data.model.chat

import androidx.room.ColumnInfo

data class ParentChatMeta(
        @ColumnInfo(name = "chat_id")
        val chatId: String,
        @ColumnInfo(name = "chat_type")
        val chatType: String,
        @ColumnInfo(name = "members_type")
        val membersType: String,
        @ColumnInfo(name = "is_trusted_cts_users")
        val isTrustedCtsUsers: Boolean,
        @ColumnInfo(name = "my_conn_type")
        val myConnType: String,
        @ColumnInfo(name = "name")
        val name: String,
        @ColumnInfo(name = "left")
        val left: Boolean
)
