/*
 * Sends websocket requests from PhoenixEventSender through the RxQueue base class instead of
 * directly: each send method builds its request when called and hands it to addToQueue under a
 * string id. The id is a companion constant, with the chatId or callId appended for per-chat or
 * per-call requests. Each cancel method rebuilds the same id the same way and passes it to
 * removeFromQueue. Most requests are Completables reported to an optional CompletableObserver;
 * only the room participants subscription is an Observable of responses reported to an Observer.
 */
package ru.fenmevio.express.domain.interactors.message

import io.reactivex.CompletableObserver
import io.reactivex.Observer
import ru.fenmevio.express.data.model.websocket.requests.CleanBadgeRequest
import ru.fenmevio.express.data.model.websocket.requests.SubscribeChatPresencesRequest
import ru.fenmevio.express.data.model.websocket.requests.SubscribeContactPresencesRequest
import ru.fenmevio.express.data.model.websocket.requests.SubscribeRoomParticipantsRequest
import ru.fenmevio.express.data.model.websocket.requests.SubscribeRoomParticipantsResponse
import ru.fenmevio.express.data.model.websocket.requests.UnsubscribeRoomParticipantsRequest
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.utils.RxQueue

/**
 * connectionInteractor is not stored here; it only goes to the RxQueue constructor.
 */
