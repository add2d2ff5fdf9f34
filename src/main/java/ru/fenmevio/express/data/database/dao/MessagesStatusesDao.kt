/*
 * Room queries over messages_statuses that fetch one status row by sync_id, list all rows or clear
 * the table, each as a suspend function called from a coroutine.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query

import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.MessageStatusDB

@Dao
abstract class MessagesStatusesDao : BaseDao<MessageStatusDB>() {

    /**
     * LIMIT 1 yields a single row even if several share the sync_id, and null when none does.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId LIMIT 1")
    abstract suspend fun getBySyncId(syncId: String): MessageStatusDB?

    @Query("SELECT * FROM $TABLE_NAME")
    abstract suspend fun getAll(): List<MessageStatusDB>?

    @Query("DELETE FROM $TABLE_NAME")
    abstract suspend fun deleteAll()

    companion object {
        const val TABLE_NAME = "messages_statuses"
    }
}
