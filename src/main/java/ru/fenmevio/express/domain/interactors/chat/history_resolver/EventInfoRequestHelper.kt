/*
 * Fetches event info replies for a chat, either over a realtime channel or through REST, and adds
 * stealth-mode timers for the reply's events before passing each reply on. The realtime path picks
 * one of two senders and emits each reply after its timers are added. The REST path gets the
 * public key for the connection type and turns it into requests with EventInfoRequestMapper, which
 * is given this helper, the sync ids and the connection type. It then adds timers per response and
 * flattens all collected responses into one event list.
 */
package ru.fenmevio.express.domain.interactors.chat.history_resolver

import io.reactivex.Observable
import io.reactivex.Single

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.api.model.RestApiResponse
import ru.fenmevio.express.core_base.extensions.getOrThrow
import ru.fenmevio.express.data.model.websocket.replies.EventInfoReply
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.requests.EventInfoRequest
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway

import unnamed.EventInfoRequestMapper
import unnamed.ResponseMapper

class EventInfoRequestHelper(
    private val keysManager: KeysManager,
    private val phoenixEventSender: PhoenixEventSender,
    private val phoenixEventSenderGateway: PhoenixEventSenderGateway,
    private val stealthModeInteractor: StealthModeInteractor,
    internal val apiProvider: ApiProvider,
    internal val userStateProvider: UserStateProvider,
    internal val userTokenProvider: UserTokenProvider
) {
    fun requestEventInfo(
        isActive: Boolean,
        connType: String,
        request: EventInfoRequest
    ): Observable<EventInfoReply> {
        val groupChatId = request.chatId
        // Both conditions are required: an active helper with a null chatId, or an inactive one
        // with any chatId, goes to the system gateway by connType.
        return if (isActive && groupChatId != null) {
            phoenixEventSender.eventInfoInChat(groupChatId, request)
        } else {
            phoenixEventSenderGateway.eventInfoInSystem(connType, request)
        }.flatMap {
            // The reply is emitted only after addTimers completes, so subscribers never see a
            // reply whose timers are not yet added; a null generatedAt passes a null time.
            stealthModeInteractor.addTimers(it.events, it.generatedAt?.time)
                .andThen(Observable.just(it))
        }
    }

    fun requestEventInfoRest(
        connType: String,
        syncIds: List<String>
    ): Single<List<Event>> =
        keysManager.getPublicKey(connType).getOrThrow()
            .flatMap(EventInfoRequestMapper(this, syncIds, connType))
            .flatMap { response ->
                val reply = (response as RestApiResponse<*>).result as EventInfoReply
                // The result is cast to EventInfoReply, so any other result type fails the stream;
                // the original response, not the reply, continues to toList and the flattening
                // mapper.
                stealthModeInteractor.addTimers(reply.events, reply.generatedAt?.time)
                    .andThen(Observable.just(response))
            }
            .toList()
            .map { ResponseMapper.flattenEventsMapper.apply(it) as List<Event> }
}
