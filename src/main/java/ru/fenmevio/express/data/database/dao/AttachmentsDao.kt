/*
 * Room access to the attachments table, looked up by sync_id, attachment_id, file_id or
 * group_chat_id, mostly through RxJava, with suspend and synchronous variants of some queries.
 * Each update touches a fixed set of columns in place, so file ids, payload, local paths, link
 * metadata and loading state can be patched independently. The visible-range queries page a chat's
 * attachments by inserted_at in either direction.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.AttachmentBody
import ru.fenmevio.express.data.database.models.FullAttachmentDB
import ru.fenmevio.express.data.model.attachment.AttachmentSearch

@Dao
abstract class AttachmentsDao : BaseDao<Attachment>() {

    companion object {
        const val TABLE_NAME = "attachments"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): Maybe<List<Attachment>?>

    /**
     * Filters only on group_chat_id, with no visibility or type filter, unlike
     * getVisibleFrom/getVisibleTo.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE group_chat_id = :chatId")
    abstract fun getByChatId(chatId: String): Maybe<List<Attachment>>

    /**
     * One sync_id can match several rows, and this returns all of them, whereas the single-key
     * getBySyncId keeps one via LIMIT 1.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract fun getAllBySyncId(syncId: String): Maybe<List<Attachment>>

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id in (:syncIdList)")
    abstract fun getBySyncId(syncIdList: List<String>): Maybe<List<Attachment>>

    /**
     * Same row filter as the list getBySyncId, but Room maps the results into FullAttachmentDB.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id in (:syncIdList)")
    abstract fun getFullBySyncId(syncIdList: List<String>): Maybe<List<FullAttachmentDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE attachment_id = :attachmentId")
    abstract fun getByAttachmentId(attachmentId: String): Maybe<Attachment?>

    /**
     * Suspending twin of getByAttachmentId that returns null instead of completing empty.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE attachment_id = :attachmentId")
    abstract suspend fun getByAttachmentIdSuspended(attachmentId: String): Attachment?

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId LIMIT 1")
    abstract fun getBySyncId(syncId: String): Maybe<Attachment?>

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId LIMIT 1")
    abstract suspend fun getBySyncIdSuspend(syncId: String): Attachment?

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId LIMIT 1")
    abstract fun getFullBySyncId(syncId: String): Maybe<FullAttachmentDB?>

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId LIMIT 1")
    abstract suspend fun getFullBySyncIdSuspend(syncId: String): FullAttachmentDB?

    @Query("SELECT is_visible FROM $TABLE_NAME WHERE sync_id = :syncId LIMIT 1")
    abstract fun isAttachmentVisible(syncId: String): Maybe<Boolean?>

    /**
     * Pages forward through visible rows of the given types, oldest first, from `from` inclusive.
     * For example, from = 1000 with limit = 20 gives up to 20 rows with inserted_at 1000 or later.
     * An empty types list matches nothing.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME WHERE group_chat_id = :chatId " +
            "AND inserted_at >= :from " +
            "AND is_visible = 1 " +
            " AND type IN (:types) " +
            "ORDER BY inserted_at ASC LIMIT :limit",
    )
    abstract fun getVisibleFrom(chatId: String, from: Long, types: List<String>, limit: Int): Single<List<Attachment>>

    /**
     * Pages backward, newest first, up to `to` inclusive, so a row at exactly that time also
     * appears in a getVisibleFrom call starting there.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME WHERE group_chat_id = :chatId " +
            "AND inserted_at <= :to " +
            "AND is_visible = 1 " +
            " AND type IN (:types) " +
            "ORDER BY inserted_at DESC LIMIT :limit",
    )
    abstract fun getVisibleTo(chatId: String, to: Long, types: List<String>, limit: Int): Single<List<Attachment>>

    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE sync_id = :syncId)")
    abstract fun isSyncIdExists(syncId: String): Boolean

    /**
     * True only if the chat has at least one visible attachment whose type is in types. It runs
     * synchronously.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE group_chat_id = :chatId AND type IN (:types) AND is_visible = 1)")
    abstract fun isChatIdExists(chatId: String, types: List<String>): Boolean

    /**
     * Null when no row has this sync_id.
     */
    @Query("SELECT loading_state FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract fun getLoadingStateBlocking(syncId: String): Int?

    @Query("UPDATE $TABLE_NAME SET file_id = :fileId WHERE attachment_id = :attachmentId")
    abstract fun updateFileId(attachmentId: String, fileId: String?): Completable

    /**
     * coalesce keeps the stored value when an argument is null. For example, fileId = null with
     * preview = "p" leaves file_id unchanged and sets payload_preview. location_for_push is
     * overwritten even with null, and the non-null loadingState always replaces the stored value.
     */
    @Query(
        "UPDATE $TABLE_NAME SET file_id = coalesce(:fileId, file_id), payload_preview = coalesce(:preview, payload_preview), " +
            "payload = coalesce(:payload, payload), loading_state = coalesce(:loadingState, loading_state) , " +
            "location_for_push = :locationForPush, file_hash = coalesce(:fileHash, file_hash), sym_key = coalesce(:symKey, sym_key) " +
            "WHERE sync_id = :syncId",
    )
    abstract fun updatePayload(
        syncId: String,
        fileId: String?,
        preview: String?,
        payload: String?,
        loadingState: Int,
        locationForPush: String?,
        fileHash: String?,
        symKey: String?,
    ): Completable

    @Query("UPDATE $TABLE_NAME SET local_file_preview_path = :localFilePreviewPath WHERE sync_id = :syncId")
    abstract fun updateLocalPreviewFile(syncId: String, localFilePreviewPath: String?): Completable

    @Query("UPDATE $TABLE_NAME SET local_file_preview_path = :localFilePreviewPath WHERE attachment_id = :attachmentId")
    abstract fun updateLocalPreviewFileById(attachmentId: String, localFilePreviewPath: String?): Completable

    @Query("UPDATE $TABLE_NAME SET local_file_path = :localFilePayloadPath WHERE attachment_id = :attachmentId")
    abstract fun updateLocalPayloadFileById(attachmentId: String, localFilePayloadPath: String?): Completable

    /**
     * Has no coalesce, so passing null for either path clears that column.
     */
    @Query(
        "UPDATE $TABLE_NAME SET loading_state = :loadingState, local_file_path = :localFilePath, " +
            "local_file_preview_path = :localFilePreviewPath WHERE sync_id = :syncId",
    )
    abstract fun updateWithDownloadedFile(
        syncId: String,
        loadingState: Int,
        localFilePath: String?,
        localFilePreviewPath: String?,
    ): Completable

    @Query("UPDATE $TABLE_NAME SET inserted_at = :insertedAt WHERE sync_id = :syncId")
    abstract fun updateInsertedAt(syncId: String, insertedAt: Long): Completable

    /**
     * file_size and duration are always overwritten, while mime type and local path keep their
     * stored values when null is passed.
     */
    @Query(
        "UPDATE $TABLE_NAME SET file_size = :size, file_mime_type = coalesce(:mimeType, file_mime_type), " +
            "local_file_path = coalesce(:localPayload, local_file_path), " +
            "duration = :duration WHERE attachment_id = :attachmentId",
    )
    abstract fun updateLocalPayload(attachmentId: String, size: Long, mimeType: String?, localPayload: String?, duration: Long): Completable

    /**
     * urlTitle fills both payload_name and url_title, and urlImage goes into payload_preview.
     * Every argument, null included, replaces the stored value.
     */
    @Query(
        "UPDATE $TABLE_NAME SET local_file_preview_path = :localFilePreviewPath, url = :url, payload_name = :urlTitle, " +
            "url_title = :urlTitle, url_text = :urlText, payload_preview = :urlImage WHERE sync_id = :syncId",
    )
    abstract fun updateLocalLink(
        syncId: String,
        localFilePreviewPath: String?,
        url: String?,
        urlTitle: String?,
        urlText: String?,
        urlImage: String?,
    ): Completable

    @Query("UPDATE $TABLE_NAME SET loading_state = :loadingState WHERE sync_id = :syncId")
    abstract fun updateLoadingState(syncId: String, loadingState: Int): Completable

    @Query("UPDATE $TABLE_NAME SET location_for_push = :locationForPush WHERE attachment_id = :attachmentId")
    abstract fun updateLocationForPush(attachmentId: String, locationForPush: String?): Completable

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract fun deleteAllBySyncId(syncId: String): Completable

    /**
     * Collection form of deleteAllBySyncId. An empty collection deletes nothing.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE sync_id in (:syncIds)")
    abstract fun deleteBySyncIds(syncIds: Collection<String>): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE attachment_id = :attachmentId")
    abstract fun deleteById(attachmentId: String): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE group_chat_id = :chatId")
    abstract fun deleteByChatId(chatId: String): Completable

    /**
     * Removes only the chat's strictly older rows: insertedAt = 500 deletes a row at 499 but keeps
     * one at 500.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE group_chat_id = :chatId AND inserted_at < :insertedAt")
    abstract fun deleteByChatId(chatId: String, insertedAt: Long): Completable

    /**
     * Names the table literally instead of using TABLE_NAME, so renaming the constant does not
     * reach this query.
     */
    @Query("SELECT * FROM attachments WHERE file_id = :fileId LIMIT 1")
    abstract fun getByFileId(fileId: String): Maybe<Attachment?>

    /**
     * Rows with a null payload_name are left out, so the result can be shorter than syncIds. Only
     * the two selected columns fill AttachmentSearch.
     */
    @Query("SELECT sync_id, payload_name FROM $TABLE_NAME WHERE sync_id in (:syncIds) and payload_name is not null")
    abstract suspend fun getSearchInfoBySyncId(syncIds: List<String>): List<AttachmentSearch>

    /**
     * Unlike getSearchInfoBySyncId, this keeps rows whose payload_name is null.
     */
    @Query("SELECT sync_id, blur_preview_file, payload_name FROM $TABLE_NAME WHERE sync_id in (:syncIds)")
    abstract suspend fun getBodiesBySyncIds(syncIds: List<String>): List<AttachmentBody>
}
