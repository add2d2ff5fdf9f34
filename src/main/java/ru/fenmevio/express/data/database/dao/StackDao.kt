/*
 * Keeps a table of stack rows, each tied to a chat, a request_id and an integer type, and exposes
 * it through RxJava. Completable and Maybe results run their statement only when subscribed. The
 * methods ending in Blocking run at once on the calling thread. Reads sorted by type return lower
 * type values first.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.StackDB

@Dao
abstract class StackDao : BaseDao<StackDB>() {

    @Query("DELETE FROM stack")
    abstract fun deleteAll(): Completable

    @Query("DELETE FROM stack WHERE chat_id = :chatId")
    abstract fun deleteByChatId(chatId: String): Completable

    @Query("DELETE FROM stack WHERE id = :stackId")
    abstract fun deleteById(stackId: Long): Completable

    @Query("DELETE FROM stack WHERE id = :stackId")
    abstract fun deleteByIdBlocking(stackId: Long)

    @Query("DELETE FROM stack WHERE request_id in (:requestIds)")
    abstract fun deleteByMessageSyncIds(requestIds: Collection<String>): Completable

    @Query("SELECT * FROM stack")
    abstract fun getAll(): Maybe<List<StackDB>>

    @Query("SELECT * FROM stack WHERE chat_id = :chatId ORDER BY type ASC")
    abstract fun getByChatIdOrdered(chatId: String): Maybe<List<StackDB>>

    /**
     * The Maybe completes without a value when no row has this id.
     */
    @Query("SELECT * FROM stack WHERE id = :stackId LIMIT 1 ")
    abstract fun getById(stackId: Long): Maybe<StackDB>

    @Query("SELECT * FROM stack WHERE request_id = :requestId AND type = :type LIMIT 1 ")
    abstract fun getByMessageSyncIdAndType(requestId: String, type: Int): Maybe<StackDB>

    @Query("SELECT * FROM stack ORDER BY type ASC")
    abstract fun getAllOrdered(): Maybe<List<StackDB>>

    @Query("SELECT * FROM stack WHERE type = :type ORDER BY type ASC")
    abstract fun getAllOrderedByType(type:Int): Maybe<List<StackDB>>

    /**
     * Only the type changes. A later read through getByChatIdOrdered or getAllOrdered places the
     * row by its new type.
     */
    @Query("UPDATE stack SET type = :type WHERE id = :stackId")
    abstract fun updateTypeByStackId(stackId: Long, type: Int): Completable

    @Query("UPDATE stack SET type = :type WHERE id = :stackId")
    abstract fun updateTypeByStackIdBlocking(stackId: Long, type: Int)

    companion object {
        const val TABLE_NAME = "stack"
    }
}
