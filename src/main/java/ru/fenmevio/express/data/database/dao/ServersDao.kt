/*
 * Room data-access object for the servers table using RxJava. Reads return Maybe lists, deletes
 * return Completable, and lookups are keyed by server_id.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.ServerDB

@Dao
abstract class ServersDao : BaseDao<ServerDB>() {

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): Maybe<List<ServerDB>>

    /**
     * Ids with no stored server are skipped, so the list can be shorter than serverIds.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE server_id IN (:serverIds)")
    abstract fun getByServerIds(serverIds: Collection<String>): Maybe<List<ServerDB>>

    /**
     * Completes normally even when no row has this id.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE server_id = :serverId")
    abstract fun deleteById(serverId: String): Completable

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    companion object {
        const val TABLE_NAME = "servers"
    }
}
