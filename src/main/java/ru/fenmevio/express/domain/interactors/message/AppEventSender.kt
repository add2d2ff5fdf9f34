/*
 * Builds app-event requests for a chat, then either sends them over the Phoenix connection or
 * stores them in a local stack for later delivery. Each of the three public entry points draws a
 * fresh sync id and asks AppEventEncryptor for an encrypted or merely signed payload. The result
 * goes to buildRequest and then to sendOrQueue. The same sync id is given to the encryptor and
 * written into the request, so both refer to one event. On failure, handleKeysError posts an event
 * on the exception bus for invalid-key errors, and doOnError still lets the error reach the
 * subscriber.
 */
package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Completable

import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.AppEventStackDao
import ru.fenmevio.express.data.database.models.AppEventStackDB
import ru.fenmevio.express.data.model.websocket.MessageNewKey
import ru.fenmevio.express.data.model.websocket.events.EncryptedAppEventPayload
import ru.fenmevio.express.data.model.websocket.events.UnencryptedAppEventPayload
import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.data.model.websocket.requests.PayloadSignature
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEvent
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEventBus
import ru.fenmevio.express.domain.interactors.encryption.AppEventEncryptor
import ru.fenmevio.express.domain.interactors.encryption.SignedPayload
import ru.fenmevio.express.exceptions.InvalidKeysException
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

class AppEventSender(
    private val uuidUtil: UuidUtil,
    private val appEventEncryptor: AppEventEncryptor,
    private val phoenixEventSender: PhoenixEventSender,
    private val appEventStackDao: AppEventStackDao,
    private val envelopeParser: EnvelopeParser,
    private val phoenixExceptionEventBus: PhoenixExceptionEventBus
) {
    companion object {
        /**
         * Default version written into a request when the caller passes none.
         */
        private const val APP_EVENT_VERSION_V1 = 1
    }

    fun sendEncryptedEvent(
        chatId: String,
        eventType: String,
        event: Any,
        appEventParams: AppEventRequest.Params = AppEventRequest.Params(),
        version: Int = APP_EVENT_VERSION_V1,
        symKey: String? = null,
        queued: Boolean = false
    ): Completable {
        // Drawn once, when the method is called and outside the chain, so the encryptor and
        // buildRequest receive the same value, and resubscribing the returned Completable reuses
        // this id.
        val syncId = uuidUtil.random()
        // The encrypted result supplies the signature, the ciphertext string and the recipient key
        // list. The plain event is passed along too, but buildRequest ignores it once a ciphertext
        // is present.
        return appEventEncryptor.encrypt(
            syncId = syncId,
            chatId = chatId,
            event = event,
            symKey = symKey
        )
            .map { encryptedEvent ->
                buildRequest(
                    chatId = chatId,
                    syncId = syncId,
                    eventType = eventType,
                    event = event,
                    signedPayload = encryptedEvent.signature,
                    encryptedPayload = encryptedEvent.payload.payload.string,
                    keys = encryptedEvent.payload.keys,
                    appEventParams = appEventParams,
                    version = version
                )
            }
            .flatMapCompletable { request -> sendOrQueue(request, queued) }
            .doOnError { handleKeysError(chatId, it) }
    }

    /**
     * Same flow as sendEncryptedEvent, but it uses the room variant of encryption, which takes no
     * symmetric key. Here event comes before eventType in the parameter list, so positional
     * callers must keep that order.
     */
    fun sendEncryptedRoomEvent(
        chatId: String,
        event: Any,
        eventType: String,
        appEventParams: AppEventRequest.Params = AppEventRequest.Params(),
        version: Int = APP_EVENT_VERSION_V1,
        queued: Boolean = false
    ): Completable {
        val syncId = uuidUtil.random()
        return appEventEncryptor
            .encryptRoom(
                syncId = syncId,
                chatId = chatId,
                event = event
            )
            .map { encryptedEvent ->
                buildRequest(
                    chatId = chatId,
                    syncId = syncId,
                    eventType = eventType,
                    event = event,
                    signedPayload = encryptedEvent.signature,
                    encryptedPayload = encryptedEvent.payload.payload.string,
                    keys = encryptedEvent.payload.keys,
                    appEventParams = appEventParams,
                    version = version
                )
            }
            .flatMapCompletable { request -> sendOrQueue(request, queued) }
            .doOnError { handleKeysError(chatId, it) }
    }

    /**
     * Only signs the event, with no encryption step. Passing encryptedPayload and keys as null
     * makes buildRequest place the event object itself in the request, with no key list.
     */
    fun sendUnencryptedEvent(
        chatId: String,
        eventType: String,
        event: Any,
        appEventParams: AppEventRequest.Params = AppEventRequest.Params(),
        version: Int = APP_EVENT_VERSION_V1,
        queued: Boolean = false
    ): Completable {
        val syncId = uuidUtil.random()
        return appEventEncryptor
            .sign(
                eventType = eventType,
                event = event
            )
            .map { signedPayload ->
                buildRequest(
                    chatId = chatId,
                    syncId = syncId,
                    eventType = eventType,
                    event = event,
                    signedPayload = signedPayload,
                    encryptedPayload = null,
                    keys = null,
                    appEventParams = appEventParams,
                    version = version
                )
            }
            .flatMapCompletable { request -> sendOrQueue(request, queued) }
            .doOnError { handleKeysError(chatId, it) }
    }

    // Without an encrypted payload the event itself is sent in the clear
    internal fun buildRequest(
        chatId: String,
        syncId: String,
        eventType: String,
        event: Any,
        signedPayload: SignedPayload,
        encryptedPayload: String?,
        keys: List<MessageNewKey>?,
        appEventParams: AppEventRequest.Params,
        version: Int
    ): AppEventRequest {
        // The signature fields are copied one to one from SignedPayload (sign to signature, pkId
        // to keyId, algo to algo). The params are passed through unchanged.
        return AppEventRequest(
            payload = AppEventRequest.Payload(
                keys = keys,
                chatId = chatId,
                payload = if (encryptedPayload == null) {
                    UnencryptedAppEventPayload(
                        event = event,
                        eventType = eventType
                    )
                } else {
                    EncryptedAppEventPayload(
                        event = encryptedPayload,
                        eventType = eventType
                    )
                },
                syncId = syncId,
                signature = PayloadSignature(
                    signature = signedPayload.sign,
                    keyId = signedPayload.pkId,
                    algo = signedPayload.algo
                ),
                version = version
            ),
            params = appEventParams
        )
    }

    /**
     * When queued is true, the request is serialised to JSON and inserted into the app-event
     * stack, so completion means the row was stored, not that the event was delivered. Otherwise
     * it is handed straight to phoenixEventSender.
     */
    internal fun sendOrQueue(
        request: AppEventRequest,
        queued: Boolean
    ): Completable {
        return if (queued) {
            // The row is built with 0L as its first value, and the sync id and chat id are stored
            // beside the serialised request.
            appEventStackDao.insert(
                AppEventStackDB(
                    0L,
                    request.payload.syncId,
                    request.payload.chatId,
                    envelopeParser.toJson(request)
                )
            )
        } else {
            phoenixEventSender.appEvent(request)
        }
    }

    internal fun handleKeysError(
        chatId: String,
        throwable: Throwable
    ) {
        // Only InvalidKeysException leads to a bus post, carrying the chat id. Any other error
        // passes on with no side effect here.
        if (throwable is InvalidKeysException) {
            phoenixExceptionEventBus.postEvent(PhoenixExceptionEvent.InvalidKeysExceptionEvent(chatId))
        }
    }
}
