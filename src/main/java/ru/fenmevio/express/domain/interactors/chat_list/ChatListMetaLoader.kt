package ru.fenmevio.express.domain.interactors.chat_list

import io.reactivex.Single
import io.reactivex.functions.Function4
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.SyncEventsDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.SyncEventDB
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.managers.KeyProvider
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.data.UserKeyDB

/**
 * Loads what synced chats need besides their own rows: the keys of the chats, the profiles of
 * their members and of the senders of their last events, their last events, and the starter
 * messages of threads that were never synced. Nothing is stored here.
 */
class ChatListMetaLoader(
    val keysManager: KeysManager,
    val keyProvider: KeyProvider,
    val userProfilesDao: UserProfilesDao,
    val profilesInteractor: ProfilesInteractor,
    val syncEventsDao: SyncEventsDao,
    val messagesDao: MessagesDao,
    val threadsDao: ThreadsDao,
    val eventsLoader: EventsLoader
) {

    /**
     * The last event of each chat that is not stored yet, to be loaded later.
     */
    fun collectSyncEvents(chats: List<ChatDB>): Single<List<SyncEventDB>> =
        Single.fromCallable {
            chats.mapNotNull { chat ->
                chat.lastEventSyncId?.let { syncId ->
                    SyncEventDB(
                        chatId = chat.chatId,
                        syncId = syncId,
                        insertedAt = chat.lastEventInsertedAt?.time ?: Long.MAX_VALUE,
                        connType = chat.myConnType
                    )
                }
            }.filter { !messagesDao.isSyncIdExistsBlocking(it.syncId) }
        }

    fun loadMeta(chats: List<ChatDB>, options: MetaLoaderOptions = MetaLoaderOptions()): Single<MetaDataSaveBundle> {
        val keys: Single<List<UserKeyDB>> =
            if (options.skipKeys) Single.just(emptyList()) else loadKeys(chats)
        val profiles: Single<List<UserProfileDB>> =
            if (options.skipProfiles) Single.just(emptyList())
            else loadProfiles(chats.flatMap { chat -> chat.members.map { it.huid } }.toSet())
        val syncEvents: Single<List<EventLoadResult>> =
            if (options.skipSyncEvents) Single.just(emptyList())
            else collectSyncEvents(chats).flatMap { loadEvents(it, chats) }
        val threadStarters: Single<List<EventLoadResult>> =
            if (options.skipThreadStarters) Single.just(emptyList()) else loadThreadStarters(chats)

        return Single.zip(
            keys, profiles, syncEvents, threadStarters,
            Function4<List<UserKeyDB>, List<UserProfileDB>, List<EventLoadResult>, List<EventLoadResult>, MetaDataSaveBundle> {
                userKeys, userProfiles, events, starters ->
                MetaDataSaveBundle(userKeys, userProfiles, events, starters)
            }
        ).flatMap { bundle -> loadSendersProfiles(bundle) }
    }

    /**
     * The huids among these whose profile is not stored yet, so that only those are loaded.
     */
    fun findExistingHuids(huids: Set<String>): Single<Set<String>> =
        if (huids.isEmpty()) {
            Single.just(emptySet())
        } else {
            userProfilesDao.getExistingProfileHuids(huids)
                .toSingle(emptyList())
                .map { existing -> huids.subtract(existing.toSet()) }
        }

    // Keys of the chats that are not stored yet are requested from the server.
    private fun loadKeys(chats: List<ChatDB>): Single<List<UserKeyDB>> {
        val keyIds = chats.flatMap { it.keys.strings }.distinct()
        if (keyIds.isEmpty()) return Single.just(emptyList())
        return keysManager.getExistingKeys(keyIds)
            .toSingle(emptyList())
            .flatMap { existing -> keyProvider.requestKeysByIds(keyIds.subtract(existing.toSet())) }
    }

    private fun loadProfiles(huids: Set<String>): Single<List<UserProfileDB>> =
        findExistingHuids(huids).flatMap { missing ->
            if (missing.isEmpty()) Single.just(emptyList()) else profilesInteractor.load(missing)
        }

    // Senders of the loaded events whose profiles are neither stored nor in the bundle.
    private fun loadSendersProfiles(bundle: MetaDataSaveBundle): Single<MetaDataSaveBundle> {
        val bundleHuids = bundle.profiles.map { it.userHuid }.toSet()
        val eventMessages = (bundle.syncEvents + bundle.threadStarters).mapNotNull { it.asEvent?.mapResult?.message }
        val eventHuids = profilesInteractor.collectFromEvents(eventMessages).map { it.huid }.toSet()
        return loadProfiles(eventHuids.subtract(bundleHuids))
            .map { loaded -> if (loaded.isEmpty()) bundle else bundle.copy(profiles = bundle.profiles + loaded) }
    }

    private fun loadEvents(syncEvents: List<SyncEventDB>, chats: List<ChatDB>): Single<List<EventLoadResult>> {
        if (syncEvents.isEmpty()) return Single.just(emptyList())
        return eventsLoader.loadEvents(
            syncEvents.map { EventsLoader.EventRequest(chatId = it.chatId, syncId = it.syncId, connType = it.connType) },
            chats.map { it.toChatData() }
        )
    }

    // A thread's starter message has the thread's id as its sync id.
    private fun loadThreadStarters(chats: List<ChatDB>): Single<List<EventLoadResult>> {
        val threads = chats.filter { it.isThread }
        if (threads.isEmpty()) return Single.just(emptyList())
        return rxSingle { threadsDao.getSynced(threads.map { it.chatId }) }
            .flatMap { synced ->
                val notSyncedThreads = threads.filter { it.chatId !in synced }
                if (notSyncedThreads.isEmpty()) {
                    Single.just(emptyList())
                } else {
                    eventsLoader.loadEvents(
                        notSyncedThreads.map { EventsLoader.EventRequest(it.chatId, it.chatId, it.myConnType) },
                        notSyncedThreads.map { it.toChatData() }
                    )
                }
            }
    }

    private fun ChatDB.toChatData() =
        EventsLoader.ChatData(chatId, chatSettings?.lastIgnoreMessagesAt, myConnType)
}
