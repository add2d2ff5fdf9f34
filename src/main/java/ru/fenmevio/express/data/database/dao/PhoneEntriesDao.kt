/*
 * Room data-access object for phone_entries that uses RxJava types: reads return Maybe and writes
 * return Completable, except the two blocking stage checks. The sync columns tie several queries
 * together. getPhoneEntriesForSync and isNotSyncedEntriesExist both select rows of one sync_stage
 * whose sync_status is not 2, and setSyncStatusAsOk writes exactly 2, so rows it marks drop out of
 * both.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.PhoneEntryDB

@Dao
abstract class PhoneEntriesDao : BaseDao<PhoneEntryDB>() {

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): Maybe<List<PhoneEntryDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE entry_id = :entryId LIMIT 1")
    abstract fun getByEntryId(entryId: String): Maybe<PhoneEntryDB>

    /**
     * DISTINCT drops fully identical rows, and ids absent from the table are simply skipped.
     */
    @Query("SELECT DISTINCT * FROM $TABLE_NAME WHERE entry_id IN (:entryIdSet)")
    abstract fun getByEntryIdList(entryIdSet: Collection<String>): Maybe<List<PhoneEntryDB>>

    @Query("DELETE FROM $TABLE_NAME WHERE entry_id IN (:entryIds)")
    abstract fun deleteEntriesById(entryIds: Collection<String>): Completable

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    /**
     * Filters only on sync_status not being 1, so rows of this type with any other status value
     * are returned.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE accessory_type = :accessoryType AND sync_status != 1")
    abstract fun getAllSyncedByAccessoryType(accessoryType: String): Maybe<List<PhoneEntryDB>>

    @Query("DELETE FROM $TABLE_NAME WHERE accessory_type = :accessoryType")
    abstract fun deleteByAccessoryType(accessoryType: String): Completable

    /**
     * Returns at most limit rows of the given stage, ordered by entry_id descending. Calling again
     * after those rows are set to status 2 yields the next batch.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE sync_stage = :syncStage AND sync_status != 2 ORDER BY entry_id DESC LIMIT :limit")
    abstract fun getPhoneEntriesForSync(syncStage: Int, limit: Int): Maybe<List<PhoneEntryDB>>

    /**
     * Writes the same status and stage to every listed entry in one statement.
     */
    @Query("UPDATE $TABLE_NAME SET sync_status = :status, sync_stage = :syncStage WHERE entry_id IN (:entryIdList)")
    abstract fun updateSyncStatus(
        entryIdList: Collection<String>,
        status: Int,
        syncStage: Int,
    ): Completable

    @Query("UPDATE $TABLE_NAME SET sync_status = 2 WHERE entry_id IN (:entryIdList)")
    abstract fun setSyncStatusAsOk(entryIdList: Collection<String>): Completable

    /**
     * Highest sync_stage in the table, or null when the table is empty. This call runs
     * synchronously, so Room rejects it on the main thread unless main-thread queries are allowed.
     */
    @Query("SELECT sync_stage FROM $TABLE_NAME  ORDER BY sync_stage DESC LIMIT 1")
    abstract fun getLatestSyncStage(): Int?

    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE sync_stage = :syncStage AND sync_status != 2)")
    abstract fun isNotSyncedEntriesExist(syncStage: Int): Boolean

    companion object {
        const val TABLE_NAME = "phone_entries"
    }
}
