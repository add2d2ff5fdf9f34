/*
 * Room query result that pairs one embedded Attachment with the antivirus-check and
 * restricted-reason rows sharing its attachment_id, then exposes one row from each list.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.Embedded
import androidx.room.Relation

class FullAttachmentDB(
    @Embedded
    val attachment: Attachment,
    @Relation(
        entityColumn = "attachment_id",
        parentColumn = "attachment_id",
    )
    val attachmentsAntivirusCheckDBList: List<AttachmentsAntivirusCheckDB>,
    @Relation(
        entityColumn = "attachment_id",
        parentColumn = "attachment_id",
    )
    val attachmentRestrictedReasonsDBList: List<AttachmentRestrictedReasonsDB>,
    ) {
    /**
     * Returns the first matching row, or null when the list is empty; any further rows are
     * ignored.
     */
    val attachmentRestrictedReasonsDB : AttachmentRestrictedReasonsDB?
        get() = attachmentRestrictedReasonsDBList.firstOrNull()

    val attachmentsAntivirusCheckDB: AttachmentsAntivirusCheckDB?
        get() = attachmentsAntivirusCheckDBList.firstOrNull()
}
