/*
 * Stores pinned messages in a Room table, one row per pin, with sender, content, attachment and
 * location details as nullable columns so a row holds only the parts a given pin has.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date
import ru.fenmevio.express.data.model.message.Mention

/**
 * The unique index on chat_id allows at most one row per chat, so a second insert for the same
 * chat_id conflicts unless the DAO's conflict strategy replaces or ignores it.
 */
@Entity(
    tableName = "pin_messages",
    indices = [Index(value = ["chat_id"], unique = true)]
)
/**
 * With id left at 0, autoGenerate makes Room assign a new key on insert; the Date and
 * List<Mention> columns need registered type converters.
 */
data class PinMessageDB(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "sync_id")
    var syncId: String = "",
    @ColumnInfo(name = "chat_id")
    var chatId: String = "",
    @ColumnInfo(name = "pinned_at")
    var pinnedAt: Date? = null,
    @ColumnInfo(name = "sender_huid")
    var senderHuid: String? = null,
    @ColumnInfo(name = "sender_conn_type")
    var senderConnType: String? = null,
    @ColumnInfo(name = "pin_type")
    var pinType: String? = null,
    @ColumnInfo(name = "type")
    var type: String? = null,
    @ColumnInfo(name = "body")
    var body: String? = null,
    @ColumnInfo(name = "from_pin_sender")
    var fromPinSender: String? = null,
    @ColumnInfo(name = "attachment_sync_status")
    var attachmentSyncStatus: Boolean = false,
    @ColumnInfo(name = "file_mime_type")
    var fileMimeType: String? = null,
    @ColumnInfo(name = "file_name")
    var fileName: String? = null,
    @ColumnInfo(name = "file_preview_base64")
    var filePreviewBase64: String? = null,
    @ColumnInfo(name = "location_address")
    var locationAddress: String? = null,
    @ColumnInfo(name = "mentions")
    var mentions: List<Mention>? = null,
    @ColumnInfo(name = "deleted_at")
    var deletedAt: Long = 0L
)
