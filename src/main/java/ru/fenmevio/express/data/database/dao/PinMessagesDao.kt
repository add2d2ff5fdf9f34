/*
 * Room data-access object for pin_messages, built on BaseDao, with suspend reads and writes keyed
 * by sync_id or chat_id and a Flow that follows one chat's pins. Removal is either a hard DELETE
 * or setDeletedBySyncId. The latter only stamps deleted_at and keeps the row, so every query here
 * still returns it.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.PinMessageDB

@Dao
abstract class PinMessagesDao : BaseDao<PinMessageDB>() {

    @Query("SELECT * FROM $TABLE_NAME")
    abstract suspend fun getAll(): List<PinMessageDB>

    /**
     * LIMIT 1 returns whichever matching row SQLite yields first if several share the sync_id, and
     * null when none match.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId LIMIT 1")
    abstract suspend fun getBySyncId(syncId: String): PinMessageDB?

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract suspend fun getByChatId(chatId: String): PinMessageDB?

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract fun observeByChatId(chatId: String): Flow<List<PinMessageDB>>

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true without loading the row.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE sync_id = :syncId)")
    abstract suspend fun isSyncIdExists(syncId: String): Boolean

    @Query("DELETE FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract suspend fun deleteBySyncId(syncId: String)

    /**
     * Removes every pin of the chat, not just one.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract suspend fun deleteByChatId(chatId: String)

    @Query("DELETE FROM $TABLE_NAME")
    abstract suspend fun deleteAll()

    @Query("UPDATE $TABLE_NAME SET deleted_at = :deletedAt WHERE sync_id = :syncId")
    abstract suspend fun setDeletedBySyncId(deletedAt: Long, syncId: String)

    /**
     * Overwrites all four attachment columns at once. Passing null for a file field clears that
     * column rather than leaving it as it was.
     */
    @Query(
        "UPDATE $TABLE_NAME " +
                "SET attachment_sync_status = :attachmentSyncStatus, " +
                "file_mime_type = :fileMimeType, " +
                "file_name = :fileName, " +
                "file_preview_base64 = :filePreviewBase64 " +
                " WHERE sync_id = :syncId"
    )
    abstract suspend fun updatePinAttachmentInfo(
        syncId: String,
        attachmentSyncStatus: Boolean,
        fileMimeType: String?,
        fileName: String?,
        filePreviewBase64: String?,
    )

    companion object {
        const val TABLE_NAME = "pin_messages"
    }
}
