/*
 * Room access to the fcm_messages table: read every stored message, check whether any exist, and
 * delete by sync_id, by row id or all at once.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.FCMMessageDB

@Dao
abstract class FcmMessagesDao : BaseDao<FCMMessageDB>() {

    @Query("SELECT * FROM $TABLE_NAME")
    abstract suspend fun getAll(): List<FCMMessageDB>?

    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME)")
    abstract fun isAnyExists(): Boolean

    /**
     * Unlike its neighbours this is not a suspend function, so it runs on the calling thread,
     * which Room rejects on the main thread by default.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract fun deleteBySyncId(syncId: String)

    @Query("DELETE FROM $TABLE_NAME WHERE sync_id in (:syncIds)")
    abstract suspend fun deleteBySyncIds(syncIds: Collection<String>)

    @Query("DELETE FROM $TABLE_NAME WHERE id in (:ids)")
    abstract suspend fun deleteByIds(ids: List<Long>)

    @Query("DELETE FROM $TABLE_NAME")
    abstract suspend fun deleteAll()

    companion object {
        const val TABLE_NAME = "fcm_messages"
    }
}
