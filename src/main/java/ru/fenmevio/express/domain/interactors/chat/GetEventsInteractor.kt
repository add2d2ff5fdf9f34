/*
 * Loads chat events for display and keeps the local message store in step with the server. The
 * server-side paths (requestChatHistory, requestRange, loadAllChatEvents, syncFirebaseMessages)
 * send history or event-info requests through the helpers and pass the replies to the events
 * handler or to the mapping functions. The local paths read a page from preloadedMessagesDao and
 * first pass the unfiltered page to resolveGapsInteractor. They then drop messages that
 * historyReplyFilter.filterRoutingChanged rejects, read more recursively to refill the page, and
 * map the result to MessageState. The three loaders that return state lists pass that list to
 * reloadMessages, which starts a reload for each message marked canReload.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.Date

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.PreloadedMessagesDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.PreloadedMessages
import ru.fenmevio.express.data.model.message.MessageVO
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply
import ru.fenmevio.express.data.model.websocket.requests.EventsHistoryRequest
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyFilter
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryRequestHelper
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

import timber.log.Timber

import unnamed.ChatEventMapper
import unnamed.MultiStepFunction
import unnamed.SaveAttachmentChatKeysFunction

/**
 * Keeps no mutable state of its own; every result is read from, or written through, the injected
 * DAOs and helpers.
 */
