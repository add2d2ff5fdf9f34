/*
 * Room access to the event_buffer table, all through suspend functions for coroutine callers.
 * Events are read in ascending id order, either all at once or per chat, looked up or deleted by
 * sync_id, and flagged through ready_to_send.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.EventBufferDB

@Dao
abstract class EventBufferDao : BaseDao<EventBufferDB>() {

    @Query("SELECT * FROM $TABLE_NAME ORDER BY id ASC")
    abstract suspend fun getAll(): List<EventBufferDB>?

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract suspend fun getBySyncId(syncId: String): EventBufferDB?

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId ORDER BY id ASC")
    abstract suspend fun getByChatId(chatId: String): List<EventBufferDB>?

    @Query("DELETE FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract suspend fun deleteBySyncId(syncId: String)

    /**
     * Changes only the flag; a sync_id with no row changes nothing.
     */
    @Query("UPDATE $TABLE_NAME SET ready_to_send = :readyToSend WHERE sync_id = :syncId")
    abstract suspend fun setReadyToSend(syncId: String, readyToSend: Boolean)

    @Query("DELETE FROM $TABLE_NAME")
    abstract suspend fun deleteAll()

    companion object {
        const val TABLE_NAME = "event_buffer"
    }
}
