/*
 * A Room projection of a chat's editable fields, where every field but name has a constructor
 * default.
 */
package ru.fenmevio.express.data.model.chat

import androidx.room.ColumnInfo

data class ChatEditInfo(
    @ColumnInfo(name = "avatar") val avatar: String? = null,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "threads_enabled") val threadsEnabled: Boolean? = null,
    @ColumnInfo(name = "members_type") val membersType: String = "",
    @ColumnInfo(name = "shared_history") val sharedHistory: Boolean = false,
)
