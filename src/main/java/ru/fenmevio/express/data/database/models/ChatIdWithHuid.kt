/*
 * Row shape that maps a query's chat_id and huid columns into one value.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo

data class ChatIdWithHuid(
        @ColumnInfo(name = "chat_id")
        val chatId: String,
        @ColumnInfo(name = "huid")
        val huid: String
)
