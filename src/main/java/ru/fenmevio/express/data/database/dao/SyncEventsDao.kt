/*
 * Stores sync events per chat and per sync_id and exposes them through RxJava, whose Maybe and
 * Completable results run their statement only when subscribed. The Blocking methods run at once
 * on the calling thread. Events can be read or removed by chat, read by a list of chats, or read
 * and removed by sync ids.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.SyncEventDB

@Dao
abstract class SyncEventsDao : BaseDao<SyncEventDB>() {

    @Query("DELETE FROM sync_events")
    abstract fun deleteAll(): Completable

    @Query("DELETE FROM sync_events WHERE chat_id = :chatId")
    abstract fun deleteByChatId(chatId: String): Completable

    @Query("SELECT * FROM sync_events")
    abstract fun getAll(): Maybe<List<SyncEventDB>>

    @Query("SELECT * FROM sync_events WHERE chat_id = :chatId")
    abstract fun getByChatId(chatId: String): Maybe<List<SyncEventDB>>

    @Query("SELECT * FROM sync_events WHERE chat_id IN (:chatIds)")
    abstract fun getByChatIds(chatIds: List<String>): Maybe<List<SyncEventDB>>

    @Query("SELECT * FROM sync_events WHERE sync_id IN (:syncIds)")
    abstract fun getBySyncIds(syncIds: Collection<String>): Maybe<List<SyncEventDB>>

    /**
     * Returns null when the chat has no events. When it has several, LIMIT 1 without an ORDER BY
     * returns one of them in no fixed order.
     */
    @Query("SELECT sync_id FROM sync_events WHERE chat_id = :chatId LIMIT 1")
    abstract fun getSyncIdByChatIdBlocking(chatId: String): String?

    @Query("DELETE FROM sync_events WHERE sync_id IN (:syncIds)")
    abstract fun deleteBySyncIdsBlocking(syncIds: List<String>)

    companion object {
        const val TABLE_NAME = "sync_events"
    }

}
