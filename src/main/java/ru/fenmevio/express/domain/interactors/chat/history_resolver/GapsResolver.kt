/*
 * Loads missing chat history to fill gaps between sync ids, using the chat, connection type, gap
 * list and direction that init stores. init must run before any other call, since chatId, gaps,
 * direction and currentConnType are lateinit. resolveGap notifies the lifecycle and the event bus,
 * cancels any earlier request, then passes the history reply through helper steps and updates the
 * chat's last event before handing the list to SwitchingConsumer. Only one request is kept in
 * requestDisposable at a time, and stop cancels it. The boundary methods write backward or forward
 * boundaries in MessagesDao according to direction.
 */
package ru.fenmevio.express.domain.interactors.chat.history_resolver

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Date

import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.requests.EventsHistoryRequest
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor

import timber.log.Timber

import unnamed.GapResolutionErrorConsumer
import unnamed.GapStopConsumer
import unnamed.GapsLoadFunction
import unnamed.MultiCaseFunction
import unnamed.PipelineStep
import unnamed.ResultMapper3
import unnamed.SwitchingConsumer
import unnamed.TimberErrorConsumer

class GapsResolver(
    internal val eventsHistoryHandler: EventsHistoryHandler,
    private val updateLastEventInteractor: UpdateLastEventInteractor,
    private val historyRequestHelper: HistoryRequestHelper,
    internal val historyReplyHandler: HistoryReplyHandler,
    internal val historyReplyFilter: HistoryReplyFilter,
    internal val historyLoadingEventBus: HistoryLoadingEventBus,
    internal val messagesDao: MessagesDao,
    internal val chatLoadingDepthDao: ChatLoadingDepthDao,
    internal val lifecycle: GapsResolverLifecycle
) {

    /**
     * Set only by init and passed to every history request.
     */
    private var isActive = false
    lateinit var chatId: String
    internal var lastIgnoreMessageAt: Date? = null
    /**
     * Holds the subscription of the gap being resolved; resolveGap disposes the old one before
     * storing the new, and stop disposes it.
     */
    private var requestDisposable: Disposable? = null

    /**
     * Reset to 0 at the start of resolveAllGaps.
     */
    internal var resolvedGapCount: Int = 0
    /**
     * Compared with 100, the page limit of each request, in updateLastEvent.
     */
    internal var loadedEventCount: Int = 0
    lateinit var currentConnType: String

    lateinit var gaps: MutableList<Gap>
    lateinit var direction: String

    fun init(
        chatId: String,
        currentConnType: String,
        isActive: Boolean,
        lastIgnoreMessageAt: Date?,
        gaps: List<Gap>,
        direction: String
    ) {
        this.chatId = chatId
        this.currentConnType = currentConnType
        this.isActive = isActive
        this.lastIgnoreMessageAt = lastIgnoreMessageAt
        // Copied into a new mutable list, so changes here do not alter the list passed to init.
        this.gaps = gaps.toMutableList()
        this.direction = direction
    }

    /**
     * Returns null when no request was ever started; the disposed subscription stays in the field.
     */
    fun stop(): Unit? = requestDisposable?.dispose()

    /**
     * Starts with the first gap only and throws IndexOutOfBoundsException when gaps is empty.
     */
    fun resolveAllGaps() {
        resolvedGapCount = 0
        resolveGap(gaps[0])
    }

    /**
     * Uses only the first gap and always loads backward, whatever direction holds.
     */
    fun resolveUntilEndOfChat(): Observable<Date> {
        return requestBackwardHistory(
            gaps[0].fromSyncId,
            gaps[0].toSyncId,
            currentConnType,
            gaps[0].requestConnType
        )
    }

    /**
     * The history helper gets the field this.currentConnType; the parameter of the same name is
     * passed only to GapsLoadFunction, with "backward" and a limit of 100 events per request.
     */
    internal fun requestBackwardHistory(fromSyncId: String?,
                                       toSyncId: String?,
                                       currentConnType: String,
                                       requestConnType: String): Observable<Date> =
        EventsHistoryRequest(
            chatId = chatId,
            fromSyncId = fromSyncId,
            toSyncId = toSyncId,
            direction = "backward",
            limit = 100,
            lastIgnoreMessagesAt = lastIgnoreMessageAt
        ).let { request ->
            historyRequestHelper.requestHistory(isActive, this.currentConnType, requestConnType, request)
        }.map(ResultMapper3.eventsHistoryToPair)
            .flatMap { GapsLoadFunction(this, fromSyncId, toSyncId, requestConnType, currentConnType, "backward").apply(it as Pair<List<Event>, Boolean?>) }

    /**
     * A backward resolver writes the backward boundary of syncId, any other direction writes the
     * forward one.
     */
    internal fun updateBoundary(syncId: String?, boundary: Int) = if ("backward" == direction) {
        messagesDao.updateBackwardBoundary(syncId, boundary)
    } else {
        messagesDao.updateForwardBoundary(syncId, boundary)
    }

    /**
     * Writes only when boundary is BOUNDARY_NONE and syncId is non-null, on the side opposite
     * direction; e.g. direction "backward", syncId "a", boundary NONE calls
     * updateForwardBoundary("a", NONE). Other inputs complete without a write.
     */
    internal fun updateResolvedBoundary(syncId: String?, boundary: Int): Completable =
        if (boundary == MessageDB.BOUNDARY_NONE && syncId != null) {
            if ("backward" == direction) {
                messagesDao.updateForwardBoundary(syncId, boundary)
            } else {
                messagesDao.updateBackwardBoundary(syncId, boundary)
            }
        } else {
            Completable.complete()
        }

    internal fun resolveGap(gap: Gap) {
        val request = EventsHistoryRequest(
            chatId = chatId,
            fromSyncId =  gap.fromSyncId,
            toSyncId = gap.toSyncId,
            direction = direction,
            limit = 100,
            lastIgnoreMessagesAt = lastIgnoreMessageAt
        )
        // The lifecycle and the bus are told about the gap before the request starts, so they see
        // it even if the request fails at once.
        lifecycle.onGapStartResolving(gap)
        historyLoadingEventBus.postEvent(
            HistoryLoadingEvent.Start(
                chatId,
                gap.fromSyncId
            )
        )
        // Disposing first stops a previous gap's request from delivering results after this one
        // replaces it.
        requestDisposable?.dispose()
        // Order matters: MultiCaseFunction stage 0, GapStopConsumer on every signal, PipelineStep
        // 1, then the last-event update completes before SwitchingConsumer gets the list. Errors
        // reach GapResolutionErrorConsumer before the Timber consumer logs them.
        requestDisposable = historyRequestHelper.requestHistory(
            isActive = isActive,
            currentConnType = currentConnType,
            requestConnType = gap.requestConnType,
            request = request
        )
            .flatMap { MultiCaseFunction(this, gap, 0).apply(it) as Observable<EventsHistoryReply> }
            .doOnEach(GapStopConsumer(this, gap))
            .flatMap { PipelineStep(this, gap, 1).apply(it) as Observable<List<Event>> }
            .flatMap { list ->
                updateLastEvent(list).andThen(Observable.just(list))
            }
            .doOnError(GapResolutionErrorConsumer(this, gap))
            .applyIoSchedulers()
            .subscribe(
                SwitchingConsumer(this, gap, 1),
                TimberErrorConsumer(Timber.Forest, 0)
            )
    }

    // Обновляет последнее событие чата по полученной истории
    private fun updateLastEvent(list: List<Event>): Completable =
        if (list.isEmpty()) {
            // An empty page changes nothing.
            Completable.complete()
        } else {
            // Example: a backward resolver with 40 loaded events gives true, with 100 gives false;
            // forward is always true.
            val needUpdateNextGap =
                loadedEventCount < 100 || "forward" == direction
            updateLastEventInteractor.updateByHistoryReceivedEvent(
                list,
                needUpdateNextGap
            )
        }

}
