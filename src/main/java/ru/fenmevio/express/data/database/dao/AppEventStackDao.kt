/*
 * Room data access for the app_event_stack table through RxJava types. Reads come as Maybe. The
 * per-chat grouped view can also be observed as a Flowable that Room re-emits after each table
 * change. Deletes are Completables that run only when subscribed.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.AppEventStackDB

@Dao
abstract class AppEventStackDao : BaseDao<AppEventStackDB>() {

    companion object {
        const val TABLE_NAME = "app_event_stack"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): Maybe<List<AppEventStackDB>>

    /**
     * Picks the chat's lowest-id row, so repeatedly reading and deleting walks its entries from
     * lowest id upward.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId ORDER BY id ASC LIMIT 1")
    abstract fun getByChatId(chatId: String): Maybe<AppEventStackDB?>

    /**
     * Yields one row per chat_id, with the other columns taken from one row of each group, ordered
     * by that row's id.
     */
    @Query("SELECT * FROM $TABLE_NAME GROUP BY chat_id ORDER BY id ASC")
    abstract fun getGroupedByChatId(): Maybe<List<AppEventStackDB>>

    /**
     * Same query as getGroupedByChatId, but the stream stays open and emits a fresh list after
     * every change to the table.
     */
    @Query("SELECT * FROM $TABLE_NAME GROUP BY chat_id ORDER BY id ASC")
    abstract fun observeGroupedByChatId(): Flowable<List<AppEventStackDB>>

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract fun deleteBySyncId(syncId: String): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract fun deleteByChatId(chatId: String): Completable
}
