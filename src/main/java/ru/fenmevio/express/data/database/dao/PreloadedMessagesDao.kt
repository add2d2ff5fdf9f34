/*
 * Loads messages together with everything needed to show them. Each open method runs one message
 * query and hands the rows to buildPreloadedMessages. The query is by sync_id, newest or oldest
 * first, or bounded by an inserted_at timestamp. buildPreloadedMessages collects the user huids
 * and chat ids the messages refer to and batch-loads profiles, chats, their parent chats and
 * catalog rows. Because the open methods are @Transaction, the message query and all follow-up
 * lookups read one consistent database state.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import ru.fenmevio.express.core_base.extensions.split
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.models.CatalogDB
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.database.models.FullMessageDB
import ru.fenmevio.express.data.database.models.PreloadedMessages
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.model.message.ChatMentionData
import ru.fenmevio.express.data.model.message.UserMentionData

@Dao
abstract class PreloadedMessagesDao {

    /**
     * Blocking, and returns null when no message has this sync_id.
     */
    @Query("SELECT * FROM messages WHERE sync_id = :syncId LIMIT 1")
    abstract fun getBySyncIdBlocking(syncId: String): FullMessageDB?

    @Transaction
    open fun getBySyncId(syncId: String): PreloadedMessages {
        // A match becomes a one-element list. Otherwise the empty list still goes through
        // buildPreloadedMessages, so callers always get a PreloadedMessages object, never null.
        getBySyncIdBlocking(syncId)?.let { return buildPreloadedMessages(listOf(it)) }
        return buildPreloadedMessages(emptyList())
    }

    /**
     * Latest limit messages of the chat, newest first.
     */
    @Query("SELECT * FROM messages WHERE chat_id = :chatId ORDER BY messages.inserted_at DESC LIMIT :limit")
    abstract fun getBackwardMessageBlocking(
        chatId: String,
        limit: Int,
    ): List<FullMessageDB>

    @Transaction
    open fun getBackwardBlocking(chatId: String, limit: Int): PreloadedMessages {
        return buildPreloadedMessages(getBackwardMessageBlocking(chatId, limit))
    }

    /**
     * Earliest limit messages of the chat, oldest first.
     */
    @Query("SELECT * FROM messages WHERE chat_id = :chatId ORDER BY inserted_at ASC LIMIT :limit")
    abstract fun getForwardMessageBlocking(
        chatId: String,
        limit: Int,
    ): List<FullMessageDB>

    @Transaction
    open fun getForwardBlocking(chatId: String, limit: Int): PreloadedMessages {
        return buildPreloadedMessages(getForwardMessageBlocking(chatId, limit))
    }

    /**
     * The bound is inclusive. With eventInsertedAt = 100 and limit 3, rows at 100, 90 and 80 come
     * back in that order, so the anchor message itself is part of the page.
     */
    @Query(
        "SELECT * FROM messages WHERE chat_id = :chatId " +
                "AND inserted_at <= :eventInsertedAt " +
                "ORDER BY inserted_at DESC LIMIT :limit"
    )
    abstract fun getBackwardMessageBlocking(
        chatId: String,
        eventInsertedAt: Long,
        limit: Int,
    ): List<FullMessageDB>

    @Transaction
    open fun getBackwardBlocking(
        chatId: String,
        eventInsertedAt: Long,
        limit: Int,
    ): PreloadedMessages {
        return buildPreloadedMessages(getBackwardMessageBlocking(chatId, eventInsertedAt, limit))
    }

    /**
     * Mirror of the backward query: rows at or after eventInsertedAt, oldest first. With 100 and
     * limit 3 this returns rows at 100, 110 and 120.
     */
    @Query(
        "SELECT * FROM messages WHERE chat_id = :chatId " +
                "AND inserted_at >= :eventInsertedAt " +
                "ORDER BY inserted_at ASC LIMIT :limit"
    )
    abstract fun getForwardMessageBlocking(
        chatId: String,
        eventInsertedAt: Long,
        limit: Int,
    ): List<FullMessageDB>

    @Transaction
    open fun getForwardBlocking(
        chatId: String,
        eventInsertedAt: Long,
        limit: Int,
    ): PreloadedMessages {
        return buildPreloadedMessages(getForwardMessageBlocking(chatId, eventInsertedAt, limit))
    }

    /**
     * Same SQL as the bounded backward query, so both return the same rows for the same arguments.
     */
    @Query("SELECT * FROM messages WHERE chat_id = :chatId AND inserted_at <= :insertedAt ORDER BY inserted_at DESC LIMIT :limit")
    abstract fun getMessagesDescFromInitial(
        chatId: String,
        insertedAt: Long,
        limit: Int,
    ): List<FullMessageDB>

    @Transaction
    open fun getDescFromInitialBlocking(chatId: String, eventInsertedAt: Long, limit: Int) =
        buildPreloadedMessages(getMessagesDescFromInitial(chatId, eventInsertedAt, limit))

    @Query("SELECT * FROM user_profiles WHERE user_huid IN (:huids)")
    abstract fun getProfilesByHuids(huids: Collection<String>): List<UserProfileDB>

    /**
     * Room rewrites SELECT * to fetch only the columns ChatDbVo maps, so other table columns are
     * not read.
     */
    @Query("SELECT * FROM chats WHERE chat_id IN (:idList)")
    @RewriteQueriesToDropUnusedColumns
    abstract fun getChatsByIdList(idList: Collection<String>): List<ChatDbVo>

    /**
     * Looks up the same chat ids in catalog, and ids with no catalog row are left out.
     */
    @Query("SELECT * FROM catalog WHERE chat_id IN (:idList)")
    abstract fun getOpenChatsByIds(idList: List<String>): List<CatalogDB>

    fun buildPreloadedMessages(fullMessages: List<FullMessageDB>): PreloadedMessages {
        // Collects per-message profile references: payload huids, sender, user mentions, reply
        // author and reply mentions, and forward sender. These are then flattened and
        // deduplicated. distinct compares whole ProfileMeta values, so one huid seen with two
        // connType values stays twice.
        val profileMetas: List<PreloadedMessages.ProfileMeta> = fullMessages.map {
            val message = it.message
            buildList {
                // A payload that is not valid JSON is treated as huids produced by split, with no
                // connection type.
                message.payload?.takeUnless(EnvelopeParser::isValidJson)
                    ?.split()
                    ?.map { huid -> PreloadedMessages.ProfileMeta(huid = huid, null) }
                    ?.let(this::addAll)
                // An empty sender string is skipped so it is not queried as a huid.
                message.sender
                    ?.takeIf { huid -> huid.isNotEmpty() }
                    ?.let { huid ->
                        add(
                            PreloadedMessages.ProfileMeta(
                                huid = huid,
                                connType = message.senderConnType
                            )
                        )
                    }
                // Only mentions whose data is UserMentionData count as profiles. Chat mentions are
                // gathered into chatIds below.
                message.mentions
                    ?.mapNotNull { mention -> (mention.mentionData as? UserMentionData) }
                    ?.map { data ->
                        PreloadedMessages.ProfileMeta(
                            huid = data.userHuid,
                            connType = data.connType
                        )
                    }
                    ?.let(this::addAll)
                // For a reply, the quoted author is given the reply's senderConnType, and the
                // quoted message's own user mentions are added too.
                message.reply?.payload?.let { forwardMsg ->
                    forwardMsg.from?.let {
                        PreloadedMessages.ProfileMeta(
                            huid = it,
                            connType = message.reply!!.senderConnType
                        )
                    }
                        ?.let(this::add)
                    forwardMsg.mentions
                        ?.mapNotNull { mention -> (mention.mentionData as? UserMentionData) }
                        ?.map { data ->
                            PreloadedMessages.ProfileMeta(
                                huid = data.userHuid,
                                connType = data.connType
                            )
                        }
                        ?.let(this::addAll)
                }

                // A forwarded message always adds its original sender.
                message.forward?.let { msgForward ->
                    PreloadedMessages.ProfileMeta(
                        huid = msgForward.senderHuid,
                        connType = msgForward.senderConnType
                    )
                        .let(this::add)
                }
            }
        }.flatten().distinct()

        // Chat ids come from chat mentions in the message and its reply, deduplicated per message,
        // plus the message's own groupChatId when it is not blank. Repeats across messages stay in
        // the list, but the IN clause still matches each chat once.
        val chatIds: List<String> = fullMessages.map {
            val message = it.message
            buildList {
                message.mentions
                    ?.mapNotNull { mention -> (mention.mentionData as? ChatMentionData)?.groupChatId }
                    ?.let(this::addAll)
                message.reply?.payload
                    ?.mentions
                    ?.mapNotNull { mention -> (mention.mentionData as? ChatMentionData)?.groupChatId }
                    ?.let(this::addAll)
            }
                .distinct() + buildList { if (!message.groupChatId.isNullOrBlank()) add(message.groupChatId) }
        }.flatten()

        // All huids are fetched in one query, and huids with no stored profile are simply absent
        // from users.
        val users = getProfilesByHuids(profileMetas.map { profileMeta -> profileMeta.huid })
        val chats = getChatsByIdList(chatIds)
        // Parent chats are fetched one level up only. The second query is skipped when no loaded
        // chat has a parentChatId.
        val parentChats =
            chats.mapNotNull { chatDBDto -> chatDBDto.parentChatId }
                .takeUnless { parentChatIds -> parentChatIds.isEmpty() }
                ?.let { parentChatIds ->
                    getChatsByIdList(parentChatIds)
                }
                .orEmpty()
        val openChats = getOpenChatsByIds(chatIds)
        // profileMetaList keeps every referenced huid with its connType, including huids missing
        // from profiles.
        return PreloadedMessages(
            messages = fullMessages,
            profileMetaList = profileMetas,
            profiles = users,
            chats = chats + parentChats,
            openChats = openChats,
        )
    }
}
