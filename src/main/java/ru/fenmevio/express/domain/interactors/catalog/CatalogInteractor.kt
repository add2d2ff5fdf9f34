/*
 * Keeps the local catalog of bots and open group chats in step with the server, and joins catalog
 * entries on request. updateCatalog chooses a path by CTS API version. Below 8 it pulls the full
 * open-chat list over the phoenix channel and the full bot list from the phonebook API. Otherwise
 * it reads incremental corporate directory entries and fetches only the changed chats or bots of
 * each entry type. Both paths end in syncOpenChats or syncBots, which drop deleted entries,
 * rewrite catalog rows with join and visibility flags taken from the chats table, and add chat
 * rows for entries not yet stored. Markers saved in preferences make each request incremental, and
 * corporateSyncFailed stops updateCatalog from advancing the directory marker after a failed sync.
 */
package ru.fenmevio.express.domain.interactors.catalog

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrNull

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.extensions.xorUUIDs
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.CatalogDB
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.corporate_directory.CorporateDirectoryResponse
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.websocket.events.CorporateDirectoryEntryUpdatedEvent
import ru.fenmevio.express.data.model.websocket.requests.ChatJoinRequest
import ru.fenmevio.express.data.model.websocket.requests.OpenChatsListRequest
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.mappers.ChatToDbMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.utils.Transliterator

import timber.log.Timber

import unnamed.MessageBuilder

