package ru.fenmevio.express.domain.interactors.chat_list

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.requests.EventInfoRequest
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryRequestHelper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus

/**
 * Resolves sync ids into events, one info request per connection type, and reloads chat history
 * when an event carries a history marker.
 */
class EventsLoader(
    private val userStateProvider: UserStateProvider,
    private val eventInfoRequestHelper: EventInfoRequestHelper,
    private val historyRequestHelper: HistoryRequestHelper,
    internal val eventsHistoryHandler: EventsHistoryHandler,
) {

    data class EventRequest(
        val chatId: String,
        val syncId: String,
        val connType: String,
    )

    data class EventReply(
        val event: Event,
        val connType: String,
    )

    data class ChatData(
        val chatId: String,
        val lastIgnoreMessagesAt: Date?,
        val myConnType: String,
    )

    /**
     * The returned list follows the order replies arrive from the merged requests, not the order
     * of eventsRequest.
     */
    fun loadEvents(eventsRequest: List<EventRequest>, chatsData: List<ChatData>): Single<List<EventLoadResult>> {
        /**
         * While CTS is not connected, every request falls into the RTS group whatever its own
         * connType. For example, two CTS requests and one RTS request form a single RTS group of
         * three sync ids.
         */
        val syncIdsMap = eventsRequest
            .groupBy({ request ->
                getConnType(request)
            }, { request ->
                request.syncId
            })

        /**
         * groupBy never creates an empty group, so this branch is taken only when eventsRequest is
         * empty, and no request is sent.
         */
        val loadedEventsInfo: Single<List<EventReply>> = if (syncIdsMap.filterValues { it.isNotEmpty() }.isEmpty()) {
            Single.just(emptyList())
        } else {
            // Each connection type gets one info request carrying all of its sync ids. Every reply
            // is tagged with the type it was fetched through.
            syncIdsMap
                .map { (connType, syncIds) ->
                    eventInfoRequestHelper.requestEventInfo(
                        false,
                        connType,
                        EventInfoRequest(syncIds = syncIds),
                    ).map { replies -> replies.replies.map { EventReply(it, connType) } }
                }
                .let { observeList ->
                    Observable.merge(observeList)
                        .toList()
                        .map { it.flatten() }
                }
        }

        /**
         * The list is emitted only after every history reload has completed. A failing history
         * request fails the whole Single.
         */
        return loadedEventsInfo
            .flatMap { loadedEvents ->
                Observable.fromIterable(loadedEvents)
                    .flatMapSingle { eventReply -> eventReply.toEventLoadResult(eventsRequest, chatsData) }
                    .toList()
            }
            .flatMap { loadedEvents ->
                Observable.fromIterable(loadedEvents)
                    .flatMapCompletable { eventLoadResult -> processEventLoadResult(eventLoadResult) }
                    .toSingleDefault(loadedEvents)
            }
    }

    /**
     * Only the two history variants start a request. All other results complete at once.
     */
    private fun processEventLoadResult(eventLoadResult: EventLoadResult) = when (eventLoadResult) {
        is EventLoadResult.CtsEventFinishLoadResult -> Completable.complete()
        is EventLoadResult.RtsEventFinishLoadResult -> Completable.complete()
        is EventLoadResult.CtsHistoryFinishLoadResult -> loadCtsHistory(eventLoadResult.chatId, eventLoadResult.expressError)
            .flatMapCompletable { Completable.complete() }
        is EventLoadResult.RtsHistoryFinishLoadResult -> loadRtsHistory(eventLoadResult.chatId, eventLoadResult.expressError)
            .flatMapCompletable { Completable.complete() }
        is EventLoadResult.EventLoadFailResult -> Completable.complete()
    }

    /**
     * Reloaded history goes to the handler with RESUME as the reason. The caller drops the
     * handler's return value.
     */
    private fun loadCtsHistory(chatId: String, expressError: ExpressError) = historyRequestHelper.requestCtsHistory(chatId, expressError)
        .map { historyReply -> eventsHistoryHandler.handleResponse(historyReply, chatId, HistoryUpdateReason.RESUME) }

    private fun loadRtsHistory(chatId: String, expressError: ExpressError) = historyRequestHelper.requestRtsHistory(chatId, expressError)
        .map { historyReply -> eventsHistoryHandler.handleResponse(historyReply, chatId, HistoryUpdateReason.RESUME) }

    /**
     * Replies are matched to requests by sync id. With duplicate sync ids, the first request wins.
     * A reply that matches no request becomes a failure result with a placeholder request.
     */
    private fun EventReply.toEventLoadResult(eventsRequest: List<EventRequest>, chatsData: List<ChatData>): Single<EventLoadResult> =
        eventsRequest.firstOrNull { it.syncId == event.sync?.id }
            ?.let { eventRequest ->

                val chatId = event.chat?.id
                // An event without a chat cannot be tied to chat data, so it is reported as a
                // failure rather than dropped.
                if (chatId == null) {
                    Single.just(
                        EventLoadResult.EventLoadFailResult(
                            eventRequest = eventRequest,
                            eventReply = this,
                            reason = NullPointerException("chat is null for event = ${event.sync?.id}")
                        )
                    )
                } else {
                    // With no ChatData for the chat, historyLoadResult stays null and no history
                    // is reloaded.
                    val chatData = chatsData.firstOrNull { it.chatId == chatId }
                    val historyLoadResult = if (chatData != null) {
                        getHistoryLoadResult(
                            chatData = chatData,
                            eventReply = this
                        )
                    } else {
                        null
                    }

                    Single.just(
                        EventLoadResult.CtsEventFinishLoadResult(
                            event = this.event,
                            chatId = chatId,
                            connType = this.connType,
                            eventRequest = eventRequest,
                            eventReply = this,
                            historyLoadResult = historyLoadResult,
                        )
                    )
                }
            }
            ?: Single.just(
                EventLoadResult.EventLoadFailResult(
                    eventRequest = EventRequest(
                        chatId = "null",
                        syncId = "",
                        connType = "",
                    ),
                    eventReply = this,
                    reason = NullPointerException("cannot find assotiated eventRequest for event = ${event.sync?.id}")
                )
            )

    /**
     * A history result is built only when the reply's connection type matches the marker present.
     * A CTS reply carrying only rtsHistory yields null. The caller has already checked that the
     * chat id is non-null.
     */
    private fun getHistoryLoadResult(chatData: ChatData, eventReply: EventReply): HistoryLoadResult? {
        return when {
            // eventMessageId is lastIgnoreMessagesAt as epoch milliseconds, or null when unset.
            eventReply.connType == ServerType.CTS.string && eventReply.event.sync?.opt?.ctsHistory != null ->
                HistoryLoadResult.CtsHistoryFinishLoadResult(
                    chatId = eventReply.event.chat?.id!!,
                    connType = eventReply.connType,
                    ctsHistoryBoundary = null,
                    rtsHistoryBoundary = null,
                    expressError = ExpressError(
                        eventMessageId = chatData.lastIgnoreMessagesAt?.time,
                        messageId = eventReply.event.sync?.opt?.ctsHistory?.messageId,
                    )
                )
            // Unlike CTS, the RTS error also carries rtsMessageId.
            eventReply.connType == ServerType.RTS.string && eventReply.event.sync?.opt?.rtsHistory != null ->
                HistoryLoadResult.RtsHistoryFinishLoadResult(
                    chatId = eventReply.event.chat?.id!!,
                    connType = eventReply.connType,
                    ctsHistoryBoundary = null,
                    rtsHistoryBoundary = null,
                    expressError = ExpressError(
                        eventMessageId = chatData.lastIgnoreMessagesAt?.time,
                        messageId = eventReply.event.sync?.opt?.rtsHistory?.messageId,
                        rtsMessageId = eventReply.event.sync?.opt?.rtsHistory?.rtsMessageId,
                    )
                )
            else -> null
        }
    }

    // Requests go through RTS while CTS is not connected
    private fun getConnType(eventRequest: EventRequest): String =
        if (userStateProvider.getCtsStatus() != CtsStatus.CONNECTED) {
            ServerType.RTS.string
        } else {
            eventRequest.connType
        }
}
