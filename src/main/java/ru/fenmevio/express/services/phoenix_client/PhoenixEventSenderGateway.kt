/*
 * Routes message-event calls either over the socket or over REST. Each public method except
 * eventsChanges gives apiGateway.performByTargetConnType two lazily built alternatives for the
 * given connType: the PhoenixEventSender call, and a messaging API call. The REST call goes to the
 * current server's URL, sends the token for the current connection type, and unwraps the reply's
 * result field so both branches emit the same reply type. History and info requests on the REST
 * path first look up the RTS public key id. Requests with a body are serialized with the
 * provider's gson.
 */
package ru.fenmevio.express.services.phoenix_client

import io.reactivex.Completable
import io.reactivex.Observable

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import ru.fenmevio.express.api.ApiGateway
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.api.MessagingApi
import ru.fenmevio.express.core_base.extensions.getOrThrow
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.model.websocket.replies.EventDeleteReply
import ru.fenmevio.express.data.model.websocket.replies.EventEditReply
import ru.fenmevio.express.data.model.websocket.replies.EventInfoReply
import ru.fenmevio.express.data.model.websocket.replies.EventReportsInfoReply
import ru.fenmevio.express.data.model.websocket.replies.EventUpdateReply
import ru.fenmevio.express.data.model.websocket.replies.EventsChangesReply
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply
import ru.fenmevio.express.data.model.websocket.requests.DeleteEventsRequest
import ru.fenmevio.express.data.model.websocket.requests.EditEventRequest
import ru.fenmevio.express.data.model.websocket.requests.EventInfoRequest
import ru.fenmevio.express.data.model.websocket.requests.EventReportsInfoRequest
import ru.fenmevio.express.data.model.websocket.requests.EventsChangesRequest
import ru.fenmevio.express.data.model.websocket.requests.EventsHistoryRequest
import ru.fenmevio.express.data.model.websocket.requests.IgnoreMessagesRequest
import ru.fenmevio.express.data.model.websocket.requests.UpdateEventRequest
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

/**
 * Sends event calls addressed to one server type (connType). The socket is connected to the
 * user's current server, so a call for that server goes over it (PhoenixEventSender). While a CTS
 * is connected, a call for the RTS goes instead to the messaging REST API of the current server
 * with Target-Conn-Type "rts", which passes it on to the RTS (ApiGateway decides which way).
 */
