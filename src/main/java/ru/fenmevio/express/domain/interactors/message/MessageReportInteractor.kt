/*
 * Sends "new message" delivery reports for a chat, over the Phoenix socket when it is connected
 * and over the REST messaging API otherwise. Each public messageNewReport overload validates its
 * arguments and builds one request, and sendReport picks the channel. Both channels first write
 * the serialized request to the stack table through saveReportStack before sending.
 */
package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.data.model.websocket.requests.MessageNewReportPayload
import ru.fenmevio.express.data.model.websocket.requests.MessageNewReportRequest
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import timber.log.Timber

class MessageReportInteractor(
    private val stackDao: StackDao,
    private val envelopeParser: EnvelopeParser,
    internal val phoenixEventSender: PhoenixEventSender,
    private val apiProvider: ApiProvider,
    private val stackEventListener: StackEventListener,
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider
) {


    /**
     * Stores the serialized request as a TYPE_MESSAGE_NEW_REPORT stack row carrying its sync ids.
     * stackEventListener hears of it only after the insert succeeds.
     */
    internal fun saveReportStack(
        request: MessageNewReportRequest,
        requestString: String
    ): Completable {
        return stackDao.insertWithResult(
            StackDB.createBuilder(
                request.groupChatId,
                requestString,
                StackDB.TYPE_MESSAGE_NEW_REPORT
            )
                .syncIds(request.payload.messageSyncIds).build()
        )
            .doOnSuccess(stackEventListener::postAddedToStack).ignoreElement()
    }

    /**
     * Serialization and the connection check run at subscription time inside flatMapCompletable,
     * so a Completable built while offline can still take the socket path if it is subscribed
     * later. A null serialization completes without sending or storing anything.
     */
    private fun sendReport(request: MessageNewReportRequest): Completable {
        return Single.just(request)
            .flatMapCompletable { req ->
                val serializedRequest = envelopeParser.toJson(req)
                return@flatMapCompletable when {
                    // The stack row is written before the socket send, so it exists even when that
                    // send fails.
                    phoenixEventSender.isConnected() && serializedRequest != null -> {
                        Timber.i("MessageNewReport send via Socket")
                        Timber.i("MessageNewReport socket save socket stack")
                        saveReportStack(request, serializedRequest)
                            .andThen(phoenixEventSender.messageNewReport(request.groupChatId, serializedRequest))
                    }
                    // Nothing in the app tracks HTTP health, so REST is the fallback; a failed call
                    // leaves the stored stack entry for a later retry.
                    serializedRequest != null -> {
                        Timber.i("MessageNewReport send via Rest")
                        // Empty or null ids finish here without a stack row or an HTTP call.
                        if (request.payload.messageSyncIds.isNullOrEmpty()) {
                            Completable.complete()
                        } else {
                            Timber.i("MessageNewReport rest save http stack")
                            saveReportStack(request, serializedRequest)
                                .andThen(
                                    messageNewReportRest(serializedRequest)
                                )
                        }
                    }
                    else -> Completable.complete()
                }
            }
    }

    /**
     * Missing arguments do not throw here; the returned Completable fails with
     * NullPointerException when subscribed.
     */
    fun messageNewReport(
        chatId: String?,
        syncId: String?,
        myHuid: String?
    ) = if (chatId != null && syncId != null && myHuid != null)
        sendReport(
            MessageNewReportRequest(
                groupChatId = chatId,
                payload = MessageNewReportPayload(
                    messageSyncIds = listOf(syncId),
                    senderHuid = myHuid
                )
            )
        ) else Completable.error(java.lang.NullPointerException())

    /**
     * The URL follows the current server type and the token follows the current connection type.
     * ignoreElements discards the response, so only completion or error reaches the caller.
     */
    fun messageNewReportRest(payload: String): Completable =
        apiProvider.provideMessagingApi(userStateProvider.getUrlByCurrentServerType()).messageNewReport(
            userTokenProvider.getByCurrentConnType(),
            RequestBody.create("application/json".toMediaType(), payload)
        ).ignoreElements()

    /**
     * The chatId and myHuid null check runs first; an empty list then completes without sending.
     */
    fun messageNewReport(
        chatId: String?,
        syncIds: List<String>,
        myHuid: String?
    ) = if (chatId != null && myHuid != null) {
        if (syncIds.isEmpty()) {
            Completable.complete()
        } else {
            sendReport(
                MessageNewReportRequest(
                    groupChatId = chatId,
                    payload = MessageNewReportPayload(
                        messageSyncIds = syncIds,
                        senderHuid = myHuid
                    )
                )
            )
        }
    } else Completable.error(java.lang.NullPointerException())
}
