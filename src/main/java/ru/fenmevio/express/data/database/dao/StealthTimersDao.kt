/*
 * Stores stealth timers keyed by sync_id and exposes them as RxJava Maybe and Completable sources,
 * which run their query only when subscribed. A timer can be read, given a new burn_at, or
 * deleted, by one sync id or by many.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.StealthTimerDb
import java.util.Date

@Dao
abstract class StealthTimersDao : BaseDao<StealthTimerDb>() {

    @Query("SELECT * FROM stealth_timers")
    abstract fun getAll(): Maybe<List<StealthTimerDb>>

    @Query("DELETE FROM stealth_timers")
    abstract fun deleteAll(): Completable

    @Query("SELECT * FROM stealth_timers WHERE sync_id IN (:syncIds)")
    abstract fun getBySyncIds(syncIds: List<String>): Maybe<List<StealthTimerDb>>

    @Query("SELECT * FROM stealth_timers WHERE sync_id = :syncId LIMIT 1")
    abstract fun getBySyncId(syncId: String): Maybe<StealthTimerDb?>

    /**
     * burn_at holds a Date, so the database needs a type converter for it. A sync_id with no row
     * changes nothing.
     */
    @Query("UPDATE stealth_timers SET burn_at = :burnAt WHERE sync_id = :syncId")
    abstract fun updateBurnAt(syncId: String, burnAt: Date): Completable

    @Query("DELETE FROM stealth_timers WHERE sync_id in (:syncIds)")
    abstract fun deleteBySyncIds(syncIds: List<String>): Completable

    companion object {
        const val TABLE_NAME = "stealth_timers"
    }



}
