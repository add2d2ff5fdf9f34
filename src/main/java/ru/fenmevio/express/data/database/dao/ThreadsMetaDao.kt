/*
 * Stores a counter per thread_id in threads_meta. The counter is read once by a blocking call,
 * observed for a list of threads as ThreadCounterDB pairs, and deleted by id. The Flow re-emits
 * the whole list whenever the table changes.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.ThreadCounterDB
import ru.fenmevio.express.data.database.models.ThreadMetaDB

@Dao
abstract class ThreadsMetaDao : BaseDao<ThreadMetaDB>() {

    @Query("DELETE FROM threads_meta")
    abstract suspend fun deleteAll()

    @Query("SELECT * FROM threads_meta")
    abstract suspend fun getAll(): List<ThreadMetaDB>

    /**
     * Returns null, not 0, when the thread has no meta row, and runs on the calling thread.
     */
    @Query("SELECT counter FROM threads_meta WHERE thread_id = :threadId limit 1")
    abstract fun getCommentsCountBlocking(threadId: String): Int?

    @Query("SELECT thread_id, counter FROM threads_meta WHERE thread_id in (:threadIds)")
    abstract fun observeCountersForList(threadIds: Collection<String>): Flow<List<ThreadCounterDB>>

    @Query("DELETE FROM threads_meta WHERE thread_id in (:threadIds)")
    abstract suspend fun deleteByIds(threadIds: Collection<String>)

    companion object {
        const val TABLE_NAME = "threads_meta"
    }
}
