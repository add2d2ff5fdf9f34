/*
 * Room access to attachments_antivirus_check, which holds a state per attachment_id. Rows are read
 * whole through Maybe, or just the state column is read synchronously. Deletes clear one
 * attachment or the whole table.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB

@Dao
abstract class AttachmentsAntivirusCheckDao : BaseDao<AttachmentsAntivirusCheckDB>() {

    companion object {
        const val TABLE_NAME = "attachments_antivirus_check"
    }

    @Query("SELECT * FROM $TABLE_NAME ORDER BY id ASC")
    abstract fun getAll(): Maybe<List<AttachmentsAntivirusCheckDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE attachment_id = :attachmentId")
    abstract fun getByAttachmentId(attachmentId: String): Maybe<AttachmentsAntivirusCheckDB?>

    /**
     * Returns null when no row matches the attachment_id, and runs on the calling thread.
     */
    @Query("SELECT state FROM $TABLE_NAME WHERE attachment_id = :attachmentId")
    abstract fun getStateByIdBlocking(attachmentId: String): Int?

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE attachment_id = :attachmentId")
    abstract fun deleteById(attachmentId: String): Completable
}
