/*
 * Room entity holding one antivirus check state per attachment, with the unique attachment_id
 * index allowing a single row for each.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "attachments_antivirus_check",
    indices = [
        Index(value = ["attachment_id"], unique = true),
    ]
)
data class AttachmentsAntivirusCheckDB(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "attachment_id")
    var attachmentId: String,
    @ColumnInfo(name = "state")
    var state: Int = ANTIVIRUS_STATE_UNKNOWN
) {
    /**
     * These are the codes stored in state; new rows default to -1, the unknown case, until set to
     * checking, malware or checked.
     */
    companion object {
        const val ANTIVIRUS_STATE_UNKNOWN = -1
        const val ANTIVIRUS_STATE_CHECKING = 1
        const val ANTIVIRUS_STATE_MALWARE = 2
        const val ANTIVIRUS_STATE_CHECKED = 3
    }
}