class QueuedEventSender(
    connectionInteractor: ConnectionInteractor,
    private val eventSender: PhoenixEventSender
) : RxQueue(connectionInteractor) {

    @JvmOverloads
    fun sendSubscribeContactPresences(
        huidList: Collection<String>,
        subscriber: CompletableObserver? = null
    ) = addToQueue(
        id = SUBSCRIBE_CONTACT_PRESENCES,
        completable = eventSender.subscribeContactPresences(
            SubscribeContactPresencesRequest(
                huidList
            )
        ),
        subscriber = subscriber
    )

    /**
     * Uses the same fixed id as sendSubscribeContactPresences, so it targets that entry whichever
     * huidList it was built with.
     */
    fun cancelSubscribeContactPresences() {
        removeFromQueue(SUBSCRIBE_CONTACT_PRESENCES)
    }

    @JvmOverloads
    fun sendUnsubscribeContactPresences(subscriber: CompletableObserver? = null) =
        addToQueue(
            id = UNSUBSCRIBE_CONTACT_PRESENCES,
            completable = eventSender.unsubscribePresences(),
            subscriber = subscriber
        )

    fun cancelUnsubscribeContactPresences() {
        removeFromQueue(UNSUBSCRIBE_CONTACT_PRESENCES)
    }

    /**
     * chatId is added straight to the prefix with no separator, so chat "42" gives the id
     * "subscribe_chat_presences42".
     */
    @JvmOverloads
    fun sendSubscribeChatPresences(chatId: String, subscriber: CompletableObserver? = null) =
        addToQueue(
            id = SUBSCRIBE_CHAT_PRESENCES + chatId,
            completable = eventSender.subscribeChatPresences(
                SubscribeChatPresencesRequest(
                    chatId
                )
            ),
            subscriber = subscriber
        )

    fun cancelSubscribeChatPresences(chatId: String) {
        removeFromQueue(SUBSCRIBE_CHAT_PRESENCES + chatId)
    }

    /**
     * chatId only makes up the queue id, since unsubscribePresences takes no argument. The prefix
     * has the same value as UNSUBSCRIBE_CONTACT_PRESENCES, so only the chatId suffix tells these
     * ids apart.
     */
    @JvmOverloads
    fun sendUnsubscribeChatPresences(chatId: String, subscriber: CompletableObserver? = null) =
        addToQueue(
            id = UNSUBSCRIBE_CHAT_PRESENCES + chatId,
            completable = eventSender.unsubscribePresences(),
            subscriber = subscriber
        )

    fun cancelUnsubscribeChatPresences(chatId: String) {
        removeFromQueue(UNSUBSCRIBE_CHAT_PRESENCES + chatId)
    }

    /**
     * The id holds chatId but not cleanMissedCalls, so two calls for the same chat with different
     * flags share one id.
     */
    @JvmOverloads
    fun sendCleanBadge(
        chatId: String,
        cleanMissedCalls: Boolean,
        subscriber: CompletableObserver? = null
    ) =
        addToQueue(
            id = CLEAN_BADGE + chatId,
            completable = eventSender.cleanBadge(CleanBadgeRequest(chatId, cleanMissedCalls)),
            subscriber = subscriber
        )

    fun sendCleanMissedCalls(subscriber: CompletableObserver? = null) =
        addToQueue(
            id = CLEAN_MISSED_CALLS,
            completable = eventSender.cleanMissedCallCounter(),
            subscriber = subscriber
        )

    @JvmOverloads
    fun sendStealthScreenshot(chatId: String, subscriber: CompletableObserver? = null) =
        addToQueue(
            id = STEALTH_SCREENSHOT + chatId,
            completable = eventSender.stealthScreenshot(chatId = chatId),
            subscriber = subscriber
        )

    /**
     * Like sendStealthScreenshot, the id is tied to the chat, so recordings for different chats
     * are queued under separate ids.
     */
    @JvmOverloads
    fun sendStealthVideoRecording(chatId: String, subscriber: CompletableObserver? = null) =
        addToQueue(
            id = STEALTH_VIDEO_RECORDING + chatId,
            completable = eventSender.stealthVideoRecording(chatId = chatId),
            subscriber = subscriber
        )

    fun sendSubscribeRoomParticipants(
        callId: String,
        observer: Observer<SubscribeRoomParticipantsResponse>? = null
    ) =
        addToQueue(
            id = SUBSCRIBE_ROOM_PARTICIPANTS + callId,
            observable = eventSender.subscribeRoomParticipants(
                SubscribeRoomParticipantsRequest(
                    callId
                )
            ),
            observer = observer
        )

    fun cancelSubscribeRoomParticipants(callId: String) {
        removeFromQueue(SUBSCRIBE_ROOM_PARTICIPANTS + callId)
    }

    /**
     * The id is built from callId in the same way as the subscribe id but with its own prefix, so
     * a subscribe and an unsubscribe for one call have different ids.
     */
    fun sendUnsubscribeRoomParticipants(callId: String, subscriber: CompletableObserver? = null) =
        addToQueue(
            id = UNSUBSCRIBE_ROOM_PARTICIPANTS + callId,
            completable = eventSender.unsubscribeRoomParticipants(
                UnsubscribeRoomParticipantsRequest(
                    callId
                )
            ),
            subscriber = subscriber
        )

    fun cancelUnsubscribeRoomParticipants(callId: String) {
        removeFromQueue(UNSUBSCRIBE_ROOM_PARTICIPANTS + callId)
    }

    /**
     * The first six constants are private to this class. The last four are also visible outside
     * it, and UNSUBSCRIBE_CHAT_PRESENCES has the same string value as
     * UNSUBSCRIBE_CONTACT_PRESENCES.
     */
    companion object {
        private const val SUBSCRIBE_CONTACT_PRESENCES = "subscribe_contacts_presences"
        private const val UNSUBSCRIBE_CONTACT_PRESENCES = "unsubscribe_presences"
        private const val SUBSCRIBE_CHAT_PRESENCES = "subscribe_chat_presences"
        private const val STEALTH_SCREENSHOT = "stealth_screenshot"
        private const val SUBSCRIBE_ROOM_PARTICIPANTS = "subscribe_room_participants"
        private const val UNSUBSCRIBE_ROOM_PARTICIPANTS = "unsubscribe_room_participants"
        const val UNSUBSCRIBE_CHAT_PRESENCES = "unsubscribe_presences"
        const val STEALTH_VIDEO_RECORDING = "stealth_video_recording"
        const val CLEAN_MISSED_CALLS = "clean_missed_calls_counter"
        const val CLEAN_BADGE = "clean_badge"
    }

}
