/*
 * Room DAO for the "keys" table of UserKeyDB rows, adding reads and a bulk delete to what BaseDao
 * declares. Lookups come as Rx Maybe for asynchronous callers, or as a plain nullable result for
 * callers that must block.
 */
package ru.fenmevio.express.domain_crypto.data

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import ru.fenmevio.express.core_base.data.BaseDao

@Dao
abstract class UsersKeysDao : BaseDao<UserKeyDB>() {

    companion object {
        const val TABLE_NAME = "keys"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): Maybe<List<UserKeyDB>>

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    /**
     * Maybe completes without a value when no row has this key_id, and LIMIT 1 keeps only one row
     * if the id repeats.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE key_id = :keyId LIMIT 1")
    abstract fun getByKeyId(keyId: String): Maybe<UserKeyDB>

    /**
     * Returns null when no row matches and runs on the calling thread, so it should not be called
     * from the main thread.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE key_id = :keyId LIMIT 1")
    abstract fun getByKeyIdBlocking(keyId: String): UserKeyDB?

    @Query("SELECT key_id FROM $TABLE_NAME WHERE key_id IN (:keysIds)")
    abstract fun getExistingKeys(keysIds: Collection<String>): Maybe<List<String>>
}
