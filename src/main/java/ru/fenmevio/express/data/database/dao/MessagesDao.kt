/*
 * Declares the Room queries over the messages table: keyword search that skips stealth messages,
 * paging in either direction around an inserted_at anchor, lookups by sync_id and chat_id,
 * boundary searches, deletes and column updates. The return type of each method decides how it
 * runs. Maybe, Single and Completable run when subscribed. Flowable, Observable and Flow emit
 * again when the table changes. Suspend functions run in coroutines, and plain return types run on
 * the calling thread. Paging, boundary and search queries all order or filter by inserted_at, so
 * an update that changes it moves a message in every one of them.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date

import kotlinx.coroutines.flow.Flow

import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.DebugMessageDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.SearchMessageDB
import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.websocket.requests.MessageForward
import ru.fenmevio.express.data.model.websocket.requests.MessageStealthMode

/**
 * Room generates the body of every abstract query from its SQL, always against the table named by
 * TABLE_NAME.
 */
@Dao
abstract class MessagesDao : BaseDao<MessageDB>() {

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): Maybe<List<MessageDB>?>

    /**
     * Matches rows whose body contains text anywhere, with both date bounds inclusive and stealth
     * rows skipped. SQLite LIKE ignores ASCII case and treats % and _ inside text as wildcards. It
     * never matches a NULL body, and an empty text matches every non-null body.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE stealth_mode IS NULL AND inserted_at >= :from AND inserted_at <= :to " +
                "AND body LIKE '%' || :text || '%'"
    )
    abstract fun find(text: String, from: Date, to: Date): Maybe<List<MessageDB>>

    /**
     * The same search limited to senders in users; an empty users list returns no rows because IN
     * () matches nothing.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE sender IN (:users) AND stealth_mode IS NULL AND inserted_at >= :from AND inserted_at <= :to " +
                "AND body LIKE '%' || :text || '%'"
    )
    abstract fun findByUsers(
        text: String,
        users: List<String>,
        from: Date,
        to: Date
    ): Maybe<List<MessageDB>>

    /**
     * The same search limited to chat_id values in chats; an empty chats list returns no rows.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE chat_id IN (:chats) AND stealth_mode IS NULL AND inserted_at >= :from AND inserted_at <= :to " +
                "AND body LIKE '%' || :text || '%'"
    )
    abstract fun findInChats(
        text: String,
        chats: List<String>,
        from: Date,
        to: Date
    ): Maybe<List<MessageDB>>

    /**
     * Both filters must hold, so a row is returned only when its chat is in chats and its sender
     * is in users.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE chat_id IN (:chats) AND stealth_mode IS NULL AND sender IN (:users) " +
                "AND inserted_at >= :from AND inserted_at <= :to " +
                "AND body LIKE '%' || :text || '%'"
    )
    abstract fun findInChatsByUsers(
        text: String,
        chats: List<String>,
        users: List<String>,
        from: Date,
        to: Date
    ): Maybe<List<MessageDB>>

    /**
     * Projects three columns into DebugMessageDB, newest first; the per-chat variant below has no
     * ORDER BY, so its row order is not defined.
     */
    @Query("SELECT sync_id, chat_id, body FROM $TABLE_NAME ORDER BY inserted_at DESC")
    abstract fun getDebugMessages(): Maybe<List<DebugMessageDB>>

    @Query("SELECT sync_id, chat_id, body FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract fun getDebugMessagesByChatId(chatId: String): Maybe<List<DebugMessageDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract fun getAllByChatId(chatId: String): Maybe<List<MessageDB>>

    /**
     * Newest-first page of up to limit rows, reading only the columns SearchMessageDB needs.
     */
    @Query(
        "SELECT sync_id, chat_id, body, mentions, inserted_at, has_attachment " +
                "FROM $TABLE_NAME WHERE chat_id = :chatId " +
                "ORDER BY inserted_at DESC LIMIT :limit"
    )
    abstract fun getBackwardAfterInsertedAt(
        chatId: String,
        limit: Int
    ): Maybe<List<SearchMessageDB>?>

    /**
     * The strict bound leaves out the anchor: rows at 100, 200 and 300 with eventInsertedAt 300
     * and limit 5 give 200, then 100.
     */
    @Query(
        "SELECT sync_id, chat_id, body, mentions, inserted_at, has_attachment " +
                "FROM $TABLE_NAME WHERE chat_id = :chatId AND inserted_at < :eventInsertedAt " +
                "ORDER BY inserted_at DESC LIMIT :limit"
    )
    abstract fun getBackwardAfterInsertedAt(
        chatId: String,
        eventInsertedAt: Long,
        limit: Int
    ): Maybe<List<SearchMessageDB>?>

    /**
     * Oldest-first page from the start of the chat; like every Blocking query here it runs
     * synchronously on the caller's thread.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId ORDER BY inserted_at ASC LIMIT :limit")
    abstract fun getForwardBlocking(chatId: String, limit: Int): List<MessageDB>

    /**
     * Inclusive anchor: rows at 100, 200 and 300 with eventInsertedAt 200 and limit 2 give 200,
     * 300, so the anchor row is part of the page.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId AND inserted_at >= :eventInsertedAt ORDER BY inserted_at ASC LIMIT :limit")
    abstract fun getForwardBlocking(chatId: String, eventInsertedAt: Long, limit: Int): List<MessageDB>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId ORDER BY inserted_at DESC LIMIT :limit")
    abstract fun getBackwardBlocking(chatId: String, limit: Int): List<MessageDB>

    /**
     * Also inclusive, unlike getBackwardAfterInsertedAt: the same rows with anchor 200 and limit 2
     * give 200, 100.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId AND inserted_at <= :eventInsertedAt ORDER BY inserted_at DESC LIMIT :limit")
    abstract fun getBackwardBlocking(chatId: String, eventInsertedAt: Long, limit: Int): List<MessageDB>

    /**
     * Steps offset rows forward from insertedAt (inclusive) and returns that row's inserted_at, or
     * null when fewer rows remain. With rows 100, 200, 300 and 400, insertedAt 200 and offset 2,
     * the result is 400; offset 0 returns the first row at or after the anchor.
     */
    @Query(
        "SELECT inserted_at " +
                "FROM $TABLE_NAME WHERE chat_id = :chatId AND inserted_at >= :insertedAt " +
                "ORDER BY inserted_at ASC LIMIT 1 OFFSET :offset"
    )
    abstract fun getAscInitialInsertedAt(
        chatId: String,
        insertedAt: Long,
        offset: Int
    ): Long?

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId ORDER BY inserted_at DESC LIMIT 1")
    abstract fun getLastEvent(chatId: String): Maybe<MessageDB>

    /**
     * Unlike getLastEvent, this skips a row whose sync_id equals its chat_id, so a chat holding
     * only such a row gives null.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId and chat_id != sync_id ORDER BY inserted_at DESC LIMIT 1")
    abstract fun getLastEventBlocking(chatId: String): MessageDB?

    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE chat_id = :chatId AND affect_sorting = 1 AND chat_id != sync_id " +
                "ORDER BY inserted_at DESC LIMIT 1"
    )
    /**
     * Newest row with affect_sorting = 1, also skipping rows whose sync_id equals chat_id; the
     * Maybe completes empty when no row qualifies.
     */
    abstract fun getLastEventAffectSorting(chatId: String): Maybe<MessageDB>

    /**
     * An empty eventTypeList matches no rows.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE event_type in (:eventTypeList)")
    abstract fun getAllByType(eventTypeList: List<Int>): Maybe<List<MessageDB>?>

    /**
     * Returns only rows with my = 0 that are strictly newer than the threshold, newest first; a
     * row exactly at the threshold is left out.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE chat_id = :chatId AND my = 0 AND inserted_at > :minInsertedAtForMessageNewReport " +
                "ORDER BY inserted_at DESC"
    )
    abstract fun getAllUnreadEventsDesc(
        chatId: String,
        minInsertedAtForMessageNewReport: Long
    ): Maybe<List<MessageDB>?>

    /**
     * Half-open window: inserted_at must be above reportedFrom and at most reportedAt, so adjacent
     * windows (0,100] and (100,200] never return a row twice. Room binds isMy as 0 or 1 to compare
     * with the my column.
     */
    @Query(
        "SELECT sync_id FROM $TABLE_NAME " +
                "WHERE chat_id = :chatId AND inserted_at > :reportedFrom AND inserted_at <= :reportedAt AND my = :isMy"
    )
    abstract fun getNotReportedSyncIds(
        chatId: String,
        isMy: Boolean,
        reportedFrom: Long,
        reportedAt: Long
    ): Maybe<List<String>?>

    /**
     * Room binds the vararg as the IN list, so calling with no event types returns no rows.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId AND event_type in (:eventTypes)")
    abstract fun getByEventType(
        chatId: String,
        vararg eventTypes: Int
    ): Maybe<List<MessageDB>?>

    /**
     * Inclusive bound, so a row at exactly insertedAt is returned.
     */
    @Query("SELECT sync_id FROM $TABLE_NAME WHERE chat_id = :chatId AND inserted_at <= :insertedAt")
    abstract suspend fun getBeforeInsertedAtSyncIds(chatId: String, insertedAt: Long): List<String>?

    @Query(
        "SELECT sync_id FROM $TABLE_NAME " +
                "WHERE inserted_at < :insertedAt ORDER BY inserted_at DESC LIMIT 1"
    )
    /**
     * Searches the whole table rather than one chat, with a strict bound. When several rows share
     * the nearest inserted_at, the query does not define which one comes back. The Maybe completes
     * empty when no older row exists.
     */
    abstract fun getPrevToInsertedAt(insertedAt: Long): Maybe<String>

    @Query(
        "SELECT sync_id FROM $TABLE_NAME " +
                "WHERE inserted_at > :insertedAt ORDER BY inserted_at ASC LIMIT 1"
    )
    /**
     * Mirrors getPrevToInsertedAt toward newer rows, with the same table-wide scope and strict
     * bound.
     */
    abstract fun getNextToInsertedAt(insertedAt: Long): Maybe<String>

    /**
     * getById, getByIdBlocking, getBySyncIdBlocking and the one-argument getBySyncIdSuspend run
     * the same lookup and differ only in how the caller receives the result.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId LIMIT 1")
    abstract fun getById(syncId: String): Maybe<MessageDB?>

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId LIMIT 1")
    abstract fun getByIdBlocking(syncId: String): MessageDB?

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :eventSyncId LIMIT 1")
    abstract fun getBySyncIdBlocking(eventSyncId: String): MessageDB?

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :eventSyncId LIMIT 1")
    abstract suspend fun getBySyncIdSuspend(eventSyncId: String): MessageDB?

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :eventSyncId AND chat_id = :chatId LIMIT 1")
    abstract suspend fun getBySyncIdSuspend(eventSyncId: String, chatId: String): MessageDB?

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :eventSyncId and chat_id = :chatId")
    abstract fun observeBySyncIdAndChatId(eventSyncId: String, chatId: String): Flow<MessageDB>

    /**
     * The Flowable runs the query again whenever the table changes and emits an empty list while
     * no row has this sync_id.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :eventSyncId")
    abstract fun observeListBySyncId(eventSyncId: String): Flowable<List<MessageDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :eventSyncId LIMIT 1")
    abstract fun getBySyncId(eventSyncId: String): Maybe<MessageDB?>


    /**
     * Returns nothing when the sync_id exists under a different chat_id.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId AND chat_id = :chatId LIMIT 1")
    abstract fun getBySyncId(syncId: String, chatId: String): Maybe<MessageDB?>


    /**
     * SELECT * is mapped onto SearchMessageDB, so only the columns that type declares are read.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :eventSyncId LIMIT 1")
    abstract fun getSearchBySyncId(eventSyncId: String): Maybe<SearchMessageDB>

    @Query("SELECT chat_id FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract fun getChatIdBlocking(syncId: String): String

    /**
     * The Single emits an empty list when no id matches; result order does not follow input order.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id IN (:eventSyncIdList)")
    abstract fun getBySyncIds(eventSyncIdList: Collection<String>): Single<List<MessageDB>>

    /**
     * This query and getBySyncIdsStartersSuspend split the requested ids by whether sync_id equals
     * chat_id, so together they return every existing row in the list.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id IN (:eventSyncIdList) and sync_id != chat_id")
    abstract suspend fun getBySyncIdsExcludeStartersSuspend(eventSyncIdList: List<String>): List<MessageDB>?

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id IN (:eventSyncIdList) and sync_id = chat_id")
    abstract suspend fun getBySyncIdsStartersSuspend(eventSyncIdList: List<String>): List<MessageDB>?

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id in (:eventSyncId)")
    abstract suspend fun getSearchBySyncIds(eventSyncId: List<String>): List<SearchMessageDB>?

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId and sync_id in (:eventSyncId)")
    abstract suspend fun getSearchBySyncIdsAndChatId(
        eventSyncId: List<String>,
        chatId: String
    ): List<SearchMessageDB>?

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id in (:messageSyncIds) ORDER BY inserted_at ASC")
    abstract fun getSeveralBySyncId(messageSyncIds: Collection<String>): Maybe<List<MessageDB>?>

    /**
     * Emits a new value whenever the table changes, so a subscriber sees the flag turn true once
     * the row is inserted and false after it is deleted.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE sync_id = :syncId)")
    abstract fun observeIsSyncIdExists(syncId: String): Observable<Boolean>

    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE chat_id = :chatId)")
    abstract fun isChatIdExistsBlocking(chatId: String): Boolean

    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE sync_id = :syncId)")
    abstract fun isSyncIdExistsBlocking(syncId: String): Boolean

    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE sync_id = :syncId)")
    abstract suspend fun isSyncIdExists(syncId: String): Boolean?

    @Query("SELECT sync_id FROM $TABLE_NAME WHERE sync_id IN (:syncIds)")
    abstract fun getExistingSyncIds(syncIds: List<String>): Maybe<List<String>?>

    /**
     * Nearest row strictly after the anchor whose forward_boundary is not 2. SQL != gives NULL
     * when compared with NULL, so rows with a NULL forward_boundary are skipped too.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE chat_id = :chatId AND inserted_at > :eventInsertedAt AND forward_boundary != '2' " +
                "ORDER BY inserted_at ASC LIMIT 1"
    )
    abstract fun getBottomNotBoundaryPass(chatId: String, eventInsertedAt: Long): MessageDB?

    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE chat_id = :chatId AND inserted_at >= :eventInsertedAt AND event_type = '1008' " +
                "ORDER BY inserted_at ASC LIMIT 1"
    )
    /**
     * Inclusive bound, so a row at the anchor with event_type 1008 is itself returned; the Top
     * variants below mirror these two toward older rows with the same strict and inclusive bounds.
     */
    abstract fun getBottomRoutingChanged(chatId: String, eventInsertedAt: Long): MessageDB?

    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE chat_id = :chatId AND inserted_at < :eventInsertedAt AND backward_boundary != '2' " +
                "ORDER BY inserted_at DESC LIMIT 1"
    )
    /**
     * Same NULL rule as getBottomNotBoundaryPass, applied to backward_boundary.
     */
    abstract fun getTopNotBoundaryPass(chatId: String, eventInsertedAt: Long): MessageDB?

    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE chat_id = :chatId AND inserted_at <= :eventInsertedAt AND event_type = '1008' " +
                "ORDER BY inserted_at DESC LIMIT 1"
    )
    abstract fun getTopRoutingChanged(chatId: String, eventInsertedAt: Long): MessageDB?

    @Query("DELETE FROM $TABLE_NAME WHERE sync_id in (:syncIds)")
    abstract fun deleteBySyncIds(syncIds: Collection<String>): Completable

    /**
     * Removes every message of the chat; the overload below deletes only rows at or before
     * insertedAt and keeps newer ones.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract fun deleteByChatId(chatId: String): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE chat_id = :chatId AND inserted_at <= :insertedAt")
    abstract fun deleteByChatId(chatId: String, insertedAt: Long): Completable

    /**
     * deleteAll waits until its Completable is subscribed, while deleteAllBlocking deletes at once
     * on the calling thread.
     */
    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAllBlocking()

    /**
     * Also clears body, so a deleted message no longer matches any find query, because LIKE never
     * matches NULL.
     */
    @Query("UPDATE $TABLE_NAME SET deleted_at = :deletedAt, body = NULL WHERE sync_id = :syncId")
    abstract fun updateDeletedAt(syncId: String, deletedAt: Long): Completable

    @Query("UPDATE $TABLE_NAME SET send_state = :sendState WHERE sync_id = :syncId")
    abstract fun updateSendState(syncId: String, sendState: SendState): Completable

    @Query("UPDATE $TABLE_NAME SET send_state = :sendState WHERE sync_id = :syncId")
    abstract fun updateSendStateBlocking(syncId: String, sendState: SendState)

    /**
     * Overwrites every listed column with the given values, so a null argument stores NULL instead
     * of keeping the old value. chat_id, inserted_at, the boundary columns, send_state, features
     * and sym_key stay untouched. A syncId with no row changes nothing.
     */
    @Query(
        "UPDATE $TABLE_NAME SET sender = :sender, event_type = :eventType, type = :type, body = :body, " +
                "mentions = :mentions, latitude = :latitude, longitude = :longitude, " +
                "has_attachment = :hasAttachment, has_markdown = :hasMarkdown, " +
                "verification = :verification, decryption = :decryption, payload = :payload, " +
                "reply_message = :reply, forward_message = :forward, " +
                "stealth_mode = :stealthMode, stealth_burn_at = :burnAt, " +
                "conn_type = :connType, updated_at = :updatedAt, edited_at = :editedAt WHERE sync_id = :syncId"
    )
    abstract suspend fun updateMessage(
        sender: String?,
        eventType: Int,
        type: String?,
        body: String?,
        mentions: List<Mention>?,
        latitude: Double,
        longitude: Double,
        hasAttachment: Boolean,
        hasMarkdown: Boolean,
        verification: Int,
        decryption: Int,
        payload: String?,
        reply: Reply?,
        forward: MessageForward?,
        stealthMode: MessageStealthMode?,
        burnAt: Date?,
        connType: String?,
        updatedAt: Long?,
        editedAt: Long?,
        syncId: String
    )

    /**
     * With a null syncId the WHERE clause compares against NULL and matches no row, so the update
     * does nothing; the same holds for the three boundary updates below.
     */
    @Query("UPDATE $TABLE_NAME SET forward_boundary = :boundary WHERE sync_id = :syncId")
    abstract fun updateForwardBoundaryAsBlocking(syncId: String?, boundary: Int)

    @Query("UPDATE $TABLE_NAME SET backward_boundary = :boundary WHERE sync_id = :syncId")
    abstract fun updateBackwardBoundaryAsBlocking(syncId: String?, boundary: Int)

    @Query("UPDATE $TABLE_NAME SET forward_boundary = :boundary WHERE sync_id = :syncId")
    abstract fun updateForwardBoundary(syncId: String?, boundary: Int): Completable

    @Query("UPDATE $TABLE_NAME SET backward_boundary = :boundary WHERE sync_id = :syncId")
    abstract fun updateBackwardBoundary(syncId: String?, boundary: Int): Completable

    @Query("UPDATE $TABLE_NAME SET updated_at = :updatedAt WHERE sync_id = :syncId")
    abstract fun updateUpdatedAt(syncId: String, updatedAt: Long): Completable

    @Query("UPDATE $TABLE_NAME SET edited_at = :editedAt WHERE sync_id = :syncId")
    abstract fun updateEditedAt(syncId: String, editedAt: Long): Completable

    /**
     * Writes one value to both timestamp and inserted_at; paging, search and boundary queries
     * order and filter by inserted_at, so this moves the message within all of them.
     */
    @Query("UPDATE $TABLE_NAME SET timestamp = :insertedAt, inserted_at = :insertedAt WHERE sync_id = :syncId")
    abstract fun updateTimestampAndInsertedAt(syncId: String, insertedAt: Long): Completable

    /**
     * A null stealthMode puts the message back into the find results, which require stealth_mode
     * IS NULL; a non-null value removes it from them.
     */
    @Query("UPDATE $TABLE_NAME SET stealth_mode = :stealthMode WHERE sync_id = :syncId")
    abstract fun updateStealthMode(
        syncId: String,
        stealthMode: MessageStealthMode?
    ): Completable

    /**
     * The Maybe completes empty when no row has this sync_id; updateFeatures replaces the stored
     * list as a whole.
     */
    @Query("SELECT features FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract fun getFeaturesBySyncId(syncId: String): Maybe<List<String>>

    @Query("UPDATE $TABLE_NAME SET features = :features WHERE sync_id = :syncId")
    abstract suspend fun updateFeatures(syncId: String, features: List<String>)

    @Query("SELECT sym_key FROM $TABLE_NAME WHERE sync_id = :syncId LIMIT 1")
    abstract fun getSymKeyBySyncId(syncId: String): Maybe<String>

    /**
     * Orders ascending and takes the first row, so the result is the sync_id of the chat's oldest
     * row, or null for a chat with no rows.
     */
    @Query("SELECT sync_id FROM $TABLE_NAME WHERE chat_id = :chatId ORDER BY inserted_at ASC LIMIT 1")
    abstract suspend fun getLastVisibleSyncId(chatId: String): String?

    @Query("UPDATE $TABLE_NAME SET body = :body, mentions = :mentions, updated_at = :updatedAt, has_attachment = :hasAttachment, has_markdown = :hasMarkdown, type = :type  WHERE sync_id = :syncId")
    abstract fun updateBodyAndMentionsByUpdate(
        syncId: String,
        body: String?,
        mentions: List<Mention>?,
        updatedAt: Long,
        hasAttachment: Boolean,
        hasMarkdown: Boolean,
        type: String?
    ): Completable

    /**
     * TABLE_NAME is a compile-time constant spliced into every query string above, so it has to
     * match the table Room builds for MessageDB.
     */
    companion object {
        const val TABLE_NAME = "messages"
    }
}
