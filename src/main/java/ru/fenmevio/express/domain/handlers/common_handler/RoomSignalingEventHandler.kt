package ru.fenmevio.express.domain.handlers.common_handler

import io.reactivex.Completable
import io.reactivex.Observable

import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.encryption.DecryptionVoexGroupResult
import ru.fenmevio.express.data.model.websocket.events.AppEvent
import ru.fenmevio.express.data.model.websocket.events.EncryptedAppEventPayload
import ru.fenmevio.express.data.model.websocket.events.UnencryptedAppEventPayload
import ru.fenmevio.express.data.model.websocket.voex.CallAnswer
import ru.fenmevio.express.data.model.websocket.voex.CallAnswerEvent
import ru.fenmevio.express.data.model.websocket.voex.CallHangup
import ru.fenmevio.express.data.model.websocket.voex.CallHangupEvent
import ru.fenmevio.express.data.model.websocket.voex.CallMute
import ru.fenmevio.express.data.model.websocket.voex.CallOfferEvent
import ru.fenmevio.express.data.model.websocket.voex.CallTerminated
import ru.fenmevio.express.data.model.websocket.voex.CallTerminatedEvent
import ru.fenmevio.express.data.model.websocket.voex.PublishersListEvent
import ru.fenmevio.express.data.model.websocket.voex.VrJoinedEvent
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.SignalingCallAnswerMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingCallHangupMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingCallMuteMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingCallOfferMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingCallTerminatedMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingPublishersListMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingVrJoinedMsg
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonCallHangupToDB
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.exceptions.UnknownEventException


/**
 * Routes room signaling events to RoomController or to chat storage. Dropped events complete
 * without error, and unknown types fail with UnknownEventException.
 */
