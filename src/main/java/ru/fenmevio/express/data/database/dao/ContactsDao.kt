/*
 * Room data access for the contacts table, built on BaseDao<ContactDB>. Most reads return an
 * RxJava Maybe and most writes a Completable. The methods ending in Blocking, plus the EXISTS and
 * count queries, run on the calling thread. Rows carry a sync_stage and a numeric sync_status, and
 * the stage queries let a caller find stages with unfinished rows, page through one stage and move
 * rows between stages. Contacts are matched by contact_hash, entry_id or user_huid, often narrowed
 * by accessory_type.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Maybe
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.ContactDB

@Dao
abstract class ContactsDao : BaseDao<ContactDB>() {
    /**
     * Nothing runs until subscription; the whole list is then written in one transaction on the
     * subscribing thread.
     */
    fun updateDtoDataForContacts(contacts: List<ContactDB>): Completable {
        return Completable.fromAction {
            updateDtoDataForContactsBlocking(contacts)
        }
    }

    /**
     * Open and annotated so Room runs every per-contact update in one database transaction, and a
     * failure partway through leaves none of the batch applied. A contact whose hash matches no
     * row changes nothing.
     */
    @Transaction
    open fun updateDtoDataForContactsBlocking(contacts: List<ContactDB>) {
        contacts.forEach {
            updateDtoDataForContactBlocking(
                hash = it.contactHash,
                idUuid = it.idUuid,
                userKind = it.userKind,
                active = it.active,
                ctsId = it.ctsId,
                userHuid = it.userHuid,
            )
        }
    }

    /**
     * Overwrites all five columns, so a null argument clears the stored value; every row sharing
     * the hash is updated.
     */
    @Query(
        "UPDATE $TABLE_NAME " +
                "SET user_huid = :userHuid, " +
                "id_uuid = :idUuid, " +
                "user_kind = :userKind, " +
                "active = :active, " +
                "cts_id = :ctsId " +
                "WHERE contact_hash = :hash"
    )
    abstract fun updateDtoDataForContactBlocking(
        hash: String,
        idUuid: String?,
        userKind: String?,
        active: Boolean,
        ctsId: String?,
        userHuid: String?
    )

    /**
     * True as soon as one row in the stage has sync_status equal to 1.
     */
    @Query(
        """
        SELECT EXISTS (SELECT 1 FROM $TABLE_NAME 
        WHERE sync_stage = :syncStage 
        AND sync_status = '1')
        """
    )
    abstract fun isNotDeletedInStageExist(syncStage: Int): Boolean

    /**
     * True when any row in the stage has a sync_status other than 2; an empty stage gives false.
     */
    @Query(
        """
        SELECT EXISTS (SELECT 1 FROM $TABLE_NAME 
        WHERE sync_stage = :syncStage 
        AND sync_status != '2')
        """
    )
    abstract fun isNotSyncedInStageExist(syncStage: Int): Boolean

    /**
     * Picks the lowest other stage that still has rows with a status other than 2, or null if
     * there is none; for example, stages 3, 5 and 7 with syncStage 3 give 5.
     */
    @Query("SELECT DISTINCT sync_stage FROM $TABLE_NAME WHERE sync_stage != :syncStage AND sync_status != 2 ORDER BY sync_stage ASC LIMIT 1")
    abstract fun getOtherStageBlocking(syncStage: Int): Int?

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_stage = :syncStage AND sync_status = 1 LIMIT :limit")
    abstract fun getContactsForDelete(syncStage: Int, limit: Int): Maybe<List<ContactDB>>

    @Query("DELETE FROM $TABLE_NAME WHERE entry_id IN (:entryIds)")
    abstract fun deleteByEntryIds(entryIds: Collection<String>): Completable

    /**
     * Sets status and stage together on each listed entry in one statement, so rows move to the
     * new stage with the given status.
     */
    @Query("UPDATE $TABLE_NAME SET sync_status = :status, sync_stage = :syncStage WHERE entry_id IN (:entryIdList)")
    abstract fun updateSyncStatus(
        entryIdList: Collection<String>,
        status: Int,
        syncStage: Int
    ): Completable

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): Maybe<List<ContactDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE entry_id IN (:entryIds)")
    abstract fun getListByEntryIds(entryIds: Collection<String>): Maybe<List<ContactDB>>

    @Query("DELETE FROM $TABLE_NAME WHERE accessory_type = :accessoryType")
    abstract fun deleteByAccessoryType(accessoryType: String): Completable

    @Query("SELECT * FROM $TABLE_NAME WHERE contact_hash IN (:hashes) AND accessory_type = :accessoryType")
    abstract fun getListByHashes(
        hashes: Collection<String>,
        accessoryType: String
    ): Maybe<List<ContactDB>>

    /**
     * Rows with a null user_kind are also left out, because the inequality is not true for null.
     */
    @Query("SELECT DISTINCT user_huid FROM $TABLE_NAME WHERE user_kind != 'unregistered'")
    abstract fun getAllRegisteredHuids(): Maybe<List<String>>

    /**
     * Null when no phone row matches any of the numbers; with several matches only one huid is
     * returned.
     */
    @Query("SELECT user_huid FROM $TABLE_NAME WHERE contact_type = 'phone' AND contact IN (:phoneNumbers) LIMIT 1")
    abstract fun getHuidByPhoneNumbersBlocking(phoneNumbers: Collection<String>): String?

    @Query("SELECT * FROM $TABLE_NAME WHERE user_huid IN (:huids) AND accessory_type = :accessoryType")
    abstract fun getListByHuids(
        huids: Collection<String>,
        accessoryType: String
    ): Maybe<List<ContactDB>>

    @Query("SELECT DISTINCT entry_id FROM $TABLE_NAME WHERE user_huid = :huid")
    abstract suspend fun getEntryIdListByHuid(huid: String): List<String>?

    @Query("SELECT * FROM $TABLE_NAME WHERE contact IN (:contact) LIMIT 1")
    abstract fun getByContact(contact: String): Maybe<ContactDB>

    @Query("SELECT DISTINCT user_huid FROM $TABLE_NAME WHERE entry_id IN (:entryIds) AND user_huid IS NOT NULL")
    abstract fun getHuidsByEntryIds(entryIds: Collection<String>): Maybe<List<String>>

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_status = 2 AND entry_id IN (:entryIds)")
    abstract fun getSyncedByEntryIds(entryIds: Collection<String>): Maybe<List<ContactDB>>

    @Query("UPDATE $TABLE_NAME SET user_huid = :newHuid, user_kind = :userKind WHERE user_huid = :huid AND accessory_type = :accessoryType")
    abstract fun updateUser(
        huid: String,
        newHuid: String,
        userKind: String,
        accessoryType: String
    ): Completable

    @Query("SELECT COUNT(*) FROM $TABLE_NAME WHERE user_huid = :huid AND user_kind = 'user'")
    abstract fun countWithHuid(huid: String): Long

    @Query("SELECT * FROM $TABLE_NAME WHERE contact_hash = :contactHash AND sync_status = 2 AND active = 0")
    abstract fun getSyncedAndUnactiveByContactHashBlocking(contactHash: String): ContactDB?

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    @Query("SELECT * FROM $TABLE_NAME WHERE entry_id = :entryId")
    abstract fun getByEntryId(entryId: String): Maybe<List<ContactDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE entry_id != :entryId AND user_huid IN (:huids) AND accessory_type = :accessoryType")
    abstract fun getForMerge(
        entryId: String,
        huids: Collection<String>,
        accessoryType: String
    ): Maybe<List<ContactDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE user_huid IN (:huids)")
    abstract fun getListByHuids(huids: Collection<String>): Maybe<List<ContactDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE user_huid = :huid")
    abstract fun getListByHuid(huid: String): Maybe<List<ContactDB>>

    /**
     * Offset paging in a fixed order of contact_hash descending; limit 100 with offset 200 returns
     * rows 201 to 300 of the stage.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE sync_stage = :syncStage ORDER BY contact_hash DESC LIMIT :limit OFFSET :offset")
    abstract fun getPagedContactForStage(
        syncStage: Int,
        limit: Int,
        offset: Int
    ): Maybe<List<ContactDB>>

    companion object {
        const val TABLE_NAME = "contacts"
    }
}
