/*
 * Keeps a separate messages_for_silent_response table keyed by sync_id. Room queries list all
 * rows, fetch or test for one row, and delete one row or all of them; the Rx-typed reads and
 * deletes run only when subscribed.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.MessagesForSilentResponseDB

@Dao
abstract class MessagesForSilentResponseDao :
    BaseDao<MessagesForSilentResponseDB>() {

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): Maybe<List<MessagesForSilentResponseDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract fun getBySyncId(syncId: String): Maybe<MessagesForSilentResponseDB>

    /**
     * Runs synchronously on the calling thread, unlike the Rx queries beside it.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE sync_id = :syncId)")
    abstract fun isSyncIdExists(syncId: String): Boolean

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract fun deleteBySyncId(syncId: String): Completable

    companion object {
        const val TABLE_NAME = "messages_for_silent_response"
    }
}
