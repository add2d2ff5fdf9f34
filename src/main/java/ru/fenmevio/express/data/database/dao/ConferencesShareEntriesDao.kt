/*
 * Room suspend queries over the conferences_share_entries table, read and deleted by call_id or as
 * a whole.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.ConferencesShareEntriesDB

@Dao
abstract class ConferencesShareEntriesDao : BaseDao<ConferencesShareEntriesDB>() {

    // ------------ region Query ------------

    @Query("SELECT * FROM $TABLE_NAME")
    abstract suspend fun getAll(): List<ConferencesShareEntriesDB>

    /**
     * Null when no entry exists for the call id.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE call_id = :callId")
    abstract suspend fun getShareInfoByCallId(callId: String): ConferencesShareEntriesDB?

    @Query("DELETE FROM $TABLE_NAME WHERE call_id = :callId")
    abstract suspend fun deleteByCallId(callId: String)

    /**
     * Removes every share entry, regardless of call id.
     */
    @Query("DELETE FROM $TABLE_NAME")
    abstract suspend fun deleteAll()

    // ------------ endregion Query ------------

    companion object {
        const val TABLE_NAME = "conferences_share_entries"
    }
}