class RoomSignalingEventHandler(
        val userStateProvider: UserStateProvider,
        val envelopeParser: EnvelopeParser,
        val payloadDecryptor: PayloadDecryptor,
        val chatsDao: ChatsDao,
        val commonCallHangupToDB: CommonCallHangupToDB,
        val roomController: RoomController,
        val putChatEventInteractor: PutChatEventInteractor,
        val stealthModeInteractor: StealthModeInteractor
) {

    companion object {
        /**
         * vr_joined is handled only while the active server API version is at most 2, and
         * publishers_list only from 3 up. For example, version 2 keeps vr_joined and drops
         * publishers_list, while version 3 does the reverse.
         */
        const val MAX_VERSION_API_FOR_EVENT_VR_JOINED = 2
        const val MIN_VERSION_API_FOR_EVENT_PUBLISHERS_LIST = 3
    }

    /**
     * fromAction defers the controller call until subscription, and it runs again on each
     * subscription.
     */
    fun accept(msg: Msg) =
            Completable.fromAction { roomController.accept(msg) }

    fun handle(event: CommonAppEvent): Completable {
        // Skips events of newer versions, own signaling and room events not matching the server API version
        val isNeedIgnoreEvent = when {
            // Events above AppEvent.CURRENT_VERSION are dropped whatever their type, before any
            // type-specific check.
            event.version > AppEvent.CURRENT_VERSION -> true
            else -> when (event.eventType) {
                "call_bitrate",
                "call_ice",
                "call_sdp",
                "call_offer" -> userStateProvider.isMyHuid(event.senderHuid)
                "vr_joined" -> {
                    // The CTS API version applies only while CTS is connected; otherwise the RTS
                    // version decides.
                    val version: Int = if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED)
                        userStateProvider.apiCtsVersion
                    else
                        userStateProvider.apiRtsVersion
                    version > MAX_VERSION_API_FOR_EVENT_VR_JOINED
                }
                "publishers_list" -> {
                    val version: Int = if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED)
                        userStateProvider.apiCtsVersion
                    else
                        userStateProvider.apiRtsVersion
                    version < MIN_VERSION_API_FOR_EVENT_PUBLISHERS_LIST
                }
                else -> {
                    false
                }
            }
        }
        // A dropped event still completes normally, so the caller's stream keeps going.
        if (isNeedIgnoreEvent) {
            return Completable.complete()
        }
        return when (event.eventType) {
            "call_mute" -> {
                // Unencrypted mute payloads are parsed directly, and a failed parse completes
                // silently. Encrypted ones go through group decryption, and any other payload kind
                // is ignored.
                when (val payload = event.payload) {
                    is UnencryptedAppEventPayload -> envelopeParser
                            .fromJson(payload.event.toString(), CallMute::class.java)
                            ?.let { type ->
                                accept(
                                        SignalingCallMuteMsg(
                                                event.senderHuid,
                                                type
                                        )
                                )
                            } ?: Completable.complete()
                    is EncryptedAppEventPayload -> decryptEvent(
                            event,
                            CallMute::class.java
                    )
                            .flatMapCompletable { result ->
                                accept(SignalingCallMuteMsg(event.senderHuid, result.decryptedPayload))
                            }
                    else -> Completable.complete()
                }
            }
            "call_answer" -> {
                // Answers have no unencrypted path; they always go through group decryption.
                decryptEvent(
                        event,
                        CallAnswer::class.java
                )
                        .flatMapCompletable { result ->
                            accept(SignalingCallAnswerMsg(event.senderHuid, result.decryptedPayload, event.senderUdid))
                        }
            }
            "call_hangup" -> {
                // The hangup is first mapped to its stored form, and the rest of the handling runs
                // on that result.
                commonCallHangupToDB.map(event).flatMapCompletable { mapResult ->
                    // concatArray subscribes to each step only after the previous one completes,
                    // so an error stops the later steps. A null payload yields a null hangup.
                    Completable.concatArray(
                            putChatEventInteractor.save(mapResult.message),
                            countUnreadForHangup(event.chatId, mapResult.message.payload),
                            stealthModeInteractor.addTimer(mapResult.message),
                            accept(
                                    SignalingCallHangupMsg(
                                            mapResult.message.payload?.let {
                                                envelopeParser.fromJson(it, CallHangup::class.java)
                                            },
                                            event.senderUdid
                                    )
                            )
                    )
                }
            }
            "call_terminated" -> {
                decryptEvent(
                        event,
                        CallTerminated::class.java
                )
                        .flatMapCompletable { result ->
                            accept(SignalingCallTerminatedMsg(result.decryptedPayload))
                        }
            }
            "call_offer" -> {
                // An offer without a sender completes without reaching the controller. Own offers
                // were already dropped by the filter above.
                val finalSender = event.senderHuid
                        ?: return Completable.complete()

                accept(
                        SignalingCallOfferMsg(
                                event.chatId,
                                finalSender
                        )
                )
            }
            "vr_joined" -> {
                decryptEvent(
                        event,
                        VrJoinedEvent::class.java
                )
                        .flatMapCompletable { result ->
                            accept(SignalingVrJoinedMsg(result.decryptedPayload))
                        }
            }
            "publishers_list" -> {
                decryptEvent(
                        event,
                        PublishersListEvent::class.java
                )
                        .flatMapCompletable { result ->
                            accept(SignalingPublishersListMsg(publishersList = result.decryptedPayload))
                        }
            }

            else -> Completable.error(UnknownEventException(event.toString()))
        }
    }

    /**
     * A payload that is not an EncryptedAppEventPayload is passed to the decryptor as a null
     * event.
     */
    fun <T : Any> decryptEvent(
            event: CommonAppEvent,
            clazz: Class<T>
    ): Observable<DecryptionVoexGroupResult.Result<T>> {

        return payloadDecryptor.decryptVoexGroupEvent(
                event.chatId,
                event.syncId,
                event.senderKeyId,
                event.serverType,
                event.encryptedSymKey,
                event.algo,
                (event.payload as? EncryptedAppEventPayload)?.event,
                clazz
        ).map { it.result ?: throw NullPointerException("Decryption result is null: $it") }
    }

    /**
     * Adds one unread message only when neither the offer sender nor the hangup sender is the
     * current user. A null or unparsable hangup changes nothing.
     */
    fun countUnreadForHangup(chatId: String, hangup: String?): Completable {
        val hangupDecoded =
                hangup?.let { envelopeParser.fromJson(it, CallHangup::class.java) }
                        ?: return Completable.complete()
        if (!userStateProvider.isMyHuid(hangupDecoded.callOfferSender)
                && !userStateProvider.isMyHuid(hangupDecoded.callHangupSender)) {
            return chatsDao.incrementUnreadMessages(chatId)
        }
        return Completable.complete()
    }

    /**
     * Only the call id is taken from the payload; the second CallAnswer argument is always null
     * here.
     */
    fun handleCallAnswerEvent(callAnswerEvent: CallAnswerEvent) =
            accept(
                    SignalingCallAnswerMsg(
                            callAnswerEvent.sender,
                            CallAnswer(
                                    callAnswerEvent.payload.callId,
                                    null
                            ),
                            callAnswerEvent.senderUdid
                    )
            )

    fun handleCallHangupEvent(callHangupEvent: CallHangupEvent): Completable {
        return commonCallHangupToDB.map(callHangupEvent)
                .flatMapCompletable { mapResult ->
                    // concatArray subscribes to each step only after the previous one completes,
                    // and the first error stops the remaining steps.
                    Completable.concatArray(
                            putChatEventInteractor.save(mapResult.message),
                            countUnreadForHangup(callHangupEvent.groupChatId, mapResult.message.payload),
                            stealthModeInteractor.addTimer(mapResult.message),
                            accept(SignalingCallHangupMsg(callHangupEvent.payload, callHangupEvent.senderUdid))
                    )
                }
    }

    fun handleCallOfferEvent(callOfferEvent: CallOfferEvent) =
            accept(
                    SignalingCallOfferMsg(
                            callOfferEvent.groupChatId,
                            callOfferEvent.sender
                    )
            )

    fun handleCallTerminated(callTerminatedEvent: CallTerminatedEvent): Completable =
            accept(
                    SignalingCallTerminatedMsg(CallTerminated(callTerminatedEvent.payload.callId))
            )
}
