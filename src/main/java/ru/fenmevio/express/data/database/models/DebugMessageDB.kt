/*
 * Room column mapping without @Entity, so it shapes query results rather than defining a table.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo

data class DebugMessageDB(
    @ColumnInfo(name = "sync_id")
    var syncId: String = "",

    @ColumnInfo(name = "chat_id")
    var groupChatId: String = "",

    @ColumnInfo(name = "body")
    var body: String? = null
)
