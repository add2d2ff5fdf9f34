package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row per attachment: attachment_id is unique, while one message (sync_id) may hold several
 * attachments. Fields are immutable; a changed attachment is written as a copy.
 */
@Entity(
    tableName = "attachments",
    indices = [
        Index(value = ["attachment_id"], unique = true),
        Index(value = ["sync_id"])
    ]
)
data class Attachment(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "attachment_id")
    val attachmentId: String,

    @ColumnInfo(name = "group_chat_id")
    val groupChatId: String,

    @ColumnInfo(name = "sync_id")
    val syncId: String,

    @ColumnInfo(name = "type")
    val type: String,

    @ColumnInfo(name = "loading_state")
    val loadingState: Int,

    @ColumnInfo(name = "inserted_at")
    val insertedAt: Long,

    @ColumnInfo(name = "file_id")
    val fileId: String? = null,

    @ColumnInfo(name = "location_for_push")
    val locationForPush: String? = null,

    @ColumnInfo(name = "payload")
    val payload: String? = null,

    @ColumnInfo(name = "payload_name")
    val name: String? = null,

    @ColumnInfo(name = "payload_preview")
    val preview: String? = null,

    @ColumnInfo(name = "file_size")
    val size: Long = 0,

    @ColumnInfo(name = "file_mime_type")
    val mimeType: String? = null,

    @ColumnInfo(name = "location_latitude")
    val locationLat: Double = 0.0,

    @ColumnInfo(name = "location_longitude")
    val locationLng: Double = 0.0,

    @ColumnInfo(name = "source_file_path")
    val sourcePayload: String? = null,

    @ColumnInfo(name = "local_file_path")
    val localPayload: String? = null,

    @ColumnInfo(name = "local_file_preview_path")
    val localPreview: String? = null,

    @ColumnInfo(name = "file_preview_width")
    val filePreviewWidth: Int = 0,

    @ColumnInfo(name = "file_preview_height")
    val filePreviewHeight: Int = 0,

    @ColumnInfo(name = "url")
    val url: String? = null,

    @ColumnInfo(name = "url_title")
    val urlTitle: String? = null,

    @ColumnInfo(name = "url_text")
    val urlText: String? = null,

    @ColumnInfo(name = "sym_key")
    val symKey: String? = null,

    @ColumnInfo(name = "chunk_size")
    val chunkSize: Int,

    @ColumnInfo(name = "duration")
    val duration: Long = 0,

    @ColumnInfo(name = "blur_preview_file")
    val blurPreviewFile: String? = null,

    @ColumnInfo(name = "parent_attachment_id")
    val parentAttachmentId: String? = null,

    @ColumnInfo(name = "file_hash")
    val fileHash: String? = null,

    @ColumnInfo(name = "file_encryption_algo")
    val fileEncryptionAlgo: String,

    /**
     * Rows written before is_visible existed were migrated as visible, so true is the default.
     */
    @ColumnInfo(name = "is_visible")
    val isVisible: Boolean = true,

    @ColumnInfo(name = "send_quality")
    val sendQuality: Int = 0,
) {
    // Upload states: 4 while pushing, 2 once a push was cancelled and waits for a retry.
    fun isPushState() = loadingState == 2 || loadingState == 4

    // Download states: 1 and 3 wait for the payload to be pulled from the server.
    fun isPullState() = loadingState == 1 || loadingState == 3
}