class PhoenixEventSenderGateway(
    private val userStateProvider: UserStateProvider,
    val userTokenProvider: UserTokenProvider,
    private val phoenixEventSender: PhoenixEventSender,
    private val apiProvider: ApiProvider,
    private val keysManager: KeysManager,
    private val apiGateway: ApiGateway,
) {

    /**
     * The messaging API of the server the user is connected to.
     */
    fun provideMessagingApi(): MessagingApi =
        apiProvider.provideMessagingApi(userStateProvider.getUrlByCurrentServerType())

    /**
     * Over REST the history is asked for under the id of the RTS public key, which the socket
     * carries in its own url.
     */
    fun eventsHistoryInSystem(
        connType: String,
        request: EventsHistoryRequest,
    ): Observable<EventsHistoryReply> =
        apiGateway.performByTargetConnType(
            connType,
            { phoenixEventSender.eventsHistoryInSystem(request) },
            {
                // The key lookup runs first, and the request is sent only for the key id it emits.
                // The target type is always RTS's string here, not connType.
                rtsKeyId().flatMap { keyId ->
                    provideMessagingApi().eventsHistory(
                        userTokenProvider.getByCurrentConnType(),
                        ServerType.RTS.string,
                        request.chatId,
                        keyId,
                        request.fromSyncId,
                        request.toSyncId,
                        request.fromInsertedAt,
                        request.toInsertedAt,
                        request.sender,
                        request.direction,
                        request.limit,
                        request.lastIgnoreMessagesAt,
                        request.skipNonAffectingRC,
                    )
                }.map { it.result }
            },
        )

    /**
     * Uses the same RTS key routing as the history call, with only the key id and the list of sync
     * ids sent over REST.
     */
    fun eventInfoInSystem(
        connType: String,
        request: EventInfoRequest,
    ): Observable<EventInfoReply> =
        apiGateway.performByTargetConnType(
            connType,
            { phoenixEventSender.eventInfoInSystem(request) },
            {
                rtsKeyId().flatMap { keyId ->
                    provideMessagingApi().eventInfo(
                        userTokenProvider.getByCurrentConnType(),
                        ServerType.RTS.string,
                        keyId,
                        request.syncIds,
                    )
                }.map { it.result }
            },
        )

    /**
     * Changes of the server the user is connected to, so always over the socket.
     */
    fun eventsChanges(request: EventsChangesRequest): Observable<EventsChangesReply> =
        phoenixEventSender.eventsChanges(request)

    /**
     * No key id is needed here. connType goes as the target type and only the event's syncId is
     * sent.
     */
    fun eventReportsInfo(
        connType: String,
        request: EventReportsInfoRequest,
    ): Observable<EventReportsInfoReply> =
        apiGateway.performByTargetConnType(
            connType,
            { phoenixEventSender.eventReportsInfo(request) },
            {
                provideMessagingApi()
                    .getEventReportsInfo(userTokenProvider.getByCurrentConnType(), connType, request.syncId)
                    .map { it.result }
            },
        )

    /**
     * The whole EditEventRequest is serialized as the JSON body, so its gson form must match what
     * the REST endpoint expects.
     */
    fun editEvent(connType: String, request: EditEventRequest): Observable<EventEditReply> =
        apiGateway.performByTargetConnType(
            connType,
            { phoenixEventSender.editEvent(request) },
            {
                provideMessagingApi()
                    .editEvent(userTokenProvider.getByCurrentConnType(), connType, request.toJsonBody())
                    .map { it.result }
            },
        )

    /**
     * syncId is passed as its own argument, and the whole request is also serialized as the body.
     */
    fun updateEvent(connType: String, request: UpdateEventRequest): Observable<EventUpdateReply> =
        apiGateway.performByTargetConnType(
            connType,
            { phoenixEventSender.updateEvent(request) },
            {
                provideMessagingApi()
                    .updateEvent(userTokenProvider.getByCurrentConnType(), connType, request.syncId, request.toJsonBody())
                    .map { it.result }
            },
        )

    /**
     * Named arguments keep the token, target type and body in their right places in the call.
     */
    fun deleteEvents(connType: String, request: DeleteEventsRequest): Observable<EventDeleteReply> =
        apiGateway.performByTargetConnType(
            connType,
            { phoenixEventSender.deleteEvents(request) },
            {
                provideMessagingApi()
                    .deleteEvents(
                        authToken = userTokenProvider.getByCurrentConnType(),
                        targetConnType = connType,
                        request = request.toJsonBody(),
                    )
                    .map { it.result }
            },
        )

    /**
     * The REST reply is dropped with ignoreElements, so both branches complete the same way, while
     * errors still pass through.
     */
    fun ignoreMessages(connType: String, request: IgnoreMessagesRequest): Completable =
        apiGateway.performByTargetConnType(
            connType,
            { phoenixEventSender.ignoreMessages(request) },
            {
                provideMessagingApi()
                    .ignoreMessages(userTokenProvider.getByCurrentConnType(), connType, request.toJsonBody())
                    .ignoreElements()
            },
        )

    /**
     * Reads the stored RTS public key and keeps only its keyId. Both key-based REST calls depend
     * on this.
     */
    private fun rtsKeyId(): Observable<String> =
        keysManager.getPublicKey(ServerType.RTS.string).getOrThrow().map { it.keyId }

    /**
     * Uses the gson instance from ApiProvider and marks the body as application/json.
     */
    private fun Any.toJsonBody(): RequestBody =
        apiProvider.gson.toJson(this).toRequestBody("application/json".toMediaType())
}