class GetEventsInteractor(
    private val userStateProvider: UserStateProvider,
    internal val eventsHistoryHandler: EventsHistoryHandler,
    internal val historyRequestHelper: HistoryRequestHelper,
    private val eventInfoRequestHelper: EventInfoRequestHelper,
    private val chatsDao: ChatsDao,
    internal val chatLoadingDepthDao: ChatLoadingDepthDao,
    internal val messagesDao: MessagesDao,
    private val preloadedMessagesDao: PreloadedMessagesDao,
    private val eventDbToVoMapper: EventDbToVoMapper,
    internal val eventDbToStateMapper: EventDbToStateMapper,
    internal val resolveGapsInteractor: ResolveGapsInteractor,
    private val reloadEventInteractor: ReloadEventInteractor,
    private val historyReplyFilter: HistoryReplyFilter,
    private val attachmentsDao: AttachmentsDao,
    private val threadsInteractor: ThreadsInteractor
) {

    companion object {
        /**
         * Page size for the backward history request that requestChatHistory sends.
         */
        const val GET_LOCAL_EVENTS_LIMIT = 20
    }

    fun requestChatHistory(
        chatId: String,
        isActive: Boolean
    ): Completable {
        // The chat row supplies the connection type and the ignore-messages cutoff for the
        // request, so the history request is only built once the chat is found in the database.
        return chatsDao.getById(chatId)
            .toSingle()
            .flatMapCompletable { chat ->
                // Asks for the latest GET_LOCAL_EVENTS_LIMIT events going backward; the
                // ignore-messages cutoff is null when the chat has no settings.
                val request = EventsHistoryRequest(
                    chatId,
                    null,
                    null,
                    direction = "backward",
                    limit = GET_LOCAL_EVENTS_LIMIT,
                    lastIgnoreMessagesAt = chat.chatSettings?.lastIgnoreMessagesAt
                )
                // The chat's connection type fills both connection-type arguments. Each reply
                // goes, with the chat, to MultiStepFunction, and its result is cast to
                // Completable, so any other result type fails at runtime with a
                // ClassCastException.
                historyRequestHelper.requestHistory(isActive, chat.myConnType, chat.myConnType, request)
                    .flatMapCompletable { MultiStepFunction(this, chat, 0).apply(it) as Completable }
            }
    }

    /**
     * Requests `limit` events backward and `limit` forward from syncId, merges both pages, orders
     * them by insertedAt and saves those not stored yet.
     */
    fun requestRange(
        chatId: String,
        isActive: Boolean,
        myConnType: String,
        syncId: String,
        limit: Int,
        lastIgnoreMessageAt: Date?
    ): Completable {
        // Both requests share the anchor syncId and the ignore cutoff and differ only in
        // direction, so events on both sides of syncId are fetched.
        val backwardRequest = EventsHistoryRequest(
            chatId,
            syncId,
            null,
            direction = "backward",
            limit = limit,
            lastIgnoreMessagesAt = lastIgnoreMessageAt
        )
        val backwardChatHistoryObservable = historyRequestHelper.requestHistory(
            isActive,
            myConnType,
            myConnType,
            backwardRequest
        )

        val forwardRequest = EventsHistoryRequest(
            chatId,
            syncId,
            null,
            direction = "forward",
            limit = limit,
            lastIgnoreMessagesAt = lastIgnoreMessageAt
        )
        val forwardChatHistoryObservable = historyRequestHelper.requestHistory(
            isActive,
            myConnType,
            myConnType,
            forwardRequest
        )

        // combineLatest emits only once both sides have replied. The forward-then-backward order
        // is discarded by the later sort. Example: limit 10 gives up to 20 events, and distinct
        // drops an event that appears in both pages when the event type's equals matches.
        // toSortedList waits for the combined stream to complete, so the events are saved only
        // after both request observables complete.
        return Observable.combineLatest(
            backwardChatHistoryObservable,
            forwardChatHistoryObservable,
            BiFunction { backward: EventsHistoryReply, forward: EventsHistoryReply ->
                forward.eventList + backward.eventList
            })
            .flatMap { Observable.fromIterable(it) }
            .distinct()
            .toSortedList { item1, item2 ->
                item1.insertedAt.compareTo(item2.insertedAt)
            }
            .flatMapCompletable { history ->
                // Events not stored yet are saved with their attachments; stored ones are skipped.
                eventsHistoryHandler.handleEventsWithFilter(chatId, myConnType, history)
            }
    }

    /**
     * Loads the whole chat history, starting from the stored loading depth, and emits the dates
     * the loading reaches.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadAllChatEvents(chatId: String): Observable<Date> {
        // The chat row goes to SaveAttachmentChatKeysFunction. Its result is cast to
        // Observable<Date> without checking the element type, so a wrong element type only shows
        // up where a Date is read.
        return chatsDao.getById(chatId)
            .toSingle()
            .flatMapObservable { SaveAttachmentChatKeysFunction(this, chatId, 1).apply(it) as Observable<Date> }
    }

    fun syncFirebaseMessages(syncIds: List<String>, threadIdList: List<String>): Completable {
        // The connection type is read once, when this method is called, not when the Completable
        // is subscribed.
        val myConnType = userStateProvider.getMyConnType()
        // andThen subscribes to the event-info request only after the thread update completes. If
        // the thread update fails, the event-info reply never reaches ChatEventMapper.
        return rxCompletable { threadsInteractor.updateThreadInfoRest(threadIdList, myConnType.string) }
            .andThen(eventInfoRequestHelper.requestEventInfoRest(myConnType.string, syncIds)
                .flatMapCompletable { ChatEventMapper(this, myConnType, 0).apply(it) as Completable })
    }

    /**
     * Syncs the threads of the given messages over REST in the chat's connection type, or in the
     * user's current one when the chat is not stored.
     */
    suspend fun loadThreadsMeta(chatId: String, threadIds: List<String>) {
        // The fallback is also used when the stored chat has a null myConnType, not only when the
        // row is absent.
        val connType = chatsDao.getByIdSuspend(chatId)?.myConnType ?: userStateProvider.getMyConnType().string
        threadsInteractor.updateThreadInfoRest(threadIds, connType)
    }

    /**
     * The mapper's result is unwrapped with getOrNull, so a mapping that yields no value returns
     * null instead of throwing.
     */
    suspend fun getEventVo(syncId: String, chatId: String): MessageVO? {
        return messagesDao.getBySyncId(syncId, chatId)
            .awaitSingle()
            .let { eventDbToVoMapper.dbToVo(it) }
            .getOrNull()
    }

    suspend fun getMessageState(syncId: String, chatId: String): MessageState? {
        // Returns null when the chat has no message with this syncId; otherwise the row goes
        // through the suspending state mapper.
        return messagesDao.getBySyncIdSuspend(syncId, chatId)?.let {
            eventDbToStateMapper.dbToStateSuspend(it)
        }
    }

    fun getAttachment(syncId: String): Observable<Optional<Attachment>> {
        // The identity map only fixes the element type as Attachment before each item is wrapped
        // as an Optional.
        return attachmentsDao.getBySyncId(syncId)
            .map<Attachment> { it }
            .toObservableOptional()
    }

    fun getDeepestInsertedAtByChatId(chatId: String): Date? {
        // Null when the DAO has no loading depth recorded for this chat.
        return chatLoadingDepthDao.getDeepestInsertedAtById(chatId)
    }

    fun getEventsRange(
        chatId: String,
        isActive: Boolean,
        myConnType: String,
        insertedAt: Long?,
        limit: Int,
        lastIgnoreMessageAt: Date?
    ): Single<List<MessageState>> {

        // Half the limit goes to getAscInsertedAt to pick the page's starting point, and
        // loadDescMessages then reads the full limit descending from it. Example: limit 30 passes
        // 15; limit 5 passes 2 by integer division. The mapped states are handed to reloadMessages
        // on success.
        return rxSingle {
            loadDescMessages(
                chatId,
                isActive,
                myConnType,
                getAscInsertedAt(chatId, insertedAt, limit / 2),
                limit,
                lastIgnoreMessageAt
            )
        }.flatMap { eventDbToStateMapper.dbToStateList(it) }
            .doOnSuccess { reloadMessages(chatId, it) }
    }

    fun getAscInsertedAt(chatId: String, ascMessageInsertedAt: Long?, limit: Int): Long? {
        // A null anchor becomes Long.MAX_VALUE, so the lookup is not bounded by any stored
        // insertedAt. The DAO's own result may also be null, and loadDescMessages treats that the
        // same way.
        return if (ascMessageInsertedAt != null) {
            messagesDao.getAscInitialInsertedAt(chatId, ascMessageInsertedAt, limit)
        } else {
            messagesDao.getAscInitialInsertedAt(chatId, Long.MAX_VALUE, limit)
        }
    }

    suspend fun loadMessagesByDirection(
        chatId: String,
        isActive: Boolean,
        myConnType: String,
        insertedAt: Long?,
        limit: Int,
        boundarySyncId: String?,
        direction: String,
        resolveGaps: Boolean
    ): List<MessageState> {
        // The ignore-messages cutoff is null when the chat has no settings row.
        val lastIgnoreMessagesAt = chatsDao.getSettingsById(chatId)
            .awaitSingleOrNull()
            ?.lastIgnoreMessagesAt
        // loadFilteredMessages is a plain function, so its DAO reads and gap resolution run
        // directly in this coroutine. resolveGaps decides whether the page is sent to the gap
        // resolver at all.
        return loadFilteredMessages(
            chatId,
            isActive,
            myConnType,
            insertedAt,
            limit,
            lastIgnoreMessagesAt,
            boundarySyncId,
            direction,
            resolveGaps = resolveGaps
        )
            .let { eventDbToStateMapper.dbToStateList(it).await() }
            .apply {
                // Reloads are only started here; this function returns without waiting for them.
                reloadMessages(chatId, this)
            }
    }

    suspend fun loadMessagesByRange(
        chatId: String,
        isActive: Boolean,
        myConnType: String,
        insertedAt: Long?,
        limit: Int
    ): List<MessageState> {
        val lastIgnoreMessagesAt = chatsDao.getSettingsByIdSuspend(chatId)?.lastIgnoreMessagesAt
        // Uses the same half-limit split as getEventsRange, but as a suspend call with the
        // suspending settings read.
        val ascMessageInsertedAt = getAscInsertedAt(chatId, insertedAt, limit / 2)
        return loadDescMessages(
            chatId,
            isActive,
            myConnType,
            ascMessageInsertedAt,
            limit,
            lastIgnoreMessagesAt
        )
            .let { eventDbToStateMapper.dbToStateList(it).await() }
            .apply {
                reloadMessages(chatId, this)
            }
    }

    private fun loadDescMessages(
        chatId: String,
        sendEventsHistoryRequest: Boolean,
        myConnType: String,
        ascMessageInsertedAt: Long?,
        limit: Int,
        lastIgnoreMessagesAt: Date?
    ): PreloadedMessages {
        // Reads limit messages descending from the anchor, or from Long.MAX_VALUE when there is
        // none.
        val filteredMessages = if (ascMessageInsertedAt != null) {
            preloadedMessagesDao.getDescFromInitialBlocking(
                chatId,
                ascMessageInsertedAt,
                limit
            )
        } else {
            preloadedMessagesDao.getDescFromInitialBlocking(
                chatId,
                Long.MAX_VALUE,
                limit
            )
        }
        // Gaps are always resolved as a backward page with no boundary event, using the unfiltered
        // page. Messages the filter drops afterwards still take part in gap resolution.
        resolveGapsForMessages(
            chatId,
            sendEventsHistoryRequest,
            myConnType,
            filteredMessages.messages.map { it.message },
            lastIgnoreMessagesAt,
            boundaryEventSyncId = null,
            direction = "backward"
        )
        // A message is kept when filterRoutingChanged returns true; filteredCount is the number
        // dropped.
        val filteredMsgs = filteredMessages.messages.filter { historyReplyFilter.filterRoutingChanged(it.message) }
        val filteredCount = filteredMessages.messages.size - filteredMsgs.size
        // A refill happens only when more than one message was dropped. It reads filteredCount
        // more messages starting at the insertedAt of the page's last message, and it filters and
        // refills the same way. Example: limit 20 with 3 dropped keeps 17 and recurses with limit
        // 3; with exactly 1 dropped there is no refill, so 19 remain. last() is reached only when
        // filteredCount > 1, so the page is never empty there.
        val filteredMoreMsgs = if (filteredCount > 1) {
            loadDescMessages(
                chatId,
                sendEventsHistoryRequest,
                myConnType,
                filteredMessages.messages.last().message.insertedAt,
                filteredCount,
                lastIgnoreMessagesAt
            )
        } else null
        // When nothing was dropped, the DAO result is returned unchanged. Otherwise the kept and
        // refill messages are joined and de-duplicated by syncId, while the profile, meta and chat
        // lists are only concatenated.
        if (filteredCount != 0 || filteredMoreMsgs != null) {
            return PreloadedMessages(
                (filteredMsgs + (filteredMoreMsgs?.messages ?: listOf())).distinctBy { it.message.syncId },
                filteredMessages.profileMetaList + (filteredMoreMsgs?.profileMetaList ?: listOf()),
                filteredMessages.profiles + (filteredMoreMsgs?.profiles ?: listOf()),
                filteredMessages.chats + (filteredMoreMsgs?.chats ?: listOf()),
                filteredMessages.openChats + (filteredMoreMsgs?.openChats ?: listOf())
            )
        } else return filteredMessages
    }

    private fun loadFilteredMessages(
        chatId: String,
        sendEventsHistoryRequest: Boolean,
        myConnType: String,
        firstInsertedAt: Long?,
        limit: Int,
        lastIgnoreMessagesAt: Date?,
        boundaryEventSyncId: String?,
        direction: String,
        resolveGaps: Boolean
    ): PreloadedMessages {
        // Any direction other than "backward" reads forward. A null firstInsertedAt uses the DAO
        // overloads that take no anchor.
        val initialMessages = if (direction == "backward") {
            if (firstInsertedAt != null) {
                preloadedMessagesDao.getBackwardBlocking(
                    chatId,
                    firstInsertedAt,
                    limit
                )
            } else {
                preloadedMessagesDao.getBackwardBlocking(
                    chatId,
                    limit
                )
            }
        } else {
            if (firstInsertedAt != null) {
                preloadedMessagesDao.getForwardBlocking(
                    chatId,
                    firstInsertedAt,
                    limit
                )
            } else {
                preloadedMessagesDao.getForwardBlocking(
                    chatId,
                    limit
                )
            }
        }
        // The unfiltered page, plus the boundary event, goes to the gap resolver only when
        // resolveGaps is true. The recursive refill passes the same flag.
        if (resolveGaps) {
            resolveGapsForMessages(
                chatId,
                sendEventsHistoryRequest,
                myConnType,
                initialMessages.messages.map { it.message },
                lastIgnoreMessagesAt,
                boundaryEventSyncId,
                direction
            )
        }
        val filteredMessages = initialMessages.messages.filter { historyReplyFilter.filterRoutingChanged(it.message) }
        val filteredCount = initialMessages.messages.size - filteredMessages.size
        // Same refill rule as loadDescMessages: more than one dropped message triggers a read of
        // that many more, from the last message's insertedAt, in the same direction and with the
        // same boundary.
        val filteredMoreMessages = if (filteredCount <= 1) null else {
            loadFilteredMessages(
                chatId,
                sendEventsHistoryRequest,
                myConnType,
                initialMessages.messages.last().message.insertedAt,
                filteredCount,
                lastIgnoreMessagesAt,
                boundaryEventSyncId,
                direction,
                resolveGaps = resolveGaps
            )
        }
        // The kept and refill messages are joined in order, with no syncId de-duplication. If
        // nothing was dropped, the DAO result is returned unchanged.
        if (filteredCount != 0 || filteredMoreMessages != null) {
            return PreloadedMessages(
                filteredMessages + (filteredMoreMessages?.messages ?: listOf()),
                initialMessages.profileMetaList + (filteredMoreMessages?.profileMetaList ?: listOf()),
                initialMessages.profiles + (filteredMoreMessages?.profiles ?: listOf()),
                initialMessages.chats + (filteredMoreMessages?.chats ?: listOf()),
                initialMessages.openChats + (filteredMoreMessages?.openChats ?: listOf())
            )
        } else return initialMessages
    }

    fun reloadMessages(chatId: String, messages: List<MessageState>) {
        // Each message whose body is marked canReload gets its own reload, subscribed on the io
        // schedulers. A failed reload is only logged through Timber and never reaches the caller.
        messages
            .filter { it.body.canReload }
            .map { it.syncId }.forEach { reloadEvent ->
                reloadEventInteractor.reload(chatId, reloadEvent)
                    .applyIoSchedulers()
                    .subscribe({}, Timber::e)
            }
    }

    private fun resolveGapsForMessages(
        chatId: String,
        sendEventsHistoryRequest: Boolean,
        myConnType: String,
        initialMessages: List<MessageDB>,
        lastIgnoreMessagesAt: Date?,
        boundaryEventSyncId: String?,
        direction: String
    ) {
        // The page is copied so the boundary event can be inserted without changing the caller's
        // list.
        val initMsgsList = initialMessages.toMutableList()
        // If a boundary syncId is given but missing from the page, it is looked up by id. It is
        // placed first for a backward page and last otherwise. If the lookup finds nothing, the
        // page is passed on unchanged.
        if (boundaryEventSyncId != null && initialMessages.any { it.syncId == boundaryEventSyncId }.not()) {
            messagesDao.getByIdBlocking(boundaryEventSyncId)?.let {
                if (direction == "backward") {
                    initMsgsList.add(0, it)
                } else initMsgsList.add(it)
            }
        }
        // The resolver gets the page with the boundary event, the same direction and the ignore
        // cutoff. sendEventsHistoryRequest is passed through unchanged from the caller's isActive
        // flag.
        resolveGapsInteractor.resolveGaps(
            chatId,
            sendEventsHistoryRequest,
            myConnType,
            lastIgnoreMessagesAt,
            initMsgsList,
            direction
        )
    }

}
