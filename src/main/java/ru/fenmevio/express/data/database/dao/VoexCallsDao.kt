/*
 * Room DAO for the voex_calls table of call records, with every ordered query sorting by
 * inserted_at, newest first. Writes return Completable, one-shot reads return Maybe or Single, and
 * observeLastCall returns a Flowable that re-emits when the table changes.
 * completeAndInvalidateCall feeds the two active-or-invalidated queries: a call it marks keeps
 * matching them through invalidate_needed = 1 even after it gets a termination time.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Date

import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.VoexCallDB

@Dao
abstract class VoexCallsDao: BaseDao<VoexCallDB>() {

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): Maybe<List<VoexCallDB>>

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    /**
     * Matches call_id exactly. With no row, the Maybe completes empty.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE call_id=:callId")
    abstract fun getCallById(callId: String): Maybe<VoexCallDB>

    @Query("SELECT * FROM $TABLE_NAME ORDER BY inserted_at DESC LIMIT :limit")
    abstract fun observeLastCall(limit: Int): Flowable<List<VoexCallDB>>

    /**
     * The bound is inclusive, so paging with the inserted_at of a page's last row returns that row
     * again at the top of the next page.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE inserted_at <= :insertedAt ORDER BY inserted_at DESC LIMIT :limit")
    abstract fun getBackward(insertedAt: Date,  limit: Int): Single<List<VoexCallDB>>

    /**
     * Overload without an anchor for the first page. It runs the same SQL as observeLastCall, but
     * reads once as a Single.
     */
    @Query("SELECT * FROM $TABLE_NAME ORDER BY inserted_at DESC LIMIT :limit")
    abstract fun getBackward(limit: Int): Single<List<VoexCallDB>>

    @Query("UPDATE $TABLE_NAME SET call_terminated_at = :completeTime, invalidate_needed=1 WHERE call_id = :callId")
    abstract fun completeAndInvalidateCall(callId: String, completeTime: Date): Completable

    /**
     * The explicit call_type IS NULL test is needed because NULL != 'sip' is not true in SQL, so
     * untyped calls would otherwise drop out. Only ids are selected.
     */
    @Query("SELECT call_id FROM $TABLE_NAME WHERE (call_type is NULL OR call_type != 'sip') AND (call_terminated_at is NULL OR invalidate_needed = 1) ORDER BY inserted_at DESC LIMIT :limit")
    abstract fun getActiveOrInvalidatedRoomCallsIds(limit: Int): Single<List<String>>

    /**
     * Counterpart for 'sip' calls with the same active-or-invalidated test, but it returns whole
     * rows rather than ids.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE call_type = 'sip' AND (call_terminated_at is NULL OR invalidate_needed = 1) ORDER BY inserted_at DESC LIMIT :limit")
    abstract fun getActiveOrInvalidatedSipCallsIds(limit: Int): Single<List<VoexCallDB>>

    /**
     * A call counts as missed when it was never answered or participant_status says 'missed'.
     * Keeping insertedAt fixed while raising offset keeps pages stable when newer calls arrive:
     * limit 20 with offset 40 gives the third page.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE inserted_at <= :insertedAt AND (call_answered_at is NULL OR participant_status = 'missed') ORDER BY inserted_at DESC LIMIT :limit OFFSET :offset")
    abstract fun getPagedMissed(insertedAt: Date, limit: Int, offset: Int): Single<List<VoexCallDB>>

    companion object {
        const val TABLE_NAME = "voex_calls"
    }
}
