package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import java.util.Date

/**
 * stores the received and read positions of a chat
 */
data class ChatDBReportPositions(
    @ColumnInfo(name = "chat_id")
    val chatId: String = "",
    @ColumnInfo(name = "received_position_at")
    val receivedPositionAt: Date? = null,
    @ColumnInfo(name = "read_position_at")
    val readPositionAt: Date? = null,
    @ColumnInfo(name = "position_event_inserted_at")
    val positionEventInsertedAt: Date? = null,
)
