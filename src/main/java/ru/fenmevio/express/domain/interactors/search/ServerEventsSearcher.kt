/*
 * Searches message text by scanning chats' server history one page per chat per call, decrypting
 * new messages locally and filtering them. Each continueSearch call loads up to five more chats
 * from the database, then picks at most five unfinished chats by priority and requests one
 * backward history page for each, concurrently. Per-chat cursors and the fetched-chats flag live
 * in the shared state, so repeated continueSearch calls page deeper. The listener gets a
 * SearchResult after each call. search resets this state first, and stopSearch cancels the call in
 * flight.
 */
package ru.fenmevio.express.domain.interactors.search

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.rx2.rxSingle
import java.util.Date
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadMessageNew
import ru.fenmevio.express.data.model.websocket.requests.EventsHistoryRequest
import ru.fenmevio.express.data.model.websocket.requests.MessageNewPayload
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway
import timber.log.Timber

class ServerEventsSearcher(
    private val chatsDao: ChatsDao,
    internal val phoenixEventSenderGateway: PhoenixEventSenderGateway,
    internal val payloadDecryptor: PayloadDecryptor
) : EventsSearcher() {

    companion object {
        /**
         * Maximum chats whose pages are requested in one continueSearch call.
         */
        private const val CHATS_LIMIT = 5
        /**
         * Maximum chats loaded from the database per call; a shorter page means no chats are left.
         */
        private const val QUERY_CHATS_LIMIT = 5
        /**
         * History page size; a reply with fewer events marks the chat as finished.
         */
        private const val MESSAGES_LIMIT = 15
    }

    data class State(
        val params: EventsSearchParams = EventsSearchParams(),
        val chatsStateMap: Map<String, ChatState> = mapOf(),
        val allChatsFetched: Boolean = false
    ) {
        /**
         * Holds the paging cursor for one chat: the last seen event's syncId and time, how many
         * pages were requested, and whether history ran out.
         */
        data class ChatState(
            val chatMeta: ChatMeta,
            val fromSyncId: String? = null,
            val fromTimestamp: Date? = null,
            val requestsCount: Int = 0,
            val bottomReached: Boolean = false
        ) : Comparable<ChatState> {
            /**
             * Orders unfinished chats first (false sorts before true), then chats with fewer
             * requests, then newer chats first, because the last comparison is reversed. Example:
             * with equal flags, a chat with 0 requests sorts before one with 2.
             */
            override fun compareTo(other: ChatState) = when {
                bottomReached != other.bottomReached -> bottomReached.compareTo(other.bottomReached)
                requestsCount != other.requestsCount -> requestsCount.compareTo(other.requestsCount)
                else -> other.chatMeta.timestamp.compareTo(chatMeta.timestamp)
            }
        }
    }

    /**
     * Shared across calls; it is replaced by copy and never mutated in place.
     */
    internal var state = State()
    /**
     * The one in-flight batch; each new call disposes it before starting another.
     */
    private var searchDisposable: Disposable? = null

    override fun search(params: EventsSearchParams) {
        // Drops every chat cursor, so the new query starts from each chat's latest history.
        state = state.copy(params = params, chatsStateMap = mapOf(), allChatsFetched = false)
        continueSearch()
    }

    override fun continueSearch() {
        // Cancels a running batch so that two batches never update state together.
        searchDisposable?.dispose()
        searchDisposable = rxSingle {
            // Once every chat is known, no database query is made and only the known chats are
            // paged further.
            val foundChatVos = if (state.allChatsFetched) {
                emptyList()
            } else if (state.params.chats.isNotEmpty()) {
                // Chats that already have a state are excluded, so each call adds only chats not
                // yet seen.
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
            // Keyed by chatId, so these states merge into the map without touching existing
            // cursors.
            val foundChatStates = foundChatVos.map { vo ->
                if (vo.parentChatId != null) {
                    // Thread chats take their display fields from the parent. If the parent row is
                    // missing, awaitSingle fails and the whole page goes to the listener as an error.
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
                            isThread = true,
                            parentChatId = parentVo.chatId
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
                            isThread = false
                        )
                    )
                }
            }.associateBy { it.chatMeta.chatId }
            val chatsStateMap = state.chatsStateMap + foundChatStates
            state = state.copy(
                chatsStateMap = chatsStateMap,
                // Explicit chats are all fetched once each has a state; otherwise a short page ends the list
                allChatsFetched = if (state.params.chats.isEmpty()) {
                    // Example: with a limit of 5, a query returning 3 chats sets the flag;
                    // returning 5 leaves it unset, and the next call queries again.
                    foundChatStates.size < QUERY_CHATS_LIMIT
                } else {
                    // Example: three requested chats count as fetched once the map holds three
                    // states.
                    state.params.chats.size == chatsStateMap.size
                }
            )
            // Chats fetched in this call have 0 requests, so they sort ahead of chats that were
            // already paged.
            state.chatsStateMap.values
                .filter { !it.bottomReached }
                .sorted()
                .take(CHATS_LIMIT)
        }
            .flatMap { chats ->
                // The pages run concurrently, so results come in completion order, not chat order.
                Single.merge(chats.map { chatState -> searchPage(chatState) }).toList()
            }
            .map { pages ->
                // Each searched chat gets its state from its page; the other chats keep theirs.
                state = state.copy(
                    chatsStateMap = state.chatsStateMap + pages.associate { it.first.chatMeta.chatId to it.first }
                )
                Timber.v("$state")
                // Chats with no events and thread chats (parentChatId set) are left out. The search
                // ends only when every chat is finished and no chats remain to load.
                SearchResult(
                    pages.associate { it.first.chatMeta to it.second }
                        .filter { it.value.isNotEmpty() }
                        .filterKeys { it.parentChatId == null },
                    state.chatsStateMap.all { it.value.bottomReached } && state.allChatsFetched
                )
            }
            .subscribe(
                { searchResult ->
                    listener?.invoke(searchResult)
                },
                {
                    // Errors from the DAO arrive here, and state is not updated.
                    listener?.invoke(SearchResult(emptyMap(), bottomReached = true, error = it))
                }
            )
    }

    /**
     * Requests the chat's next history page and searches its new messages. The cursor moves to the
     * page's last event; a page shorter than MESSAGES_LIMIT or a failed request finishes the chat.
     */
    private fun searchPage(chatState: State.ChatState): Single<Pair<State.ChatState, List<EventMeta>>> {
        val chatMeta = chatState.chatMeta
        val request = EventsHistoryRequest(
            chatId = chatMeta.chatId,
            fromSyncId = chatState.fromSyncId,
            direction = "backward",
            limit = MESSAGES_LIMIT
        )
        // Only the first reply is used. An empty stream becomes an error and is handled by
        // onErrorReturn like a failed request.
        return phoenixEventSenderGateway.eventsHistoryInSystem(chatMeta.myConnType, request)
            .firstOrError()
            .flatMap<Pair<State.ChatState, List<EventMeta>>> { reply ->
                val lastEvent = reply.eventList.lastOrNull()
                val pageState = chatState.copy(
                    fromSyncId = lastEvent?.syncId ?: chatState.fromSyncId,
                    fromTimestamp = lastEvent?.insertedAt ?: chatState.fromTimestamp,
                    requestsCount = chatState.requestsCount + 1,
                    bottomReached = reply.eventList.size < MESSAGES_LIMIT
                )
                // Only visible new messages are decrypted.
                Observable.merge(
                    reply.eventList
                        .filter { it.eventType == "message_new" && it.stealthMode == null }
                        .map { event -> findInEvent(chatMeta, event) }
                ).toList().map { pageState to it }
            }
            .onErrorReturn { error ->
                Timber.e(error)
                // This also catches decryption errors from the merged events, so one failing
                // message drops the chat's whole page and finishes the chat instead of failing the
                // batch.
                chatState.copy(requestsCount = chatState.requestsCount + 1, bottomReached = true) to emptyList()
            }
    }

    /**
     * Decrypts one new message and emits it when it matches the search text, users and period;
     * otherwise emits nothing.
     */
    private fun findInEvent(chatMeta: ChatMeta, event: Event): Observable<EventMeta> {
        // Filters are read from the current state each time an event is checked.
        val params = state.params
        val sender = event.sender
        val encryptedPayload = (event.eventPayload as? EventPayloadMessageNew)?.encryptedPayload
        val encryptedSymKey = event.key?.key
        // Events without a sender, a new-message payload or a key cannot be decrypted, so they are
        // skipped.
        if (sender == null || encryptedPayload == null || encryptedSymKey == null) return Observable.empty()
        // An empty user filter accepts every sender.
        if (params.users.isNotEmpty() && sender !in params.users) return Observable.empty()
        // Both bounds are inclusive: events at exactly from or to pass.
        if (event.insertedAt < params.from || event.insertedAt > params.to) return Observable.empty()
        // The event's own groupChatId wins over the chat's id. A key with no algorithm falls back
        // to the plain default algorithm.
        return payloadDecryptor.decrypt(
            event.groupChatId ?: chatMeta.chatId,
            event.syncId,
            sender,
            event.senderKeyId,
            event.shared,
            event.global,
            chatMeta.myConnType,
            encryptedSymKey,
            event.key?.algo ?: PlainAlgo.default().string,
            encryptedPayload,
            MessageNewPayload::class.java
        ).flatMap { decryption ->
            val payload = decryption.result?.decryptedPayload
            val body = payload?.body
            // The match is a case-insensitive substring test on the decrypted body only.
            if (body != null && body.contains(params.text, ignoreCase = true)) {
                Observable.just(EventMeta(event.syncId, event.insertedAt, sender, event.senderConnType, body, payload?.mentions))
            } else {
                Observable.empty()
            }
        }
    }

    override fun stopSearch() {
        // Only the running batch is cancelled; the cursors are kept, so continueSearch resumes
        // where paging stopped.
        searchDisposable?.dispose()
    }
}
