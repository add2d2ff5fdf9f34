/*
 * Turns chat rows from the database into chat-list items for the paged list base class, and
 * streams the last event and thread starter for a chat. The tag picks a page type. setupFastLoad
 * gives one quick first page, and setupObserver gives a live stream for any offset and limit. That
 * stream is built from a search result when text is given, and from the chat tables otherwise. In
 * Select mode the rows go through filterChatsByProfiles first, and every list ends in mapToVoList.
 */
package ru.fenmevio.express.ui.components.chats.observers

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.ui.components.PagedObserver
import ru.fenmevio.express.ui.components.chats.PageType
import ru.fenmevio.express.ui.components.chats.model.ChatsComponentMode

class ChatsComponentObserver(
        internal val mode: ChatsComponentMode,
        private val chatsDao: ChatsDao,
        private val messagesDao: MessagesDao,
        internal val chatDbToVoMapper: ChatDbToVoMapper,
        private val eventDbToVoMapper: EventDbToVoMapper,
        private val chatsComponentSearcher: ChatsComponentSearcher,
        private val profilesInteractor: ProfilesInteractor
): PagedObserver<ChatListVO.ChatItem>() {

    /**
     * Only the ALL page in View or Select mode loads anything, from offset 0 with the inherited
     * pageSize; every other case gives an empty list.
     */
    override fun setupFastLoad(tag: String): Single<List<ChatListVO.ChatItem>> {
        // PageType.valueOf throws IllegalArgumentException here, outside the Rx chain, if the tag
        // is not an exact enum name.
        val result: Maybe<List<ChatDbVo>> = when (PageType.valueOf(tag)) {
            PageType.ALL -> when (mode) {
                is ChatsComponentMode.View -> chatsDao.getDbVoPaged(offset = 0, limit = pageSize)
                is ChatsComponentMode.Select -> chatsDao.getDbVoPagedForShare(offset = 0, limit = pageSize)
                                                        .flatMap(::filterChatsByProfiles)
                is ChatsComponentMode.ViewThreads -> Maybe.empty()
            }
            else -> Maybe.empty()
        }
        // An empty Maybe and any upstream error both become an empty list.
        return result.flatMapObservable(::mapToVoList)
                .onErrorReturn { emptyList() }
                .single(emptyList())
    }

    override fun setupObserver(tag: String, searchText: String?, offset: Int, limit: Int)
            : Flowable<List<ChatListVO.ChatItem>> {
        val pageType = PageType.valueOf(tag)

        // Branches are checked in order: a non-blank search wins over the mode, except in
        // ViewThreads mode. The searcher returns one page of chat ids, and observeDbVoPaged turns
        // them into live rows.
        val result: Flowable<List<ChatDbVo>> = when {
            searchText.isNullOrBlank().not() && mode !is ChatsComponentMode.ViewThreads ->
                chatsComponentSearcher.search(pageType, searchText!!, offset, limit, mode is ChatsComponentMode.Select)
                                      .flatMapPublisher(chatsDao::observeDbVoPaged)
                                      .flatMap { chats ->
                                          if (mode is ChatsComponentMode.Select) filterChatsByProfiles(chats).toFlowable()
                                          else Flowable.just(chats)
                                      }

            // Without search text, View mode has data only on the ALL page; CATALOG and THREADS
            // give a stream that completes at once.
            mode is ChatsComponentMode.View -> when (pageType) {
                PageType.ALL -> chatsDao.observeDbVoPaged(offset = offset, limit = limit)
                PageType.CATALOG -> Flowable.empty()
                PageType.THREADS -> Flowable.empty()
            }

            mode is ChatsComponentMode.ViewThreads -> Flowable.empty()

            // Select mode uses the share query and passes each emitted page through
            // filterChatsByProfiles, like the search branch does.
            mode is ChatsComponentMode.Select ->
                when (pageType) {
                    PageType.ALL -> chatsDao.observeDbVoPagedForShare(offset = offset, limit = limit)
                                            .flatMap { filterChatsByProfiles(it).toFlowable() }
                    PageType.CATALOG -> Flowable.empty()
                    PageType.THREADS -> Flowable.empty()
                }

            else -> throw NoWhenBranchMatchedException()
        }

        // distinctUntilChanged drops a page equal to the one before it. onBackpressureLatest keeps
        // only the newest page while mapping is busy. concatMap maps one page at a time, in
        // emission order.
        return result.distinctUntilChanged()
                .onBackpressureLatest()
                .concatMap { mapToVoList(it).toFlowable(BackpressureStrategy.LATEST) }
    }

    // Fills personal chats with the profiles of their companions
    internal fun filterChatsByProfiles(chatList: List<ChatDbVo>): Maybe<List<ChatDbVo>> = chatList
        .filter { it.type == "chat" }
        .map { it.chatId }
        .let { chat -> profilesInteractor.getMembersCompanionProfiles(chat) }
        // ChatDbVo has no profile or last event slot: the companion profiles are loaded here so
        // the mapper finds them when it resolves names, and the chats pass on unchanged.
        .map { chatList }
        .toMaybe()

    /**
     * The whole list is mapped in one batch; the output keeps the input order.
     */
    private fun mapToVoList(list: List<ChatDbVo>): Observable<List<ChatListVO.ChatItem>> =
        chatDbToVoMapper.dbsToVosWithThreads(list, false)

    /**
     * A null message maps to NotLoaded; otherwise the Rx mapper result is awaited inside the flow.
     */
    fun observeLastEvent(syncId: String, chatId: String): Flow<ChatListVO.LastEventMeta> =
        messagesDao.observeBySyncIdAndChatId(syncId, chatId)
                .distinctUntilChanged()
                .map { message ->
                    if (message == null) ChatListVO.LastEventMeta.NotLoaded
                    else eventDbToVoMapper.mapToLastEventVo(message, false).await()
                }

    /**
     * syncId serves as both ids in the lookup. transformLatest cancels a mapping still running
     * when a newer message arrives. A null message emits nothing, so collectors keep the last
     * starter.
     */
    fun observeThreadStarter(syncId: String): Flow<ChatListVO.StarterMessageMeta> =
        messagesDao.observeBySyncIdAndChatId(syncId, syncId)
                .distinctUntilChanged()
                .transformLatest { message ->
                    if (message != null) emit(eventDbToVoMapper.mapToStarterMeta(message, false))
                }
}
