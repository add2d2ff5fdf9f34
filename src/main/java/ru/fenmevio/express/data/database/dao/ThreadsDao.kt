/*
 * Keeps thread rows, each linked to a parent chat by chat_id and holding a synced flag and a
 * subscribers list stored through the StringList type. Suspend methods run once, the Flow method
 * re-emits when the table changes, and the Blocking methods run at once on the calling thread.
 * Threads are marked with setSyncedBlocking and filtered with getSynced. Rows can be removed by
 * thread id or by parent chat.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ThreadDB

@Dao
abstract class ThreadsDao : BaseDao<ThreadDB>() {
    @Query("DELETE FROM threads")
    abstract suspend fun deleteAll()

    /**
     * Emits null while no thread has this id, then the list once that row appears.
     */
    @Query("SELECT subscribers FROM threads WHERE thread_id = :threadId")
    abstract fun observeSubscriberHuids(threadId: String): Flow<StringList?>

    @Query("UPDATE threads SET subscribers = :subscribers WHERE thread_id = :threadId")
    abstract suspend fun updateSubscribers(threadId: String, subscribers: StringList)

    @Query("DELETE FROM threads WHERE chat_id = :chatId")
    abstract suspend fun deleteByChatId(chatId: String)

    @Query("DELETE FROM threads WHERE chat_id in (:chatIds)")
    abstract suspend fun deleteByChatId(chatIds: List<String>)

    @Query("DELETE FROM threads WHERE thread_id in (:threadIds)")
    abstract suspend fun deleteByIds(threadIds: Collection<String>)

    @Query("SELECT * FROM threads")
    abstract suspend fun getAll(): List<ThreadDB>

    @Query("SELECT thread_id FROM threads WHERE chat_id = :chatId")
    abstract suspend fun getThreadsIds(chatId: String): List<String>

    @Query("SELECT thread_id FROM threads WHERE chat_id in (:chats)")
    abstract suspend fun getThreadsIds(chats: List<String>): List<String>

    /**
     * Sets synced to 1 for each listed thread that has a row and ignores ids without a row.
     * getSynced then returns the listed ids whose flag is 1. For example, [t1, t2] with only t1
     * marked gives [t1].
     */
    @Query("UPDATE threads SET synced = 1 WHERE thread_id in (:threadIds)")
    abstract fun setSyncedBlocking(threadIds: Collection<String>)

    @Query("SELECT thread_id FROM threads WHERE thread_id in (:threadIds) AND synced = 1")
    abstract suspend fun getSynced(threadIds: Collection<String>): List<String>

    /**
     * The chatIds values are matched against thread_id, so the result holds those given ids that
     * exist as threads.
     */
    @Query("SELECT thread_id FROM threads WHERE thread_id in (:chatIds)")
    abstract suspend fun getExistingThreadsFromList(chatIds: Collection<String>): List<String>

    @Query("SELECT EXISTS (SELECT 1 FROM threads WHERE chat_id = :parentChatId)")
    abstract suspend fun isThreadsExistsByParentChatId(parentChatId: String): Boolean

    @Query("SELECT EXISTS (SELECT 1 FROM threads WHERE thread_id = :threadId)")
    abstract fun isThreadExistBlocking(threadId: String): Boolean

    @Query("SELECT * FROM threads WHERE thread_id = :threadId limit 1")
    abstract suspend fun getThreadById(threadId: String): ThreadDB

    @Query("SELECT subscribers FROM threads WHERE thread_id = :threadId LIMIT 1")
    abstract suspend fun getSubscribers(threadId: String): StringList

    companion object {
        const val TABLE_NAME = "threads"
    }
}
