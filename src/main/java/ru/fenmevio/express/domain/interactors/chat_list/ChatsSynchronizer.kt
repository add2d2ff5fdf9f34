/*
 * Runs chat list synchronisation: each public entry point builds a merged chat bundle, from the
 * server or from stored rows, and passes it to syncMergedChats. That method sorts the chats by
 * latest activity and loads full meta for the newest ones. For the rest it only collects sync
 * events, then zips both results into one ChatListSyncBundle. The bundle is saved first, then
 * sideEffects runs its chained steps in a fixed order, and the same bundle is emitted to the
 * caller. A failure in loading, saving or any side effect not explicitly swallowed fails the
 * returned Single.
 */
package ru.fenmevio.express.domain.interactors.chat_list

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.SyncEventDB
import ru.fenmevio.express.data.model.chat.ChatDTO
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.services.phoenix_client.GlobalChatsInteractor
import timber.log.Timber
import unnamed.updateThreads

class ChatsSynchronizer(private val chatsDao: ChatsDao,
                        private val chatMembersDao: ChatMembersDao,
                        private val chatListLoader: ChatListLoader,
                        private val chatListMetaLoader: ChatListMetaLoader,
                        private val chatListBundleSaver: ChatListBundleSaver,
                        private val chatSettingsInteractor: ChatSettingsInteractor,
                        private val resolveGapsInteractor: ResolveGapsInteractor,
                        private val pinMessageChangedInteractor: PinMessageChangedInteractor,
                        private val globalChatsInteractor: GlobalChatsInteractor,
                        private val catalogInteractor: CatalogInteractor,
                        internal val threadsInteractor: ThreadsInteractor) {

    companion object {
        /**
         * Number of newest chats that get meta loaded on a full list sync and on a meta sync; any
         * chats past this count only get their sync events collected.
         */
        const val SYNC_CHATS_COUNT = 40

        // Latest activity first: the sorting event, or the chat's insertion when it has none.
        private val byLastActivity: Comparator<ChatDB> =
                compareByDescending { it.sortingInsertedAt ?: it.insertedAt }

        /**
         * A chat with no member rows gets no key here, which chatAndMembers turns into an empty
         * member list.
         */
        private val membersGrouper = Function<List<ChatMemberDB>, Map<String, List<ChatMemberDB>>> { members ->
            members.groupBy { it.chatId }
        }

        // Stored chats get their members back; all of them are stored already.
        private val chatAndMembers =
                BiFunction<List<ChatDB>, Map<String, List<ChatMemberDB>>, ChatsDBBundle> { chats, members ->
                    chats.forEach { it.members = members[it.chatId].orEmpty() }
                    ChatsDBBundle(MergedChatList(chats, chats.map { it.chatId }.toSet()))
                }
    }

    /**
     * Full sync: fetches and merges the chat lists, then loads meta for the newest
     * SYNC_CHATS_COUNT chats.
     */
    fun syncChatList(): Single<ChatListSyncBundle> {
        return chatListLoader.loadAndMergeChatLists()
                .flatMap { syncMergedChats(it, SYNC_CHATS_COUNT) }
    }

    /**
     * A single chat is passed with take 1, so that chat always falls into the active part and gets
     * its meta loaded.
     */
    fun syncChatDTO(chat: ChatDTO): Single<ChatListSyncBundle> {
        return chatListLoader.mergeChatList(listOf(chat))
                .flatMap { syncMergedChats(ChatsDBBundle(it), 1) }
    }

    /**
     * Rebuilds the bundle from stored chats and members instead of the network; the zip waits for
     * both queries before syncing.
     */
    fun syncMeta(chatIds: List<String>): Single<ChatListSyncBundle> {
        return Single.zip(chatsDao.getByIdList(chatIds).toSingle(),
                chatMembersDao.getByChatId(chatIds).toSingle().map(membersGrouper),
                chatAndMembers)
                .flatMap { syncMergedChats(it, SYNC_CHATS_COUNT) }
    }

    // The first `take` chats get their meta loaded, the rest only have their sync events collected
    internal fun syncMergedChats(mergedChats: ChatsDBBundle,
                                take: Int,
                                loadMetaOptions: MetaLoaderOptions = MetaLoaderOptions()): Single<ChatListSyncBundle> {
        // Example: chat A has no sortingInsertedAt and insertedAt 10, chat B has sortingInsertedAt
        // 20, so B sorts first; with take 1, B is loaded actively and A lazily.
        val sorted = mergedChats.mergedChatList.chats.sortedWith(byLastActivity)
        // If take exceeds the chat count, every chat is active and lazySync is empty; with take 0,
        // every chat is lazy.
        val activeSync = sorted.take(take)
        val lazySync = sorted.drop(take)
        // Both loaders run under one zip, so if either fails nothing is saved and no side effects
        // run.
        return Single.zip(
                chatListMetaLoader.collectSyncEvents(lazySync),
                chatListMetaLoader.loadMeta(activeSync, loadMetaOptions),
                BiFunction<List<SyncEventDB>, MetaDataSaveBundle, ChatListSyncBundle> { syncEvents, metaDataSaveBundle ->
                    ChatListSyncBundle(
                            chatsDBBundle = mergedChats,
                            metaDataSaveBundle = metaDataSaveBundle,
                            syncEventsSaveBundle = syncEvents)
                })
                .flatMap { chatListBundleSaver.saveChatListBundle(it).andThen(Single.just(it)) }
                .flatMap { sideEffects(it).andThen(Single.just(it)) }
    }

    /**
     * Runs after the bundle is saved; the steps run one after another, each starting only once the
     * previous completes.
     */
    private fun sideEffects(bundle: ChatListSyncBundle): Completable {
        // rxCompletable is cold, so setting pins starts only when the chain below is subscribed.
        val pinEventsSideEffect = rxCompletable { pinMessageChangedInteractor.setPinForChats(bundle.chatsDBBundle.mergedChatList.chats) }
        // Only the actively loaded chats' events are used here, not the lazily collected
        // syncEventsSaveBundle.
        val syncEvents = bundle.metaDataSaveBundle.syncEvents

        // Called directly while the chain is built, not chained into it, so the returned
        // Completable does not wait on it.
        resolveGapsInteractor.rerunAllFailedResolvers()

        // Errors from showing hidden chats are logged and swallowed; errors from the other steps
        // fail syncMergedChats even though the bundle was already saved.
        return pinEventsSideEffect
                .andThen(Completable.merge(syncEvents
                        .mapNotNull { it.asEvent?.mapResult?.message?.groupChatId }
                        .distinct()
                        .map { chatSettingsInteractor.showChatIfHidden(it) })
                        .doOnError(Timber.Forest::e)
                        .onErrorComplete())
                .andThen(globalChatsInteractor.setupGlobalChatIds())
                .andThen(rxCompletable { catalogInteractor.onChatListSynced(bundle.chatsDBBundle.mergedChatList.chats) })
                .andThen(rxCompletable { updateThreads(bundle) })
    }

}
