/*
 * Room access to attachment_restricted_reasons, keyed by attachment_id for lookup and deletion,
 * plus whole-table read and clear. The Rx methods wait for a subscriber, while deleteByIdBlocking
 * runs the same delete synchronously.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB

@Dao
abstract class AttachmentRestrictedReasonsDao : BaseDao<AttachmentRestrictedReasonsDB>() {

    companion object {
        const val TABLE_NAME = "attachment_restricted_reasons"
    }

    @Query("SELECT * FROM $TABLE_NAME ORDER BY id ASC")
    abstract fun getAll(): Maybe<List<AttachmentRestrictedReasonsDB>>

    /**
     * If several rows share the attachment_id, Maybe emits only the first one read.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE attachment_id = :attachmentId")
    abstract fun getByAttachmentId(attachmentId: String): Maybe<AttachmentRestrictedReasonsDB?>

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE attachment_id = :attachmentId")
    abstract fun deleteById(attachmentId: String): Completable

    /**
     * Runs synchronously on the calling thread, and Room rejects such calls on the main thread
     * unless the database allows them.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE attachment_id = :attachmentId")
    abstract fun deleteByIdBlocking(attachmentId: String)
}
