/*
 * Room queries over the conferences table keyed by call_id: suspend reads and deletes, a Flow of
 * all rows that re-emits on each table change, and a transactional refresh.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import java.util.Date
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.ConferenceDB

@Dao
abstract class ConferenceDao : BaseDao<ConferenceDB>() {

    // ------------ region Query ------------

    @Query("SELECT * FROM $TABLE_NAME WHERE call_id=:callId")
    abstract suspend fun getConferenceByCallID(callId: String): ConferenceDB?

    @Query("SELECT * FROM $TABLE_NAME")
    abstract suspend fun getAll(): List<ConferenceDB>

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun observeConferences(): Flow<List<ConferenceDB>>

    @Query("DELETE FROM $TABLE_NAME WHERE call_id = :callId")
    abstract suspend fun deleteByCallId(callId: String)

    @Query("DELETE FROM $TABLE_NAME")
    abstract suspend fun deleteAll()

    /**
     * One transaction covers both steps; deleting first keeps an updated conference even when its
     * end_at is already before currentDate.
     */
    @Transaction
    open fun invalidateCompletedAndInsert(
        currentDate: Date,
        deletedConferencesCallIds: List<String>,
        updatedConferences: List<ConferenceDB>
    ) {
        deleteCompletedBlocking(currentDate, deletedConferencesCallIds)
        insertListBlocking(updatedConferences)
    }

    /**
     * AND binds tighter than OR: a row goes if its call_id is listed, or if it has an end_at
     * earlier than currentDate; a row with null end_at stays unless listed.
     */
    @Query(
        """
        DELETE FROM $TABLE_NAME
        WHERE call_id in (:deletedCallIds)
        OR 
        end_at IS NOT NULL
        AND end_at < :currentDate
    """
    )
    abstract fun deleteCompletedBlocking(currentDate: Date, deletedCallIds: List<String>)

    // ------------ endregion -----------

    companion object {
        const val TABLE_NAME = "conferences"
    }
}
