/*
 * A Room projection of a chat's id, name, avatar and members type, where only avatar may be null.
 */
package ru.fenmevio.express.data.model.chat

import androidx.room.ColumnInfo

data class CallPlateHostChatMeta(
    @ColumnInfo(name = "chat_id") val chatId: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "avatar") val avatar: String? = null,
    @ColumnInfo(name = "members_type") val membersType: String
)
