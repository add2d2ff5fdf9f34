/*
 * Gives Room DAOs a shared set of insert and update methods for any entity type T. Each comes in
 * three forms: suspending for coroutines, a Completable for RxJava, and a plain call that blocks
 * the calling thread. There are single-entity and collection variants. Every method uses REPLACE,
 * so a row with a conflicting key is overwritten rather than failing. Room generates the bodies
 * for each subclass that is declared as a DAO.
 */
package ru.fenmevio.express.core_base.data

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Maybe

abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSuspended(entity: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: T): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBlocking(entity: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertListSuspended(entities: Collection<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertList(entities: Collection<T>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertListBlocking(entities: Collection<T>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSuspended(entity: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(entity: T): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateBlocking(entity: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateListSuspended(entities: Collection<T>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateList(entities: Collection<T>): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateListBlocking(entities: Collection<T>)

    /**
     * Gives back the row id Room reports for the inserted entity. The Rx form emits that id once
     * through a Maybe.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertWithResultSuspended(entity: T): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWithResult(entity: T): Maybe<Long>

    /**
     * Shared integer constants for subclasses; nothing in this class reads them.
     */
    companion object {
        const val FALSE = 0
        const val TRUE = 1

        const val CHUNK_SIZE = 50
    }
}
