package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Date

import kotlinx.coroutines.flow.Flow

import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.converters.MentionList
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.Chat1x1
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatDBReportPositions
import ru.fenmevio.express.data.database.models.ChatDBSliderInfo
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.database.models.ChatUnreadMessagesDB
import ru.fenmevio.express.data.database.models.VoexChatDB
import ru.fenmevio.express.data.model.chat.CallPlateHostChatMeta
import ru.fenmevio.express.data.model.chat.ChatEditInfo
import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.data.model.chat.ChatSimpleData
import ru.fenmevio.express.data.model.chat.ParentChatMeta
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.chat.SmartAppReplyChatMeta
import ru.fenmevio.express.data.model.chat.ThreadMainIds
import ru.fenmevio.express.data.model.message.Mention

/**
 * Chats and threads share one table; a thread row has chat_type 'thread' and its parent in
 * parent_chat_id. `left` is an SQL keyword and stays backtick-quoted. A Maybe query completes
 * empty when no row matches, a Flowable one emits nothing until the row exists, and an empty
 * collection bound to IN (...) matches no rows.
 */
@Dao
abstract class ChatsDao : BaseDao<ChatDB>() {

    // ------------ region ChatDB ------------

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): Maybe<List<ChatDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getById(chatId: String): Maybe<ChatDB>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract suspend fun getByIdSuspend(chatId: String): ChatDB?

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getByIdBlocking(chatId: String): ChatDB?

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getChat(chatId: String): Maybe<ChatDB>

    /**
     * Emits again on every change to the chats table, so equal rows may repeat.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun observeById(chatId: String): Flowable<ChatDB>

    /**
     * Emits null while the row is missing, for example after the chat was deleted.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun observeByIdFlow(chatId: String): Flow<ChatDB?>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id IN (:chatIds)")
    abstract fun getByIdList(chatIds: Collection<String>): Maybe<List<ChatDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE active = :active")
    abstract fun getAllByActive(active: Boolean): Maybe<List<ChatDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_type = :chatType AND is_visible = 1")
    abstract fun getAllVisibleByChatType(chatType: String): Maybe<List<ChatDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_type = :chatType LIMIT 1")
    abstract fun getOneByChatType(chatType: String): Maybe<ChatDB>

    /**
     * Rows the user has joined at some point: active or left. Catalog entries stored before joining
     * are neither and are not returned.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id IN (:chatIds) AND (active = 1 OR `left` = 1)")
    abstract suspend fun getJoinedOpenChats(chatIds: Collection<String>): List<ChatDB>

    /**
     * Pinned chats of the main list, latest pin first, so the index is the list position.
     */
    @get:Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE pinned_at IS NOT NULL AND chat_type != 'thread' AND is_visible = 1 " +
                "ORDER BY pinned_at DESC"
    )
    abstract val pinned: Maybe<List<ChatDB>>

    /**
     * Pinned threads of the threads list, latest pin first.
     */
    @get:Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE pinned_at IS NOT NULL AND $THREADS_LIST_FILTER " +
                "ORDER BY pinned_at DESC"
    )
    abstract val pinnedThreads: Maybe<List<ChatDB>>

    // ------------ endregion ChatDB ------------

    // ------------ region ChatDbVo ------------

    @Query("SELECT * FROM $TABLE_NAME")
    @RewriteQueriesToDropUnusedColumns
    abstract fun getDbVoAll(): Maybe<List<ChatDbVo>>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    @RewriteQueriesToDropUnusedColumns
    abstract fun getDbVoById(chatId: String): Maybe<ChatDbVo>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    @RewriteQueriesToDropUnusedColumns
    abstract suspend fun getDbVoByIdSuspend(chatId: String): ChatDbVo?

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    @RewriteQueriesToDropUnusedColumns
    abstract fun getVOBBlocking(chatId: String): ChatDbVo?

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    @RewriteQueriesToDropUnusedColumns
    abstract fun observeDbVoById(chatId: String): Flowable<ChatDbVo>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id IN (:chatIds)")
    @RewriteQueriesToDropUnusedColumns
    abstract fun getDbVoByIdList(chatIds: Collection<String>): Maybe<List<ChatDbVo>>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id IN (:chatIds)")
    @RewriteQueriesToDropUnusedColumns
    abstract fun getVOListBlocking(chatIds: Collection<String>): List<ChatDbVo>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_type IN (:chatTypes)")
    @RewriteQueriesToDropUnusedColumns
    abstract suspend fun getDbVoByChatType(chatTypes: List<String>): List<ChatDbVo>

    /**
     * The next `limit` chats by last activity that are not in exceptIdList. Threads are included.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME WHERE chat_id NOT IN (:exceptIdList) " +
                "ORDER BY IFNULL(sorting_inserted_at, inserted_at) DESC LIMIT :limit"
    )
    @RewriteQueriesToDropUnusedColumns
    abstract fun getDbVoExcept(exceptIdList: Collection<String>, limit: Int): Maybe<List<ChatDbVo>>

    @Query(
        "SELECT * FROM $TABLE_NAME WHERE chat_id IN (:chatIdList) AND chat_id NOT IN (:exceptIdList) " +
                "ORDER BY IFNULL(sorting_inserted_at, inserted_at) DESC LIMIT :limit"
    )
    @RewriteQueriesToDropUnusedColumns
    abstract fun getDbVoByIdListExcept(
        chatIdList: Collection<String>,
        exceptIdList: Collection<String>,
        limit: Int
    ): Maybe<List<ChatDbVo>>

    /**
     * A page of the main chat list: visible chats without threads, in list order.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $CHATS_LIST_FILTER $LIST_ORDER LIMIT :limit OFFSET :offset")
    @RewriteQueriesToDropUnusedColumns
    abstract fun getDbVoPaged(offset: Int, limit: Int): Maybe<List<ChatDbVo>>

    @Query("SELECT * FROM $TABLE_NAME WHERE $CHATS_LIST_FILTER $LIST_ORDER LIMIT :limit OFFSET :offset")
    @RewriteQueriesToDropUnusedColumns
    abstract fun observeDbVoPaged(offset: Int, limit: Int): Flowable<List<ChatDbVo>>

    /**
     * The chats a search found, already cut to one page, in list order.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id IN (:chatIds) $LIST_ORDER")
    @RewriteQueriesToDropUnusedColumns
    abstract fun observeDbVoPaged(chatIds: List<String>): Flowable<List<ChatDbVo>>

    /**
     * A page of the chats the user can post to, threads included.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $SHARE_FILTER $LIST_ORDER LIMIT :limit OFFSET :offset")
    @RewriteQueriesToDropUnusedColumns
    abstract fun getDbVoPagedForShare(offset: Int, limit: Int): Maybe<List<ChatDbVo>>

    @Query("SELECT * FROM $TABLE_NAME WHERE $SHARE_FILTER $LIST_ORDER LIMIT :limit OFFSET :offset")
    @RewriteQueriesToDropUnusedColumns
    abstract fun observeDbVoPagedForShare(offset: Int, limit: Int): Flowable<List<ChatDbVo>>

    @Query(
        "SELECT * FROM $TABLE_NAME WHERE $SHARE_FILTER AND chat_type != 'thread' " +
                "$LIST_ORDER LIMIT :limit OFFSET :offset"
    )
    @RewriteQueriesToDropUnusedColumns
    abstract fun getDbVoPagedForShareExceptThreads(offset: Int, limit: Int): Maybe<List<ChatDbVo>>

    /**
     * A page of the threads list: subscribed, visible threads of every chat.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $THREADS_LIST_FILTER $LIST_ORDER LIMIT :limit OFFSET :offset")
    @RewriteQueriesToDropUnusedColumns
    abstract fun observeDbVoPagedByTypeThreads(offset: Int, limit: Int): Flowable<List<ChatDbVo>>

    /**
     * A page of all threads of one chat, subscribed or not.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME WHERE chat_type = 'thread' AND parent_chat_id = :parentChatId " +
                "$LIST_ORDER LIMIT :limit OFFSET :offset"
    )
    @RewriteQueriesToDropUnusedColumns
    abstract fun observeDbVoPagedByParentChatId(
        parentChatId: String,
        offset: Int,
        limit: Int
    ): Flowable<List<ChatDbVo>>

    /**
     * Subscribed threads whose parent is one of chatIds.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_type = 'thread' AND active = 1 AND parent_chat_id IN (:chatIds)")
    @RewriteQueriesToDropUnusedColumns
    abstract suspend fun getActiveThreadIdForChats(chatIds: List<String>): List<ChatDbVo>

    // ------------ endregion ChatDbVo ------------

    // ------------ region Single columns and projections ------------

    @Query("SELECT chat_type FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getChatType(chatId: String): Maybe<String>

    @Query("SELECT chat_type FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getChatTypeBlocking(chatId: String): String?

    /**
     * The converter reads a NULL column as the default settings, so a stored chat always emits.
     */
    @Query("SELECT chat_settings FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getSettingsById(chatId: String): Maybe<ChatSettings>

    @Query("SELECT chat_settings FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract suspend fun getSettingsByIdSuspend(chatId: String): ChatSettings?

    @Query(
        "SELECT chat_id, received_position_at, read_position_at, position_event_inserted_at " +
                "FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1"
    )
    abstract fun getReportPositionsByChatIdBlocking(chatId: String): ChatDBReportPositions?

    /**
     * Completes empty when no read position is stored, as well as for an unknown chat.
     */
    @Query("SELECT read_position_at FROM $TABLE_NAME WHERE chat_id = :chatId AND read_position_at IS NOT NULL LIMIT 1")
    abstract fun getReadPositionAtByChatId(chatId: String): Maybe<Date>

    @Query("SELECT inserted_at FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getInsertedAtByChatId(chatId: String): Maybe<Date>

    /**
     * Completes empty when there is no draft.
     */
    @Query("SELECT user_input FROM $TABLE_NAME WHERE chat_id = :chatId AND user_input IS NOT NULL LIMIT 1")
    abstract fun getInputText(chatId: String): Maybe<String>

    /**
     * A NULL column reads as an empty list.
     */
    @Query("SELECT mentions FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getInputMentions(chatId: String): Maybe<MentionList>

    /**
     * Ids of the keys of the chat; an empty keys column gives an empty list.
     */
    fun getKeysByChatId(chatId: String): Maybe<List<String>> =
        getKeysStringListByChatId(chatId).map { it.strings }

    @Query("SELECT `keys` FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getKeysStringListByChatId(chatId: String): Maybe<StringList>

    @Query("SELECT missed_calls FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getMissedCallsCount(chatId: String): Maybe<Int>

    /**
     * False for an unknown chat.
     */
    @Query("SELECT shared_history FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getSharedHistoryBlocking(chatId: String): Boolean

    @Query("SELECT shared_history FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun observeSharedHistoryById(chatId: String): Flowable<Boolean>

    @Query("SELECT stealth_enabled FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun observeStealthEnabledById(chatId: String): Flowable<Boolean>

    /**
     * False for an unknown chat.
     */
    @Query("SELECT is_trusted_cts_users FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getIsTrustedCtsUsersBlocking(chatId: String): Boolean

    @Query("SELECT message_pinned_sync_id FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getPinnedMessageSyncId(chatId: String): String?

    /**
     * The huid stored with the pin, or null when none is stored.
     */
    @Query("SELECT message_pinned_by FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getPinAuthor(chatId: String): String?

    /**
     * Null for a chat without a parent and for an unknown chat.
     */
    @Query("SELECT parent_chat_id FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract suspend fun getParentChatId(chatId: String): String?

    /**
     * Null unless threadId is a stored thread with a parent.
     */
    @Query("SELECT parent_chat_id FROM $TABLE_NAME WHERE chat_id = :threadId AND chat_type = 'thread' LIMIT 1")
    abstract suspend fun getParentChatIdForThread(threadId: String): String?

    /**
     * The meta of the chat chatId itself, as threads of that chat use it.
     */
    @Query(
        "SELECT chat_id, chat_type, members_type, is_trusted_cts_users, my_conn_type, name, `left` " +
                "FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1"
    )
    abstract fun getParentChatMeta(chatId: String): Maybe<ParentChatMeta>

    /**
     * One entry per stored chat of parentChatIds; unknown ids are left out.
     */
    @Query(
        "SELECT chat_id, chat_type, members_type, is_trusted_cts_users, my_conn_type, name, `left` " +
                "FROM $TABLE_NAME WHERE chat_id IN (:parentChatIds)"
    )
    abstract fun getParentChatMetaList(parentChatIds: List<String>): Maybe<List<ParentChatMeta>>

    @Query(
        "SELECT chat_id, chat_type, members_type, is_trusted_cts_users, my_conn_type, name, `left` " +
                "FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1"
    )
    abstract fun observeParentChatMeta(chatId: String): Flow<ParentChatMeta>

    /**
     * Emits null while the chat row is missing.
     */
    @Query(
        "SELECT avatar, name, threads_enabled, members_type, shared_history " +
                "FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1"
    )
    abstract fun observeEditInfoById(chatId: String): Flow<ChatEditInfo?>

    @Query("SELECT chat_id, name, avatar, members_type FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun getCallPlateChatInfoById(chatId: String): Maybe<CallPlateHostChatMeta>

    @Query("SELECT chat_id, name, chat_type, am_i_admin FROM $TABLE_NAME WHERE chat_id IN (:chatsIds)")
    abstract fun getChatSliderInfoList(chatsIds: List<String>): Single<List<ChatDBSliderInfo>>

    @Query("SELECT chat_id, name, chat_type, am_i_admin, is_visible FROM $TABLE_NAME WHERE chat_id IN (:chatIds)")
    abstract suspend fun getSimpleChat(chatIds: List<String>): List<ChatSimpleData>

    /**
     * Every visible chat a smart app may offer as a reply target, threads excepted, in list order.
     */
    @Query(
        "SELECT chat_id, chat_type, name, avatar, members_type, is_trusted_cts_users, my_conn_type " +
                "FROM $TABLE_NAME WHERE $CHATS_LIST_FILTER $LIST_ORDER"
    )
    abstract suspend fun getAllSmartAppReplyChatMetasSorted(): List<SmartAppReplyChatMeta>

    @Query(
        "SELECT chat_id, chat_type, name, avatar, members_type, is_trusted_cts_users, my_conn_type " +
                "FROM $TABLE_NAME WHERE chat_id IN (:chatIds) AND $CHATS_LIST_FILTER $LIST_ORDER"
    )
    abstract suspend fun getSmartAppReplyChatMetasByIds(chatIds: List<String>): List<SmartAppReplyChatMeta>

    /**
     * One row per other member of every chat of chatTypes, paired with that chat.
     */
    @Query(
        "SELECT chat_members.huid AS huid, $TABLE_NAME.chat_id AS chat_id FROM $TABLE_NAME " +
                "INNER JOIN chat_members ON chat_members.chat_id = $TABLE_NAME.chat_id " +
                "WHERE $TABLE_NAME.chat_type IN (:chatTypes) AND chat_members.huid != :myHuid"
    )
    abstract fun get1x1Chats(chatTypes: List<String>, myHuid: String): Maybe<List<Chat1x1>>

    /**
     * The personal chat (with a user or a bot) that has huid among its members.
     */
    @Query(
        "SELECT $TABLE_NAME.chat_id FROM $TABLE_NAME " +
                "INNER JOIN chat_members ON chat_members.chat_id = $TABLE_NAME.chat_id " +
                "WHERE $TABLE_NAME.chat_type IN ('chat', 'botx') AND chat_members.huid = :huid LIMIT 1"
    )
    abstract fun getChatIdWithUser(huid: String): Maybe<String>

    @Query("SELECT chat_id, unread_messages FROM $TABLE_NAME WHERE unread_messages > 0")
    abstract fun getUnreadChats(): Maybe<List<ChatUnreadMessagesDB>>

    @Query("SELECT chat_id, unread_messages FROM $TABLE_NAME WHERE chat_id IN (:chatIds)")
    abstract fun observeUnreadChatsForList(chatIds: Collection<String>): Flow<List<ChatUnreadMessagesDB>>

    /**
     * The number of threads of the chat that have unread messages.
     */
    @Query(
        "SELECT COUNT(*) FROM $TABLE_NAME " +
                "WHERE chat_type = 'thread' AND parent_chat_id = :parentChatId AND unread_messages > 0"
    )
    abstract fun observeUnreadThreadsByParentId(parentChatId: String): Flow<Int>

    /**
     * A thread's id is the sync id of its starter message.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE chat_id = :chatId AND unread_messages > 0)")
    abstract fun hasUnreadMessagesBlocking(chatId: String): Boolean

    @Query("SELECT chat_id, is_visible, `left` FROM $TABLE_NAME WHERE chat_id = :chatId LIMIT 1")
    abstract fun observeVoexChat(chatId: String): Flowable<VoexChatDB>

    /**
     * Ids of every stored call chat. The list changes only when a call chat is added or removed.
     */
    @Query("SELECT chat_id FROM $TABLE_NAME WHERE chat_type = 'voex_call'")
    abstract fun observeNewVoexChat(): Flowable<List<String>>

    @Query("SELECT chat_id FROM $TABLE_NAME WHERE chat_type = 'global'")
    abstract fun getGlobalChatIds(): Maybe<List<String>>

    @Query("SELECT chat_id FROM $TABLE_NAME WHERE chat_id IN (:chatIds)")
    abstract suspend fun getExistingChatIds(chatIds: Collection<String>): List<String>

    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE chat_id = :chatId)")
    abstract fun isChatExistsBlocking(chatId: String): Boolean

    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE chat_id = :chatId)")
    abstract suspend fun isChatExistsSuspended(chatId: String): Boolean

    // ------------ endregion Single columns and projections ------------

    // ------------ region Threads ------------

    /**
     * A thread row is active while the user is subscribed to it.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE chat_id = :chatId AND chat_type = 'thread' AND active = 0)")
    abstract suspend fun isItUnsubscribedThread(chatId: String): Boolean

    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE chat_type = 'thread' AND active = 1)")
    abstract suspend fun isActiveThreadExists(): Boolean

    /**
     * Threads without a stored parent are left out.
     */
    @Query(
        "SELECT chat_id, parent_chat_id FROM $TABLE_NAME " +
                "WHERE chat_type = 'thread' AND active = 1 AND parent_chat_id IS NOT NULL"
    )
    abstract suspend fun getAllActiveThreadIds(): List<ThreadMainIds>

    @Query("SELECT chat_id, parent_chat_id FROM $TABLE_NAME WHERE chat_type = 'thread' AND parent_chat_id = :parentChatId")
    abstract suspend fun getThreadIdsByParentId(parentChatId: String): List<ThreadMainIds>

    @Query("SELECT chat_id FROM $TABLE_NAME WHERE chat_type = 'thread' AND active = 1 AND parent_chat_id IN (:parentIds)")
    abstract suspend fun getActiveThreadIdsByParentIds(parentIds: List<String>): List<String>

    /**
     * Does nothing for a chat that is not a thread.
     */
    @Query("UPDATE $TABLE_NAME SET active = 1 WHERE chat_id = :chatId AND chat_type = 'thread'")
    abstract suspend fun markAsSubscribed(chatId: String)

    /**
     * Threads take the keys and connection fields of their parent chat.
     */
    @Query(
        "UPDATE $TABLE_NAME SET `keys` = :keys, my_conn_type = :myConnType, members_type = :membersType " +
                "WHERE chat_type = 'thread' AND parent_chat_id = :parentChatId"
    )
    abstract suspend fun updateChatsThread(
        keys: StringList,
        myConnType: String,
        membersType: String,
        parentChatId: String
    )

    /**
     * The threads of these chats can be written to again.
     */
    @Query("UPDATE $TABLE_NAME SET `left` = 0 WHERE chat_type = 'thread' AND parent_chat_id IN (:chatIds)")
    abstract suspend fun enableChatsThreads(chatIds: List<String>)

    /**
     * The threads of these chats are marked left, as their parent can no longer be written to.
     */
    @Query("UPDATE $TABLE_NAME SET `left` = 1 WHERE chat_type = 'thread' AND parent_chat_id IN (:chatIds)")
    abstract suspend fun disableChatsThreads(chatIds: List<String>)

    @Query("DELETE FROM $TABLE_NAME WHERE chat_type = 'thread' AND parent_chat_id IN (:chatIds)")
    abstract suspend fun deleteThreadsByChatId(chatIds: List<String>)

    // ------------ endregion Threads ------------

    // ------------ region Search ------------

    /**
     * Ids of visible chats of chatTypes whose search field contains text. text is expected
     * lowercased, as search_field is stored; % and _ in it act as wildcards.
     */
    @Query(
        "SELECT chat_id FROM $TABLE_NAME WHERE chat_type IN (:chatTypes) AND is_visible = 1 " +
                "AND search_field LIKE '%' || :text || '%' $LIST_ORDER"
    )
    abstract fun findChats(chatTypes: List<String>, text: String): Maybe<List<String>>

    @Query(
        "SELECT chat_id FROM $TABLE_NAME WHERE chat_type IN (:chatTypes) AND $SHARE_FILTER " +
                "AND search_field LIKE '%' || :text || '%' $LIST_ORDER"
    )
    abstract fun findChatsForShare(chatTypes: List<String>, text: String): Maybe<List<String>>

    /**
     * The personal chats among chatIds; their titles come from the companion's profile.
     */
    @Query(
        "SELECT chat_id FROM $TABLE_NAME WHERE chat_id IN (:chatIds) AND chat_type IN ('chat', 'botx') " +
                "AND is_visible = 1 $LIST_ORDER"
    )
    abstract fun findNotNamedChats(chatIds: List<String>): Maybe<List<String>>

    @Query(
        "SELECT chat_id FROM $TABLE_NAME WHERE chat_id IN (:chatIds) AND chat_type IN ('chat', 'botx') " +
                "AND $SHARE_FILTER $LIST_ORDER"
    )
    abstract fun findNotNamedChatsForShare(chatIds: List<String>): Maybe<List<String>>

    @Query("SELECT chat_id FROM $TABLE_NAME WHERE chat_id IN (:chatIds) AND search_field LIKE '%' || :text || '%'")
    abstract suspend fun findChatsByIds(chatIds: List<String>, text: String): List<String>

    // ------------ endregion Search ------------

    // ------------ region Update ------------

    /**
     * REPLACE: a chat whose chat_id is stored already replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdate(chats: Collection<ChatDB>)

    @Query("UPDATE $TABLE_NAME SET is_visible = :isVisible WHERE chat_id = :chatId")
    abstract fun updateIsVisible(chatId: String, isVisible: Boolean): Completable

    @Query("UPDATE $TABLE_NAME SET is_visible = :isVisible WHERE chat_id = :chatId")
    abstract fun setVisibility(chatId: String, isVisible: Boolean): Completable

    @Query("UPDATE $TABLE_NAME SET parent_chat_id = :parentChatId WHERE chat_id = :chatId")
    abstract fun setParent(chatId: String, parentChatId: String): Completable

    @Query("UPDATE $TABLE_NAME SET `left` = :left WHERE chat_id = :chatId")
    abstract fun updateLeft(chatId: String, left: Boolean): Completable

    /**
     * name is NOT NULL, so a null name fails with a constraint error.
     */
    @Query("UPDATE $TABLE_NAME SET name = :name WHERE chat_id = :chatId")
    abstract suspend fun updateName(chatId: String, name: String?)

    @Query("UPDATE $TABLE_NAME SET name = :name WHERE chat_id = :chatId")
    abstract suspend fun updateNameSuspended(chatId: String, name: String)

    @Query("UPDATE $TABLE_NAME SET shared_history = :sharedHistory WHERE chat_id = :chatId")
    abstract fun updateSharedHistory(chatId: String, sharedHistory: Boolean): Completable

    @Query("UPDATE $TABLE_NAME SET threads_enabled = :threadsEnabled WHERE chat_id = :chatId")
    abstract suspend fun updateThreadsEnabled(chatId: String, threadsEnabled: Boolean)

    /**
     * pinned_at follows the pin time of the settings, since the list order reads that column.
     */
    fun updateSettings(chatId: String, chatSettings: ChatSettings): Completable =
        updateSettings(chatId, chatSettings, chatSettings.pinnedAt)

    @Query(
        "UPDATE $TABLE_NAME SET chat_settings = :chatSettings, pinned_at = :pinnedAt WHERE chat_id = :chatId"
    )
    abstract fun updateSettings(chatId: String, chatSettings: ChatSettings, pinnedAt: Date?): Completable

    @Query(
        "UPDATE $TABLE_NAME SET stealth_enabled = :stealthEnabled, stealth_burn_in = :stealthBurnIn, " +
                "stealth_expire_in = :stealthExpireIn, stealth_disable_web = :stealthDisableWeb " +
                "WHERE chat_id = :chatId"
    )
    abstract fun updateSMSettings(
        chatId: String,
        stealthEnabled: Boolean,
        stealthBurnIn: Int?,
        stealthExpireIn: Int?,
        stealthDisableWeb: Boolean
    ): Completable

    @Query("UPDATE $TABLE_NAME SET user_input = :userInput WHERE chat_id = :chatId")
    abstract fun updateUserInput(chatId: String, userInput: String?): Completable

    /**
     * The converter stores null as an empty list.
     */
    @Query("UPDATE $TABLE_NAME SET mentions = :mentions WHERE chat_id = :chatId")
    abstract suspend fun updateMentions(chatId: String, mentions: List<Mention>?)

    @Query("UPDATE $TABLE_NAME SET reply_message = :reply WHERE chat_id = :chatId")
    abstract fun updateReply(chatId: String, reply: Reply?): Completable

    @Query(
        "UPDATE $TABLE_NAME SET position_event_sync_id = :syncId, position_event_inserted_at = :insertedAt " +
                "WHERE chat_id = :chatId"
    )
    abstract suspend fun updatePosition(chatId: String, syncId: String?, insertedAt: Date?)

    /**
     * Sets the own position to the event, and moves the last event to it too when the stored last
     * event is older or missing. SQLite reads the old values in every SET expression.
     */
    @Query(
        "UPDATE $TABLE_NAME SET position_event_sync_id = :syncId, position_event_inserted_at = :insertedAt, " +
                "last_event_sync_id = CASE WHEN last_event_inserted_at IS NULL OR last_event_inserted_at < :insertedAt " +
                "THEN :syncId ELSE last_event_sync_id END, " +
                "last_event_inserted_at = CASE WHEN last_event_inserted_at IS NULL OR last_event_inserted_at < :insertedAt " +
                "THEN :insertedAt ELSE last_event_inserted_at END " +
                "WHERE chat_id = :chatId"
    )
    abstract fun updatePositionAndLastEvents(chatId: String, syncId: String, insertedAt: Date): Completable

    @Query(
        "UPDATE $TABLE_NAME SET position_event_sync_id = :syncId, position_event_inserted_at = :insertedAt, " +
                "last_event_sync_id = CASE WHEN last_event_inserted_at IS NULL OR last_event_inserted_at < :insertedAt " +
                "THEN :syncId ELSE last_event_sync_id END, " +
                "last_event_inserted_at = CASE WHEN last_event_inserted_at IS NULL OR last_event_inserted_at < :insertedAt " +
                "THEN :insertedAt ELSE last_event_inserted_at END " +
                "WHERE chat_id = :chatId"
    )
    abstract suspend fun updatePositionAndLastEventsSuspend(chatId: String, syncId: String, insertedAt: Date)

    /**
     * Only moves the read position forward; an older or null value leaves it as it is.
     */
    @Query(
        "UPDATE $TABLE_NAME SET read_position_at = :readPositionAt " +
                "WHERE chat_id = :chatId AND :readPositionAt IS NOT NULL " +
                "AND (read_position_at IS NULL OR read_position_at < :readPositionAt)"
    )
    abstract fun updateReadPositionAtByMax(chatId: String, readPositionAt: Date?): Completable

    @Query(
        "UPDATE $TABLE_NAME SET read_position_at = :readPositionAt " +
                "WHERE chat_id = :chatId AND (read_position_at IS NULL OR read_position_at < :readPositionAt)"
    )
    abstract fun updateReadPositionAtByMaxBlocking(chatId: String, readPositionAt: Date)

    /**
     * Only moves the received position forward.
     */
    @Query(
        "UPDATE $TABLE_NAME SET received_position_at = :receivedPositionAt " +
                "WHERE chat_id = :chatId AND (received_position_at IS NULL OR received_position_at < :receivedPositionAt)"
    )
    abstract fun updateReceivedPositionAtByMax(chatId: String, receivedPositionAt: Date): Completable

    /**
     * The last event and the sorting event are written together; null clears a field.
     */
    @Query(
        "UPDATE $TABLE_NAME SET last_event_sync_id = :lastEventSyncId, last_event_inserted_at = :lastEventInsertedAt, " +
                "sorting_sync_id = :sortingSyncId, sorting_inserted_at = :sortingInsertedAt WHERE chat_id = :chatId"
    )
    abstract fun updateLastEventDataBlocking(
        chatId: String,
        lastEventSyncId: String?,
        lastEventInsertedAt: Date?,
        sortingSyncId: String?,
        sortingInsertedAt: Date?
    )

    /**
     * The sorting event stays, so the chat keeps its place in the list.
     */
    @Query(
        "UPDATE $TABLE_NAME SET last_event_sync_id = :lastEventSyncId, last_event_inserted_at = :lastEventInsertedAt " +
                "WHERE chat_id = :chatId"
    )
    abstract fun updateLastEventDataKeepSorting(
        chatId: String,
        lastEventSyncId: String?,
        lastEventInsertedAt: Date?
    ): Completable

    @Query(
        "UPDATE $TABLE_NAME SET last_event_sync_id = NULL, last_event_inserted_at = NULL, " +
                "sorting_sync_id = NULL, sorting_inserted_at = NULL WHERE chat_id = :chatId"
    )
    abstract fun deleteLastEventData(chatId: String): Completable

    @Query("UPDATE $TABLE_NAME SET last_event_sync_id = NULL, last_event_inserted_at = NULL WHERE chat_id = :chatId")
    abstract fun deleteLastEventDataKeepSorting(chatId: String): Completable

    /**
     * All three null clear the pinned message of the chat.
     */
    @Query(
        "UPDATE $TABLE_NAME SET message_pinned_sync_id = :syncId, message_pinned_at = :pinnedAt, " +
                "message_pinned_by = :senderHuid WHERE chat_id = :chatId"
    )
    abstract suspend fun updatePin(chatId: String, senderHuid: String?, pinnedAt: Date?, syncId: String?)

    @Query("UPDATE $TABLE_NAME SET message_pinned_by = :senderHuid WHERE chat_id = :chatId")
    abstract suspend fun updatePinAuthor(chatId: String, senderHuid: String?)

    @Query("UPDATE $TABLE_NAME SET message_pinned_sync_id = :syncId WHERE chat_id = :chatId")
    abstract suspend fun updatePinMessages(syncId: String?, chatId: String)

    @Query("UPDATE $TABLE_NAME SET unread_messages = unread_messages + 1 WHERE chat_id = :chatId")
    abstract fun incrementUnreadMessages(chatId: String): Completable

    @Query("UPDATE $TABLE_NAME SET missed_calls = missed_calls + 1 WHERE chat_id = :chatId")
    abstract fun incrementMissedCalls(chatId: String): Completable

    @Query("UPDATE $TABLE_NAME SET missed_calls = 0 WHERE missed_calls != 0")
    abstract fun resetAllMissedCalls(): Completable

    /**
     * Empties the key list, so the keys are requested again with the chat.
     */
    @Query("UPDATE $TABLE_NAME SET `keys` = '' WHERE chat_id = :chatId")
    abstract suspend fun invalidateChatKeys(chatId: String)

    // ------------ endregion Update ------------

    // ------------ region Delete ------------

    /**
     * Removes only rows the user never joined, such as catalog entries stored before joining.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE chat_id IN (:chatIds) AND active = 0 AND `left` = 0")
    abstract suspend fun deleteNotJoinedByIds(chatIds: Collection<String>)

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    // ------------ endregion Delete ------------

    companion object {
        const val TABLE_NAME = "chats"

        /**
         * The main chat list: visible chats, threads excepted.
         */
        private const val CHATS_LIST_FILTER = "is_visible = 1 AND chat_type != 'thread'"

        /**
         * The threads list: visible threads the user is subscribed to.
         */
        private const val THREADS_LIST_FILTER = "chat_type = 'thread' AND active = 1 AND is_visible = 1"

        /**
         * Chats the user can post to: joined, not left, visible, and channels only as an admin.
         */
        private const val SHARE_FILTER =
            "active = 1 AND `left` = 0 AND is_visible = 1 AND (chat_type != 'channel' OR am_i_admin = 1)"

        /**
         * The order of ChatSortComparator: pinned chats first, latest pin first (a NULL pinned_at
         * sorts last in DESC); then chats with a draft or a reply; then the latest sorting event, or
         * the chat's insertion time when it has none.
         */
        private const val LIST_ORDER = "ORDER BY pinned_at DESC, " +
                "(TRIM(IFNULL(user_input, '')) = '' AND reply_message IS NULL) ASC, " +
                "IFNULL(sorting_inserted_at, inserted_at) DESC"
    }
}
