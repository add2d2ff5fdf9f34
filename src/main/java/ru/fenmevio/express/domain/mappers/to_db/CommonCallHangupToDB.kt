/*
 * Turns a finished call into a MessageDB row whose event type is chosen by resolveHangupCode.
 * There are two entry points. The plain CallHangupEvent is stored as VERIFIED with no decryption.
 * The encrypted CommonAppEvent goes through a signature check and decryption that run side by
 * side. On that encrypted path any error is logged and replaced with a blank row from
 * CommonToBlankDB, so the returned Observable emits a result instead of failing.
 */
package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.events.EncryptedAppEventPayload
import ru.fenmevio.express.data.model.websocket.voex.CallHangup
import ru.fenmevio.express.data.model.websocket.voex.CallHangupEvent
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain_user_state.UserStateProvider
import timber.log.Timber

class CommonCallHangupToDB(
    internal val userStateProvider: UserStateProvider,
    internal val envelopeParser: EnvelopeParser,
    internal val boundaryMapper: BoundaryMapper,
    private val commonToBlankDB: CommonToBlankDB,
    private val payloadDecryptor: PayloadDecryptor,
    private val payloadVerifier: PayloadVerifier,
) {

    /**
     * Builds the fallback row for a failed encrypted event from the event's ids, sender and insert
     * time. It adds the given boundary, encryption state and error.
     */
    private fun mapToBlank(
        common: CommonAppEvent,
        backwardBoundary: Int,
        encryptionState: Int,
        error: Throwable
    ): MapResult =
        commonToBlankDB.map(
            common.chatId,
            -1,
            common.serverType,
            common.syncId,
            common.senderHuid,
            common.insertedAt.time,
            backwardBoundary,
            encryptionState,
            common,
            error
        )

    // Message type for a finished call: who started it, who ended it and whether it was answered.
    internal fun resolveHangupCode(data: CallHangup, privateCall: Boolean): Int =
        with(userStateProvider) {
            // Both flags compare a huid from the payload with the current user. callOfferSender is
            // who started the call and callHangupSender is who ended it.
            val callSenderIsMe = isMyHuid(data.callOfferSender)
            val sessionInterruptedBySenderIsMe = isMyHuid(data.callHangupSender)

            if (data.duration == 0L) {
                when {
                    callSenderIsMe && sessionInterruptedBySenderIsMe -> {
                        if (privateCall) {
                            1031
                        } else {
                            1010
                        }
                    }
                    callSenderIsMe -> {
                        if (privateCall) {
                            1032
                        } else {
                            1011
                        }
                    }
                    sessionInterruptedBySenderIsMe -> {
                        if (privateCall) {
                            1034
                        } else {
                            1013
                        }
                    }
                    else -> {
                        if (privateCall) {
                            1035
                        } else {
                            1014
                        }
                    }
                }
            } else {
                // A nonzero duration ignores who hung up; only the caller and privateCall decide
                // the code.
                if (callSenderIsMe) {
                    if (privateCall) {
                        1030
                    } else {
                        1009
                    }
                } else {
                    if (privateCall) {
                        1033
                    } else {
                        1012
                    }
                }
            }
        }

    /**
     * The plain event goes straight to a single-item Observable with privateCall set to true. The
     * backward boundary is mapped from the chat id and 0. resolveHangupCode runs twice on the same
     * payload, once for the event type and once for affectSorting.
     */
    fun map(callHangupEvent: CallHangupEvent): Observable<MapResult> {
        return Observable.just(
            MapResult(
                MessageDB(
                    syncId = callHangupEvent.syncId,
                    groupChatId = callHangupEvent.groupChatId,
                    eventType = resolveHangupCode(callHangupEvent.payload, true),
                    isMy = userStateProvider.isMyHuid(callHangupEvent.sender),
                    verification = VerifyResult.VERIFIED.id,
                    body = envelopeParser.toJson(callHangupEvent.payload),
                    connType = callHangupEvent.serverType,
                    backwardBoundary = boundaryMapper.mapBackwardBoundary(callHangupEvent.groupChatId, 0),
                    insertedAt = callHangupEvent.insertedAt.time,
                    timestamp = callHangupEvent.insertedAt.time,
                    affectSorting = MessageDB.isAffectingSorting(resolveHangupCode(callHangupEvent.payload, true))
                )
            )
        )
    }

    fun map(common: CommonAppEvent): Observable<MapResult> {
        // The signature check runs only when there is an encrypted event and a sender. Otherwise
        // the result is UNKNOWN_ENCRYPTOR.
        val verifyObservable = if ((common.payload as? EncryptedAppEventPayload)?.event != null && common.senderHuid != null) {
            payloadVerifier.verifyEncrypted(
                (common.payload as? EncryptedAppEventPayload)?.event ?: "",
                common.senderHuid ?: "",
                common.senderKeyId,
                common.shared,
                common.global,
                common.signature
            ).toObservable()
        } else {
            Observable.just(VerifyResult.UNKNOWN_ENCRYPTOR)
        }

        // If either decryptedSymKey or keyKind is null or empty, the full decrypt runs from the
        // encrypted symmetric key. Only when both are present is the decrypted key reused.
        val dataObservable = if (common.decryptedSymKey.isNullOrEmpty() || common.keyKind.isNullOrEmpty()) {
            payloadDecryptor.decrypt(
                common.chatId,
                common.syncId,
                common.senderHuid,
                common.senderKeyId,
                common.shared,
                common.global,
                common.serverType,
                common.encryptedSymKey,
                common.algo,
                (common.payload as? EncryptedAppEventPayload)?.event,
                CallHangup::class.java
            )

        } else {
            payloadDecryptor.decryptWithDecryptedKey(
                common.chatId,
                common.syncId,
                common.serverType,
                common.keyKind,
                common.decryptedSymKey,
                common.algo,
                (common.payload as? EncryptedAppEventPayload)?.event,
                CallHangup::class.java
            )
        }

        // The verification result goes into the row as it is, so a failed signature still produces
        // a message. A null decryption result makes requireNotNull throw, and the onErrorReturn
        // below catches that too.
        return Observable.combineLatest(
            verifyObservable,
            dataObservable,
            { verifyResult, dataResult ->
                // A failed decryption has no result; the error becomes the blank row below.
                val callHangup = requireNotNull(dataResult.result).decryptedPayload
                MapResult(
                    MessageDB(
                        groupChatId = common.chatId,
                        syncId = common.syncId,
                        sender = common.senderHuid,
                        eventType = resolveHangupCode(callHangup, true),
                        isMy = userStateProvider.isMyHuid(common.senderHuid ?: ""),
                        body = envelopeParser.toJson(callHangup),
                        shared = common.shared,
                        verification = verifyResult.id,
                        payload = envelopeParser.toJson(common.payload),
                        connType = common.serverType,
                        backwardBoundary = boundaryMapper.mapBackwardBoundary(common.chatId, common.backwardBoundary),
                        insertedAt = common.insertedAt.time,
                        forwardBoundary = boundaryMapper.mapForwardBoundary(common.forwardBoundary),
                        timestamp = common.insertedAt.time,
                        affectSorting = MessageDB.isAffectingSorting(resolveHangupCode(callHangup, true))
                    )
                )
            }
        ).doOnError { Timber.e(it) }
            .onErrorReturn {
                // The blank row takes the mapped backward boundary and the UNKNOWN_ENCRYPTOR id as
                // its encryption state, and it keeps the error that caused it.
                mapToBlank(
                    common,
                    boundaryMapper.mapBackwardBoundary(common.chatId, common.backwardBoundary),
                    VerifyResult.UNKNOWN_ENCRYPTOR.id,
                    it
                )
            }
    }
}
