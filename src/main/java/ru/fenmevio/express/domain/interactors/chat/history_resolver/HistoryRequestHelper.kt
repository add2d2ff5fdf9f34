/*
 * Fetches a chat's event history over one of two senders and registers stealth-mode timers for the
 * reply's events before emitting the reply unchanged.
 */
package ru.fenmevio.express.domain.interactors.chat.history_resolver

import io.reactivex.Observable
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply
import ru.fenmevio.express.data.model.websocket.requests.EventsHistoryRequest
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway

class HistoryRequestHelper(
    private val phoenixEventSender: PhoenixEventSender,
    private val phoenixEventSenderGateway: PhoenixEventSenderGateway,
    private val stealthModeInteractor: StealthModeInteractor

    ) {
    fun requestHistory(
        isActive: Boolean, currentConnType: String, requestConnType: String, request: EventsHistoryRequest
    ): Observable<EventsHistoryReply> {
        // The direct sender is used only when the chat is active and both connection types are
        // equal; otherwise the gateway routes by requestConnType.
        return (if (isActive && currentConnType == requestConnType)
            phoenixEventSender.eventsHistory(request.chatId, request)
        else phoenixEventSenderGateway.eventsHistoryInSystem(
            requestConnType,
            request
        )).flatMap {
            // If addTimers fails, the stream errors instead of emitting the reply; a missing
            // generatedAt passes null.
            stealthModeInteractor.addTimers(it.eventList, it.generatedAt?.time).andThen(Observable.just(it))
        }
    }
}
