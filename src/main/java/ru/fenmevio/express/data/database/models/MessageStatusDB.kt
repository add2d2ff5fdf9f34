/*
 * Room entity holding, for each sync_id, who a message was sent to, received by and read by.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.model.websocket.replies.ReportBy

/**
 * The unique index on sync_id allows only one status row per message, so a second insert with the
 * same sync_id conflicts.
 */
@Entity(tableName = "messages_statuses",
    indices = [Index(
        unique = true,
        value = ["sync_id"]
    )])
data class MessageStatusDB(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "sync_id") var syncId: String = "",
    @ColumnInfo(name = "sent_to") var sentTo: StringList = StringList(),
    @ColumnInfo(name = "received_by") var receivedBy: List<ReportBy>? = null,
    @ColumnInfo(name = "read_by") var readBy: List<ReportBy>? = null
)
