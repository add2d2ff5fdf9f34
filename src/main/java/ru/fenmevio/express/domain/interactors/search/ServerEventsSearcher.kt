package ru.fenmevio.express.domain.interactors.search

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.rx2.rxSingle
import java.util.Date
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway
import timber.log.Timber

class ServerEventsSearcher(
    private val chatsDao: ChatsDao,
    internal val phoenixEventSenderGateway: PhoenixEventSenderGateway,
    internal val payloadDecryptor: PayloadDecryptor
) : EventsSearcher() {

    /**
     * A response with fewer than MESSAGES_LIMIT events marks that chat finished. A chat query
     * returning fewer than QUERY_CHATS_LIMIT rows ends chat loading.
     */
    companion object {
        private const val CHATS_LIMIT = 5
        private const val QUERY_CHATS_LIMIT = 5
        private const val MESSAGES_LIMIT = 15
    }

    data class State(
        val params: EventsSearchParams = EventsSearchParams(),
        val chatsStateMap: Map<String, ChatState> = mapOf(),
        val allChatsFetched: Boolean = false
    ) {
        data class ChatState(
            val chatMeta: ChatMeta,
            val fromSyncId: String? = null,
            val fromTimestamp: Date? = null,
            val requestsCount: Int = 0,
            val bottomReached: Boolean = false
        ) : Comparable<ChatState> {
            /**
             * Unfinished chats sort first, then those with the fewest requests, then the newest
             * chats. This spreads each page across the chats in turn.
             */
            override fun compareTo(other: ChatState) = when {
                bottomReached != other.bottomReached -> bottomReached.compareTo(other.bottomReached)
                requestsCount != other.requestsCount -> requestsCount.compareTo(other.requestsCount)
                else -> other.chatMeta.timestamp.compareTo(chatMeta.timestamp)
            }
        }
    }

    internal var state = State()
    private var searchDisposable: Disposable? = null

    override fun search(params: EventsSearchParams) {
        // Clears all chat progress and cursors, so a new query starts from the newest events.
        state = state.copy(params = params, chatsStateMap = mapOf(), allChatsFetched = false)
        continueSearch()
    }

    override fun continueSearch() {
        // Drops the page still in flight so its late result cannot overwrite the state written
        // below.
        searchDisposable?.dispose()
        searchDisposable = rxSingle {
            val foundChatVos = if (state.allChatsFetched) {
                emptyList()
            } else if (state.params.chats.isNotEmpty()) {
                // Chats that already have a state are excluded, so each query adds only new chats.
                chatsDao.getDbVoByIdListExcept(
                    chatIdList = state.params.chats,
                    exceptIdList = state.chatsStateMap.keys,
                    limit = QUERY_CHATS_LIMIT
                ).awaitSingleOrNull() ?: emptyList()
            } else {
                chatsDao.getDbVoExcept(
                    exceptIdList = state.chatsStateMap.keys,
                    limit = QUERY_CHATS_LIMIT
                ).awaitSingleOrNull() ?: emptyList()
            }
            val foundChatStates = foundChatVos.map { vo ->
                if (vo.parentChatId != null) {
                    // Thread chats take their display fields from the parent. If the parent row is
                    // missing, awaitSingle fails and the whole page goes to onSearchError.
                    val parentVo = chatsDao.getDbVoById(vo.parentChatId!!).awaitSingle()
                    State.ChatState(
                        ChatMeta(
                            chatId = vo.chatId,
                            chatType = parentVo.type,
                            membersType = parentVo.membersType,
                            name = parentVo.name,
                            avatar = null,
                            isTrustedCtsUsers = parentVo.isTrustedCtsUsers,
                            timestamp = vo.sortingInsertedAt ?: vo.insertedAt,
                            amIAdmin = parentVo.amIAdmin,
                            myConnType = parentVo.myConnType,
                            sharedHistory = parentVo.sharedHistory,
                            isInlineMode = true,
                            parentId = parentVo.chatId
                        )
                    )
                } else {
                    State.ChatState(
                        ChatMeta(
                            chatId = vo.chatId,
                            chatType = vo.type,
                            membersType = vo.membersType,
                            name = vo.name,
                            avatar = vo.avatarPreview ?: vo.avatar,
                            isTrustedCtsUsers = vo.isTrustedCtsUsers,
                            timestamp = vo.sortingInsertedAt ?: vo.insertedAt,
                            amIAdmin = vo.amIAdmin,
                            myConnType = vo.myConnType,
                            sharedHistory = vo.sharedHistory,
                            isInlineMode = false
                        )
                    )
                }
            }.associateBy { it.chatMeta.chatId }
            val chatsStateMap = state.chatsStateMap + foundChatStates
            state = state.copy(
                chatsStateMap = chatsStateMap,
                // Explicit chats are all fetched once each has a state; otherwise a short page ends the list
                allChatsFetched = if (state.params.chats.isEmpty()) {
                    // For example, 3 rows against a limit of 5 means no more chats remain.
                    foundChatStates.size < QUERY_CHATS_LIMIT
                } else {
                    state.params.chats.size == chatsStateMap.size
                }
            )
            // At most CHATS_LIMIT unfinished chats are queried per page.
            state.chatsStateMap.values
                .filter { !it.bottomReached }
                .sorted()
                .take(CHATS_LIMIT)
        }
            .flatMap { chats ->
                val begin = System.currentTimeMillis()
                val gateways = chats.map { chatState ->
                    RequestParams(
                        chatId = chatState.chatMeta.chatId,
                        fromSyncId = chatState.fromSyncId,
                        fromTimestamp = chatState.fromTimestamp,
                        limit = MESSAGES_LIMIT,
                        query = state.params.query
                    ).let { phoenixEventSenderGateway.getMessages(it).toGatewayData(chatState) }
                }
                // The requests run concurrently, so results come in completion order, not chat
                // order. begin is carried along only for the timing log.
                Single.merge(gateways).toList().map { begin to it }
            }
            .flatMap { (begin, gatewayDataList) ->
                Single.merge(
                    gatewayDataList.map { (chatMeta, response) ->
                        if (response.error != null) Single.just(
                            (chatMeta.chatId to response.error) to (chatMeta to emptyList<EventMeta>())
                        ) else rxSingle {
                            // Only successful responses are decrypted. A failed chat contributes
                            // an empty list.
                            val decrypted = response.eventMetas.map { payloadDecryptor.decryptEventMeta(it) }
                            (chatMeta.chatId to response.error) to (chatMeta to decrypted)
                        }
                    }
                ).toList().map { begin to it }
            }
            .doOnSuccess { (begin, chatIdErrorDecryptedList) ->
                val errorMap = chatIdErrorDecryptedList.map { it.first }.toMap()
                val decryptedList = chatIdErrorDecryptedList.map { it.second }
                // This is the newest of the per-chat oldest timestamps. For example, oldest events
                // at 10 and 20 give 20.
                val lastTimeStamp = decryptedList
                    .mapNotNull { it.second.minByOrNull { it.timestamp }?.timestamp }
                    .maxOrNull()
                // Each chat's cursor moves to its oldest returned event. A chat is marked finished
                // on error, on no response in this page, on fewer than 15 events, or when its
                // oldest event is not older than lastTimeStamp. Every chat's requestsCount grows
                // by one.
                state = State(
                    params = state.params,
                    chatsStateMap = state.chatsStateMap.mapValues { (chatId, chatState) ->
                        chatState.copy(
                            fromSyncId = decryptedList.firstOrNull { it.first.chatId == chatId }?.second?.minByOrNull { it.timestamp }?.syncId,
                            fromTimestamp = decryptedList.firstOrNull { it.first.chatId == chatId }?.second?.minByOrNull { it.timestamp }?.timestamp,
                            requestsCount = state.chatsStateMap.getValue(chatId).requestsCount + 1,
                            bottomReached = errorMap[chatId] != null
                                || chatId !in decryptedList.map { it.first.chatId }
                                || decryptedList.any { (eventsChatMeta, eventMetas) ->
                                    eventsChatMeta.chatId == chatId
                                        && eventMetas.size < MESSAGES_LIMIT
                                }
                                || decryptedList.any { (eventsChatMeta, eventMetas) ->
                                    eventsChatMeta.chatId == chatId
                                        && lastTimeStamp != null
                                        && eventMetas.minByOrNull { it.timestamp }
                                        ?.timestamp
                                        ?.let { it >= lastTimeStamp }
                                        ?: false
                                }
                        )
                    },
                    allChatsFetched = state.allChatsFetched
                )
                Timber.v("$state")
                Timber.v("${System.currentTimeMillis() - begin}")
            }
            .map {
                // Chats with no events and thread chats (parentId set) are left out. The search
                // ends only when every chat is finished and no chats remain to load.
                val (resultByChats, bottomReached) = state.chatsStateMap.values.map { it.chatMeta }
                    .let { chatMetas ->
                        chatMetas
                            .associateWith { chatMeta ->
                                it.second.filter { it.second.first.chatId == chatMeta.chatId }.flatMap { it.second.second }
                            }
                            .filter { it.value.isNotEmpty() }
                            .filterKeys { it.parentId == null }
                    } to (state.chatsStateMap.all { it.value.bottomReached } && state.allChatsFetched)
                SearchResult(resultByChats, bottomReached)
            }
            .subscribe(
                { searchResult ->
                    onEventsRetrieved(searchResult.resultByChats, searchResult.bottomReached)
                },
                {
                    // Errors from the DAO, the gateway or decryption arrive here, and state is not
                    // updated.
                    onSearchError(error = it)
                }
            )
    }

    /**
     * State is kept, so continueSearch resumes from the stored cursors.
     */
    override fun stopSearch() {
        searchDisposable?.dispose()
    }
}
