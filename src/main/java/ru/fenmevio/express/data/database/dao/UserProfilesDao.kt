/*
 * Room DAO over the user_profiles table, where one user_huid can own several rows told apart by
 * conn_type, with 'local', 'cts' and 'rts' named in the queries. Reads come back as Maybe, or as a
 * Flowable for observeByHuid, and writes as Completable, so nothing runs until a caller
 * subscribes. Most deletes and selects either spare or target only the 'local' rows, so
 * server-side profile rows can be refreshed or dropped while locally edited rows stay, and the
 * other way round.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

import java.util.Date

import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.UserProfileDB

@Dao
abstract class UserProfilesDao: BaseDao<UserProfileDB>() {

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): Maybe<List<UserProfileDB>>

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    /**
     * Keeps only rows whose conn_type is 'local'. A row with a NULL conn_type is kept too, because
     * NULL != 'local' is not true in SQL.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE conn_type != 'local'")
    abstract fun deleteNotLocal(): Completable

    /**
     * Removes just the 'local' rows of the listed users, and their cts, rts or other rows stay.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE user_huid in (:huids) AND conn_type == 'local'")
    abstract fun deleteLocal(huids: List<String>): Completable

    /**
     * Without ORDER BY, LIMIT 1 picks any one match if several exist. With no matching row the
     * Maybe completes empty instead of emitting.
     */
    @Query("SELECT updated_at FROM $TABLE_NAME WHERE user_huid = :huid AND conn_type = :connType LIMIT 1")
    abstract fun getUpdatedAt(huid: String, connType: String): Maybe<Date>

    /**
     * Returns all of that user's rows across conn types, so the list can hold more than one entry,
     * or none.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE user_huid = :huid")
    abstract fun getByHuid(huid: String): Maybe<List<UserProfileDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE user_huid IN (:huids)")
    abstract fun getByHuids(huids: Collection<String>): Maybe<List<UserProfileDB>>

    /**
     * Uses the same filter as getByHuid, but the Flowable emits again whenever Room sees
     * user_profiles change.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE user_huid = :huid")
    abstract fun observeByHuid(huid: String): Flowable<List<UserProfileDB>>

    /**
     * Re-keys only the 'cts' row. After the call that row belongs to newHuid with the given kind,
     * while any other rows stay under the old huid.
     */
    @Query("UPDATE $TABLE_NAME SET user_huid = :newHuid, kind = :userKind WHERE user_huid = :huid AND conn_type = 'cts'")
    abstract fun updateCtsProfile(huid: String, newHuid: String, userKind: String): Completable

    /**
     * Substring search: 'ann' matches a search_field of 'joanna'. An empty searchText matches
     * every non-NULL search_field, and % or _ inside searchText act as wildcards. DISTINCT
     * collapses users with several rows, and myHuid and inactive rows are left out.
     */
    @Query("SELECT DISTINCT user_huid FROM $TABLE_NAME WHERE user_huid != :myHuid AND search_field LIKE '%' || :searchText || '%' AND active = 1")
    abstract fun getActiveProfileHuids(searchText: String, myHuid: String): Maybe<List<String>>

    /**
     * Returns the subset of huids that own at least one non-local row. A user with only a 'local'
     * row is not counted.
     */
    @Query("SELECT DISTINCT user_huid FROM $TABLE_NAME WHERE user_huid IN (:huids) AND conn_type != 'local'")
    abstract fun getExistingProfileHuids(huids: Collection<String>): Maybe<List<String>>

    @Query("SELECT DISTINCT user_huid FROM $TABLE_NAME WHERE conn_type = :connType")
    abstract fun getHuidsByConnType(connType: String): Maybe<List<String>>

    @Query("SELECT DISTINCT user_huid FROM $TABLE_NAME WHERE conn_type != 'local'")
    abstract fun getHuidsWithProfile(): Maybe<List<String>>

    @Query("DELETE FROM $TABLE_NAME WHERE user_huid = :huid")
    abstract fun deleteByHuid(huid: String): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE user_huid IN (:huids)")
    abstract fun deleteByHuids(huids: Collection<String>): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE user_huid IN (:huids) AND conn_type = 'rts'")
    abstract fun deleteRtsProfiles(huids: Collection<String>): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE user_huid = :huid AND conn_type != 'local'")
    abstract fun deleteNotLocal(huid: String): Completable

    /**
     * Arguments bind by name, so the parameter order need not match the SET list. A null argument
     * writes NULL over the stored value.
     */
    @Query("UPDATE $TABLE_NAME SET name = :name, company = :company, company_position = :companyPosition WHERE user_huid = :huid AND conn_type = 'local'")
    abstract fun updateLocalProfile(huid: String, name: String?, companyPosition: String?, company: String?): Completable

    /**
     * Reads emails from 'cts' rows only. There is no DISTINCT, so two users sharing an email
     * return it twice.
     */
    @Query("SELECT email FROM $TABLE_NAME where user_huid in (:huids) AND conn_type = 'cts'")
    abstract fun findEmails(huids: Collection<String>): Maybe<List<String>>

    companion object {
        // Has to stay a const val: the @Query strings interpolate it, and annotation arguments
        // accept only compile-time constants.
        const val TABLE_NAME = "user_profiles"
    }
}
