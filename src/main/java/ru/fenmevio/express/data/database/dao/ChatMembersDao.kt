/*
 * Room queries over the chat_members table, where each row ties a member huid to a chat_id and
 * carries chat_type, user_kind, conn_type and is_admin. Many lookups are declared more than once
 * with the same SQL. They differ only in how the result arrives: RxJava Maybe, Single, Completable
 * or Flowable, a Kotlin suspend call, or a blocking call that runs the query when invoked. The
 * Flowable methods emit again whenever the table changes, while the others read once.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.ChatIdWithHuid
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.ChatWithMemberCount

@Dao
abstract class ChatMembersDao : BaseDao<ChatMemberDB>() {

    // ------------ region Query ------------

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract fun getByChatId(chatId: String): Maybe<List<ChatMemberDB>>

    /**
     * Suspend form of getByChatId; it yields an empty list, not null, when the chat has no rows.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract suspend fun getByChatIdSuspend(chatId: String): List<ChatMemberDB>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId AND user_kind = :userKind")
    abstract suspend fun getByChatIdSuspended(chatId: String, userKind: String): List<ChatMemberDB>

    @Query("SELECT * FROM $TABLE_NAME WHERE huid = :huid")
    abstract fun getByHuid(huid: String): Maybe<List<ChatMemberDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE huid = :huid and conn_type = :connType")
    abstract fun getByHuid(huid: String, connType: String): Maybe<List<ChatMemberDB>>

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): Maybe<List<ChatMemberDB>>

    /**
     * Clears every membership row; like the other Completable methods here, nothing runs until it
     * is subscribed.
     */
    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    /**
     * Runs at call time on the caller's thread; an empty chatIds collection deletes nothing.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE chat_id IN (:chatIds)")
    abstract fun deleteByChatIdsBlocking(chatIds: Collection<String>)

    @Query("DELETE FROM $TABLE_NAME WHERE chat_id = :chatId AND huid = :huid")
    abstract fun delete(chatId: String, huid: String): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract fun deleteByChatId(chatId: String): Completable

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id IN (:chatIdList)")
    abstract fun getByChatId(chatIdList: Collection<String>): Maybe<List<ChatMemberDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId AND huid IN (:huids)")
    abstract fun getChatMembersByHuids(
        chatId: String,
        huids: Collection<String>
    ): Maybe<List<ChatMemberDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId AND huid IN (:huids)")
    abstract fun getChatMembersByHuidsBlocking(
        chatId: String,
        huids: Collection<String>
    ): List<ChatMemberDB>

    /**
     * Finds the other party of a non-group chat: the first row that is not the current user. With
     * only the user's own row present, the Maybe completes empty.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId AND chat_type != 'group_chat' AND huid != :myHuid LIMIT 1")
    abstract fun getCompanionMember(chatId: String, myHuid: String): Maybe<ChatMemberDB>

    /**
     * There is no chat_type filter here, so for a group chat every member except myHuid is
     * returned.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id IN (:chatIds) AND huid != :myHuid")
    abstract fun getCompanionMembers(chatIds: Collection<String>, myHuid: String): Maybe<List<ChatMemberDB>>

    /**
     * Counts members whose is_admin column is 1, that is, rows stored with true; an unknown chat
     * gives 0.
     */
    @Query("SELECT COUNT(*) FROM $TABLE_NAME WHERE chat_id = :chatId AND is_admin = 1")
    abstract fun getAdminsCount(chatId: String): Long

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId AND huid = :huid LIMIT 1")
    abstract fun getChatMember(chatId: String, huid: String): Maybe<ChatMemberDB>

    /**
     * Same lookup as getChatMember, returning null instead of an empty Maybe when the pair is
     * absent.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId AND huid = :huid LIMIT 1")
    abstract fun getChatMemberBlocking(chatId: String, huid: String): ChatMemberDB?

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId AND huid = :huid LIMIT 1")
    abstract suspend fun getChatMemberSuspend(chatId: String, huid: String): ChatMemberDB?

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id IN (:chatIds) AND huid = :huid")
    abstract fun getChatMembers(chatIds: Collection<String>, huid: String): Maybe<List<ChatMemberDB>>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id IN (:chatIds) AND huid = :huid")
    abstract suspend fun getChatMembersSuspend(chatIds: Collection<String>, huid: String): List<ChatMemberDB>?

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract fun observeByChatId(chatId: String): Flowable<List<ChatMemberDB>>

    /**
     * COUNT always yields one row, so an empty or unknown chat emits 0 rather than completing
     * empty.
     */
    @Query("SELECT COUNT(*) FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract fun getMembersCount(chatId: String): Maybe<Int>

    @Query("SELECT COUNT(*) FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract fun observeMembersCount(chatId: String): Flowable<Int>

    /**
     * Returns the first 'chat' or 'botx' chat that contains this huid; if several match, which one
     * comes back is not fixed by the query.
     */
    @Query("SELECT chat_id FROM $TABLE_NAME WHERE chat_type IN ('chat', 'botx') AND huid = :huid LIMIT 1")
    abstract fun getChatIdByHuid(huid: String): Maybe<String>

    @Query("SELECT chat_id FROM $TABLE_NAME WHERE chat_type = :chatType AND huid = :huid LIMIT 1")
    abstract fun getChatIdByHuidBlocking(chatType: String, huid: String): String?

    @Query("SELECT chat_id FROM $TABLE_NAME WHERE huid = :huid")
    abstract fun getChatIdsByHuid(huid: String): Maybe<List<String>>

    /**
     * DISTINCT keeps a chat once even when several of the given huids are members of it.
     */
    @Query("SELECT DISTINCT chat_id FROM $TABLE_NAME WHERE huid IN (:huids) AND chat_type IN (:chatTypes)")
    abstract fun getChatIdsByHuids(huids: Collection<String>, chatTypes: List<String>): Maybe<List<String>>

    /**
     * Returns one ChatIdWithHuid per matching row, so a huid in two such chats appears twice and a
     * huid in none is absent.
     */
    @Query("SELECT chat_id, huid FROM $TABLE_NAME WHERE chat_type IN ('chat', 'botx') AND huid IN (:huids)")
    abstract suspend fun getChatIdsByHuidsSuspend(huids: List<String>): List<ChatIdWithHuid>

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract fun getChatMembersBlocking(chatId: String): List<ChatMemberDB>

    /**
     * Updates nothing, and still completes, when the chat has no row for this huid.
     */
    @Query("UPDATE $TABLE_NAME SET is_admin = :isAdmin WHERE chat_id = :chatId AND huid = :huid")
    abstract fun updateIsAdmin(chatId: String, huid: String, isAdmin: Boolean): Completable

    @Query("SELECT is_admin FROM $TABLE_NAME WHERE chat_id = :chatId AND huid = :huid LIMIT 1")
    abstract fun getIsAdminBlocking(chatId: String, huid: String): Boolean

    /**
     * Null when the huid is not a member of the chat.
     */
    @Query("SELECT conn_type FROM $TABLE_NAME WHERE chat_id = :chatId AND huid = :huid LIMIT 1")
    abstract fun getConnTypeByHuidBlocking(chatId: String, huid: String): String?

    @Query("SELECT * FROM $TABLE_NAME WHERE chat_id = :chatId and huid in (:huids)")
    abstract suspend fun getByHuids(chatId: String, huids: List<String>): List<ChatMemberDB>

    /**
     * Chats in chatList with no member rows are missing from the result instead of being reported
     * with 0. For chatList [A, B], where A has three rows and B has none, the result is just (A,
     * 3).
     */
    @Query(
        """
        SELECT chat_id, COUNT(huid) as members_count
        FROM $TABLE_NAME
        WHERE chat_id IN (:chatList)
        GROUP BY chat_id
    """
    )
    abstract fun getChatsMembersCount(chatList: List<String>): Single<List<ChatWithMemberCount>>

    @Query(
        """
        SELECT *
        FROM $TABLE_NAME
        WHERE chat_id = :chatId
        AND user_kind != 'botx'
    """
    )
    abstract fun getHumanChatMembers(chatId: String): Maybe<List<ChatMemberDB>>

    @Query(
        """
        SELECT huid
        FROM $TABLE_NAME
        WHERE chat_id = :chatId
        AND user_kind != 'botx'
    """
    )
    abstract fun getHumanChatMembersIds(chatId: String): List<String>

    /**
     * Without DISTINCT, a chat id repeats once per unregistered member, so a chat with two such
     * members appears twice.
     */
    @Query(
        """
        SELECT chat_id
        FROM $TABLE_NAME
        WHERE chat_id IN (:chatIdList)
        AND user_kind == 'unregistered'
    """
    )
    abstract fun getChatsWithUnregisteredMembers(chatIdList: Collection<String>): Maybe<List<String>>

    @Query("SELECT huid FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract fun getHuidsByChatId(chatId: String): Maybe<List<String>>

    @Query("SELECT huid FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract suspend fun getHuidsByChatIdSuspend(chatId: String): List<String>

    // ------------ endregion Query ------------

    companion object {
        // Compile-time constant so it can be interpolated into the @Query strings above.
        const val TABLE_NAME = "chat_members"
    }
}
