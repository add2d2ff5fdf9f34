package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ru.fenmevio.express.data.database.converters.StringList

/**
 * A message sent in a chat with silent response. Its stack entry is then sent only to these
 * recipients. The unique index keeps one row per sync_id.
 */
@Entity(
    tableName = "messages_for_silent_response",
    indices = [Index(value = ["sync_id"], unique = true)]
)
data class MessagesForSilentResponseDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    @ColumnInfo(name = "sync_id")
    val syncId: String = "",

    @ColumnInfo(name = "recipients")
    val recipients: StringList = StringList()
)