class CatalogInteractor(
    private val userStateProvider: UserStateProvider,
    private val apiProvider: ApiProvider,
    private val phoenixEventSender: PhoenixEventSender,
    private val userTokenProvider: UserTokenProvider,
    private val preferences: PreferencesHelper,
    private val chatsDao: ChatsDao,
    private val chatMembersDao: ChatMembersDao,
    private val catalogDao: CatalogDao,
    private val chatToDbMapper: ChatToDbMapper,
    private val profilesInteractor: ProfilesInteractor,
    private val createChatInteractor: CreateChatInteractor,
) {

    companion object

    /**
     * Set by syncCorporateEntries when a group throws, and reset by updateCatalog right before its
     * directory sync; updateEntry can set it but never clears it.
     */
    private var corporateSyncFailed = false

    /**
     * versionsByHuid maps a bot huid to its catalog position; the legacy path passes an empty map,
     * so position ends up null. A null or empty list returns before any database change.
     */
    private suspend fun syncBots(botList: List<BotDTO>?, versionsByHuid: Map<String, Int>) {
        if (botList.isNullOrEmpty()) return
        val deletedBotList = botList.filter { it.deletedAt != null }
        val activeBotList = botList.filter { it.deletedAt == null }
        val deletedBotsHuids = deletedBotList.map { it.huid }
        // A bot's personal chat id is derived from the current user's huid and the bot's huid via
        // xorUUIDs, so it can be looked up without a server call.
        val botsPersonalChatIds = activeBotList.associate { it.huid to userStateProvider.getUserHuid().xorUUIDs(it.huid) }
        // карта <chatId, [chatDb]>
        val botChats = chatsDao.getJoinedOpenChats(botsPersonalChatIds.values).associateBy { it.chatId }
        // Bots whose derived personal chat id matched none of the rows returned above; only these
        // are looked up by chat membership.
        val botsPersonalChatIdsNotOpen = botsPersonalChatIds.filterValues { !botChats.containsKey(it) }.map { it.key }
        // Maps each such bot huid to a chat id from membership; if a huid appears in several rows,
        // associate keeps the last one.
        val botsGroupChatIds = chatMembersDao.getChatIdsByHuidsSuspend(botsPersonalChatIdsNotOpen).associate { it.huid to it.chatId }
        val botGroupChats = chatsDao.getJoinedOpenChats(botsGroupChatIds.values).associateBy { it.chatId }

        // The chat id is chosen in this order: the derived personal id if its row was found, else
        // a group chat id from membership, else the derived personal id anyway. Example: bot B
        // with no personal chat row but membership in group G gets chatId G and takes its flags
        // from G's row; with neither, chatId is the derived id and chatDb is null.
        val catalogList = activeBotList.map { bot ->
            //сначала пытаемся найти с помощью итерации по карте <botHuid, XorChatId>
            //иначте пытаемся найти с помощью итерации по карте <botHuid, groupChatId>
            val chatId = botsPersonalChatIds[bot.huid]?.takeIf { botChats.containsKey(it) }
                ?: botsGroupChatIds[bot.huid] ?: botsPersonalChatIds[bot.huid]
            //находим чат по ранее найденному chatId
            //сначала пытаемся найти с помощью итерации по карте <chatId, [chatDb]>
            //иначте пытаемся найти с помощью итерации по карте <chatId, [chatDb]>
            val chatDb = botChats[chatId] ?: botGroupChats[chatId]
            // With no chat row the entry is joinable and not visible in the chat list; otherwise
            // both flags follow the row, with the same rules used for open chats.
            CatalogDB(
                entryId = bot.huid,
                entryType = "bot",
                // у группового чата, который невозможно различить у устройства (open_chat)
                // заполняем chatId через nullable non-xor GroupChatId
                chatId = chatDb?.chatId ?: chatId ?: "",
                chatType = "botx",
                connType = ServerType.CTS.toString(),
                insertedAt = Date(), // хз что сюда вставлять
                name = bot.name,
                avatar = bot.avatar,
                avatarPreview = bot.avatarPreview,
                description = bot.description,
                canJoin = chatDb == null || isJoinable(chatDb.active, chatDb.left),
                visibleInChatList = !(chatDb == null || !chatDb.isVisible),
                position = versionsByHuid[bot.huid],
                searchField = Transliterator.appendTranslit(bot.name.lowercase(Locale.getDefault())),
                membersType = ServerType.CTS.toString(),
                sharedHistory = false,
            )
        }

        // удаляем из базы чаты, которых нет в каталоге, если бот был удален на сервере
        val botsGroupedChatsToRemove = botsPersonalChatIds.filterKeys { botsGroupChatIds.containsKey(it) }.values
        // Besides the derived ids of deleted bots, this passes the derived personal ids of active
        // bots that resolved to a group chat, since their catalog entry now points at that group
        // chat instead.
        chatsDao.deleteNotJoinedByIds(deletedBotsHuids.map { userStateProvider.getUserHuid().xorUUIDs(it) } + botsGroupedChatsToRemove)
        // удаляем из базы каталога удаленных ботов
        catalogDao.deleteByIds(deletedBotsHuids)
        // Deleted and active bots are split by deletedAt, so the ids removed above never overlap
        // the rows inserted here.
        catalogDao.insertListSuspended(catalogList)
        // сохраняем в бд чаты, с которыми еще не завязаны
        val allChats = botChats + botGroupChats
        // Adds chat rows only for entries whose chatId matched no row found above; entries the
        // mapper turns into null are skipped.
        chatsDao.insertListSuspended(
            catalogList
                .filter { !allChats.contains(it.chatId) }
                .mapNotNull { chatToDbMapper.openToChatDb(it) }
        )

        // Profile preloading is best effort: any failure, including one raised by await, is
        // swallowed and leaves the database writes above in place.
        runCatching {
            val botsVo = activeBotList.map { ProfileVoQuery(it.huid, "cts") }
            profilesInteractor.preload(botsVo, true).await()
        }
    }

    /**
     * Same steps as syncBots for open group chats, keyed by groupChatId, which serves as both
     * entry id and chat id.
     */
    private suspend fun syncOpenChats(list: List<OpenChatDTO>?, versionsByHuid: Map<String, Int>) {
        if (list.isNullOrEmpty()) return
        val deletedOpenChats = list.filter { it.deletedAt != null }
        val activeOpenChats = list.filter { it.deletedAt == null }
        val deletedOpenChatsIds = deletedOpenChats.map { it.groupChatId }
        val activeOpenChatIds = activeOpenChats.map { it.groupChatId }
        val openChatsJoinInfo = chatsDao.getJoinedOpenChats(activeOpenChatIds).associateBy { it.chatId }
        // Avatar paths from the server are turned into URLs with the CTS url as base, while bot
        // avatars are stored as received.
        val openChatsServerType = userStateProvider.getCtsUrl()
        val catalogList = activeOpenChats.map {
            val chatJoinInfo = openChatsJoinInfo[it.groupChatId]
            // membersType falls back to the CTS server type string and sharedHistory to true when
            // the server leaves them null.
            CatalogDB(
                entryId = it.groupChatId,
                entryType = "chat",
                chatId = it.groupChatId,
                chatType = it.chatType,
                connType = ServerType.CTS.toString(),
                insertedAt = it.insertedAt,
                name = it.name,
                avatar = it.avatar?.let { MessageBuilder.buildUrl(openChatsServerType, it) },
                avatarPreview = it.avatarPreview?.let { MessageBuilder.buildUrl(openChatsServerType, it) },
                description = it.description,
                canJoin = chatJoinInfo == null || isJoinable(chatJoinInfo.active, chatJoinInfo.left),
                visibleInChatList = !(chatJoinInfo == null || !chatJoinInfo.isVisible),
                position = versionsByHuid[it.groupChatId],
                searchField = Transliterator.appendTranslit(it.name.lowercase(Locale.getDefault())),
                membersType = it.membersType ?: ServerType.CTS.toString(),
                sharedHistory = it.sharedHistory ?: true
            )
        }
        // Deleted chats lose their unjoined chat row and their catalog row before the active rows
        // are written.
        chatsDao.deleteNotJoinedByIds(deletedOpenChatsIds)
        catalogDao.deleteByIds(deletedOpenChatsIds)
        catalogDao.insertListSuspended(catalogList)
        // сохраняем в бд чаты, с которыми еще не завязаны
        chatsDao.insertListSuspended(
            catalogList
                .filter { !openChatsJoinInfo.containsKey(it.chatId) }
                .mapNotNull { chatToDbMapper.openToChatDb(it) }
        )
    }

    /**
     * Returns null for an empty id list without sending a request. Errors are not caught here;
     * they reach syncCorporateEntries, which stops and marks the sync as failed.
     */
    private suspend fun fetchOpenBots(botIds: List<String>): List<BotDTO>? {
        if (botIds.isEmpty()) return null
        val phonebookUrl = apiProvider.providePhonebookV3Api(userStateProvider.getUrlByCurrentServerType())
        val token = userTokenProvider.getByCurrentConnType()

        return phonebookUrl
            .getOpenBots(token, request = OpenBotsRequest(botIds))
            .result
            ?.bots
    }

    /**
     * Legacy full bot list, always sent with the CTS url and token and the saved phonebook
     * version; any failure yields null, which syncBots treats as nothing to do.
     */
    private suspend fun fetchAllBots(): List<BotDTO>? {
        val response = runCatching {
            apiProvider.providePhonebookV3Api(userStateProvider.getCtsUrl())
                .getBots(userTokenProvider.getCts(), "application/json", preferences.getCtsBotxPhonebookVersion())
                .await()
                ?.result
        }.getOrNull()

        // The new version is saved before the bots are written, so the next request sends it even
        // if syncBots later fails.
        response?.phonebookVersion?.let { preferences.saveCtsBotxPhonebookVersion(it) }
        return response?.bots
    }

    /**
     * Like fetchOpenBots: no request for an empty list, and errors propagate to
     * syncCorporateEntries.
     */
    private suspend fun fetchOpenChats(chatIds: List<String>): List<OpenChatDTO>? {
        if (chatIds.isEmpty()) return null
        val messagingUrl = apiProvider.provideMessagingApi(userStateProvider.getUrlByCurrentServerType())
        val token = userTokenProvider.getByCurrentConnType()

        return messagingUrl
            .getOpenChats(token, request = OpenChatsRequest(chatIds))
            .result
            ?.openChatList
    }

    /**
     * A failure or a stream that ends with no item gives null, so syncOpenChats does nothing.
     */
    private suspend fun fetchOpenChatsList(): List<OpenChatDTO>? {
        val response = runCatching {
            phoenixEventSender.openChatsList(
                OpenChatsListRequest(preferences.getOpenChatsListGeneratedAt())
            ).awaitFirstOrNull()
        }.getOrNull()

        // The returned generatedAt is stored for the next legacy request.
        response?.generatedAt?.let { preferences.saveOpenChatsListGeneratedAt(it) }
        return response?.openChatList
    }

    /**
     * Types other than chat and bot are ignored. In each group, deleted entries are removed first,
     * then positions of active entries are written, and full data is fetched only when needed.
     */
    private suspend fun syncCorporateEntries(entries: List<CorporateDirectoryResponse.Result.Entry>) {
        runCatching {
            // A failure in any group, including a network error from fetchOpenChats or
            // fetchOpenBots, stops the remaining groups, is logged and marks the sync as failed.
            entries.groupBy { it.entryType }.forEach { group ->
                when (group.key) {
                    "chat" -> {
                        val deletedChats = group.value.filter { it.deleted }
                        val activeChats = group.value.filter { !it.deleted }
                        val chatIdsToRemove = deletedChats.map { it.entryId }
                        // удаляем из базы не джоиненые чаты, удаленные из каталога
                        chatsDao.deleteNotJoinedByIds(chatIdsToRemove)
                        // удаляем удаленные чаты из каталога
                        catalogDao.deleteByIds(chatIdsToRemove)
                        // The entryId-to-position map is written via setPositions and also handed
                        // on as versionsByHuid, so the rows fetched below keep the same positions.
                        activeChats.associate { it.entryId to it.position }.let {
                            // проставляем позиции в каталоге
                            catalogDao.setPositions(it)
                            // если ни у одного чата не обновилась информация и все чаты есть в бд, то смысла обновлять нет
                            val chatsIdsToLoad = activeChats.map { it.entryId }
                            // Example: three active chats, none with isInfoUpdated, while
                            // getExistingChatsCount returns 2; 2 differs from 3, so all three ids
                            // are fetched again. An empty active list never sends a request, since
                            // fetchOpenChats returns null for it.
                            val needToLoadChats = activeChats.any { it.isInfoUpdated }
                                    || catalogDao.getExistingChatsCount(chatsIdsToLoad) != chatsIdsToLoad.size
                            if (needToLoadChats)
                                syncOpenChats(fetchOpenChats(chatsIdsToLoad), it)
                        }
                    }
                    "bot" -> {
                        // удаляем удаленных ботов из каталога
                        val deletedBotList = group.value.filter { it.deleted }
                        val activeBotList = group.value.filter { !it.deleted }
                        // Unlike the chat branch, deleted bots lose only their catalog rows here;
                        // chat rows are left as they are.
                        catalogDao.deleteByIds(deletedBotList.map { it.entryId })
                        activeBotList.associate { it.entryId to it.position }.let {
                            // проставляем позиции в каталоге
                            catalogDao.setPositions(it)
                            // если ни у одного бота не обновилась информация и все боты есть в бд, то смысла обновлять нет
                            val botsIdsToLoad = activeBotList.map { it.entryId }
                            // Bot catalog rows use the bot huid as entryId, so the same count
                            // query works for bot ids.
                            val needToLoadBots = activeBotList.any { it.isInfoUpdated }
                                    || catalogDao.getExistingChatsCount(botsIdsToLoad) != botsIdsToLoad.size
                            if (needToLoadBots)
                                syncBots(fetchOpenBots(botsIdsToLoad), it)
                        }
                    }
                    else -> { }
                }
            }
        }.onFailure { Timber.e(it); corporateSyncFailed = true }
    }

    suspend fun isCatalogChatExistsLocally(): Boolean {
        return catalogDao.isCatalogExits()
    }

    suspend fun isChatExists(entryId: String) = catalogDao.isChatExists(entryId)

    /**
     * Recomputes each chat's catalog flags from its row: joinability through isJoinable, and the
     * negated isVisible value as the third argument.
     */
    suspend fun onChatListSynced(chats: List<ChatDB>) {
        val updates = chats.map { UpdateCatalogVisibility(it.chatId, isJoinable(it.active, it.left), !it.isVisible) }
        catalogDao.updateVisibility(updates)
    }

    suspend fun sendChatJoinRequest(chatId: String) {
        // Throws IllegalArgumentException with this message when the chat id has no catalog row.
        val chat = requireNotNull(catalogDao.getByChatId(chatId)) { "group chat is not open" }

        // Bot entries are joined by opening the personal chat for the bot huid kept in entryId;
        // other entries send a join event and wait for the first response or completion.
        if (chat.chatType == "botx") {
            // ботс
            createChatInteractor.returnPersonalChatByType(chat.entryId, chat.chatType)
        } else {
            // опенчатс
            phoenixEventSender.chatJoin(ChatJoinRequest(chatId)).awaitFirstOrNull()
        }

        // Reached only if the join call returned without throwing; both flags of the entry are set
        // to false.
        catalogDao.updateVisibility(chatId, false, false)
    }

    suspend fun updateCatalog() {
        // Nothing is synced unless the CTS connection is up.
        if (userStateProvider.getCtsStatus() != CtsStatus.CONNECTED) return
        // Servers below CTS API version 8 use the full-list path; neither list carries positions,
        // so an empty map is passed.
        if (userStateProvider.apiCtsVersion < 8) {
            fetchOpenChatsList()
                .let { syncOpenChats(it, emptyMap()) }
            fetchAllBots()
                .let { syncBots(it, emptyMap()) }
            return
        }

        // A failing request or a missing result ends the update and leaves the stored generatedAt
        // unchanged.
        val data = runCatching {
            apiProvider.provideCorporateDirectoryApi(userStateProvider.getUrlByCurrentServerType())
                .entries(
                    authToken = userTokenProvider.getByCurrentConnType(),
                    since = preferences.getCorporateDirectoryGeneratedAt()
                )
                ?.result
        }.getOrNull() ?: return
        // Reset first so that a failure left over from an earlier updateEntry call does not block
        // saving the marker.
        corporateSyncFailed = false
        syncCorporateEntries(data.entries)
        // syncCorporateEntries logs its own errors instead of rethrowing and marks the failure, so
        // the new version is saved only when the sync finished.
        if (!corporateSyncFailed) data.generatedAt?.let { preferences.setCorporateDirectoryGeneratedAt(it) }
    }

    /**
     * Applies one pushed directory entry through the same path as a full sync, but never advances
     * the stored generatedAt.
     */
    suspend fun updateEntry(event: CorporateDirectoryEntryUpdatedEvent) =
        syncCorporateEntries(listOf(event.payload))

    /**
     * Same as isLeft || !isActive: only a chat that is active and not left is unjoinable. Example:
     * active=true, left=false gives false; active=false, left=false gives true; active=true,
     * left=true gives true.
     */
    private fun isJoinable(isActive: Boolean, isLeft: Boolean): Boolean = !isActive && !isLeft || isLeft
}
