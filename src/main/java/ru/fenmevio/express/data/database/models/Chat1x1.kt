/*
 * Holds a huid and chat_id pair read from columns, with no table of its own.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo

data class Chat1x1 (
    @ColumnInfo(name = "huid")
    var huid: String,
    @ColumnInfo(name = "chat_id")
    var chatId: String
)
