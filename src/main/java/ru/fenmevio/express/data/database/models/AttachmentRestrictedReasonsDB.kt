package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "attachment_restricted_reasons",
    indices = [
        Index(value = ["attachment_id"], unique = true),
    ]
)
data class AttachmentRestrictedReasonsDB(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "attachment_id")
    var attachmentId: String,
    @ColumnInfo(name = "reason")
    var reason: Int = RESTRICTION_REASON_UNKNOWN
) {
    /**
     * These are the values stored in reason; a row built without an explicit reason defaults to
     * -1, the unknown case.
     */
    companion object {
        const val RESTRICTION_REASON_UNKNOWN = -1
        const val RESTRICTION_REASON_ACCESS_ERROR = 1
        const val RESTRICTION_REASON_SEND_DENIED = 2
    }
}
