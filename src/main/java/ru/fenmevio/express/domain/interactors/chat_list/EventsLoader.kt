/*
 * Fetches event info for a batch of chat sync ids and turns the replies into per-request load
 * results. Requests are grouped by the connection type they will be sent over, with one request
 * per group. The grouped replies are merged into one flat list before a mapper, built from the
 * original requests, produces the results. The route for each request depends on the current CTS
 * status, read once per request while grouping.
 */
package ru.fenmevio.express.domain.interactors.chat_list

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
import unnamed.DispatchingMapper

class EventsLoader(
    private val userStateProvider: UserStateProvider,
    private val eventInfoRequestHelper: EventInfoRequestHelper,
    private val historyRequestHelper: HistoryRequestHelper,
    internal val eventsHistoryHandler: EventsHistoryHandler,
) {

    /**
     * One event to load: the chat, its sync id, and the connection type the request prefers.
     */
    data class EventRequest(
        val chatId: String,
        val syncId: String,
        val connType: String,
    )

    /**
     * An event returned by the server, tagged with the connection type of the request group that
     * fetched it.
     */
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
     * Emits the load results once every group's request has completed; an error from any group
     * request fails the whole Single.
     */
    fun loadEvents(eventsRequest: List<EventRequest>, chatsData: List<ChatData>): Single<List<EventLoadResult>> {
        /**
         * Maps each connection type to its sync ids. For example, with CTS connected, requests
         * typed cts, rts, cts give two groups; with CTS down, all three land under RTS.
         */
        val syncIdsMap = eventsRequest
            .groupBy({ request ->
                getConnType(request)
            }, { request ->
                request.syncId
            })

        /**
         * groupBy never makes empty lists, so this is true only when there are no requests, and
         * then no server request is sent.
         */
        val loadedEventsInfo: Single<List<EventReply>> = if (syncIdsMap.filterValues { it.isNotEmpty() }.isEmpty()) {
            Single.just(emptyList())
        } else {
            // Every group is requested in parallel; merge interleaves replies by arrival, so the
            // flattened list follows no group order.
            syncIdsMap
                .map { (connType, syncIds) ->
                    eventInfoRequestHelper.requestEventInfo(
                        false,
                        connType,
                        EventInfoRequest(syncIds = syncIds),
                    ).map { reply -> reply.events.map { EventReply(it, connType) } }
                }
                .let { observeList ->
                    Observable.merge(observeList)
                        .toList()
                        .map { it.flatten() }
                }
        }

        // Each request becomes the mapped event of its reply, or Missing when there is none.
        return loadedEventsInfo
            .flatMap { loadedEvents ->
                @Suppress("UNCHECKED_CAST")
                DispatchingMapper(this, eventsRequest, 1).apply(loadedEvents) as Single<List<EventLoadResult>>
            }
    }

    // Requests go through RTS while CTS is not connected
    private fun getConnType(eventRequest: EventRequest): String =
        if (userStateProvider.getCtsStatus() != CtsStatus.CONNECTED) {
            // Falls back here for every request, whatever connection type it asked for.
            ServerType.RTS.string
        } else {
            eventRequest.connType
        }
}
