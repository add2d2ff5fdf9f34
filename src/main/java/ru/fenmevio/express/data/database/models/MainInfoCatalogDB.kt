/*
 * Column projection holding a chat's id, name and type, which Room fills from query results.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo

data class MainInfoCatalogDB(
    @ColumnInfo(name = "chat_id") val chatId: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "chat_type") val chatType: String
)
