/*
 * Keeps the participant list of a chat's active conference in step with the server.
 * subscribeRoomParticipants maps the chat to a call id through the active rooms data, asks the
 * queued sender to subscribe, and passes each response to the participants store.
 * unsubscribeRoomParticipants undoes this. Status events add or remove one user at a time. A
 * connection callback repeats the subscription for the remembered chat after every connection
 * update.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import io.reactivex.CompletableObserver
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.data.model.websocket.events.ParticipantStatus
import ru.fenmevio.express.data.model.websocket.events.RoomParticipantStatusEvent
import ru.fenmevio.express.data.model.websocket.requests.SubscribeRoomParticipantsResponse
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender

class RoomParticipantsInteractor(
    private val participantsData: RoomParticipantsData,
    private val eventSender: QueuedEventSender,
    private val connectionInteractor: ConnectionInteractor,
    private val activeRoomsData: ActiveRoomsData,
) {

    init {
        val scope = IOScope()
        // Re-subscribe to the last chat's participants whenever the connection is updated
        connectionInteractor.addCallback(
            object : ConnectionCallback(scope) {
                override suspend fun onUpdated() {
                    subscribedChatId?.run { subscribeRoomParticipants(this) }
                }
            }
        )
    }

    /**
     * Holds the call whose participants are currently subscribed, or null when none is. It is set
     * together with subscribedChatId and cleared together with it.
     */
    private var currentCallId: String? = null
    /**
     * Holds the chat the reconnect callback re-subscribes for. It is null after an unsubscribe, so
     * a later connection update does nothing.
     */
    private var subscribedChatId: String? = null

    fun handleUpdateEvent(event: RoomParticipantStatusEvent) {
        // Each event carries a single user, so that user is wrapped in a one-element list.
        // Statuses other than JOINED and LEFT are ignored.
        when(ParticipantStatus.getStatus(event.status)) {
            ParticipantStatus.JOINED -> participantsData.handleAddParticipantsEvents(event.callId, listOf(event.userHuid))
            ParticipantStatus.LEFT -> participantsData.handleRemoveParticipantsEvents(event.callId, listOf(event.userHuid))
            else -> {}
        }
    }

    fun subscribeRoomParticipants(chatId: String) {
        val callId = activeRoomsData.findAssociatedConference(chatId)?.callId
        if (callId != null) {
            // When switching to a different call, the old subscription is released first. That
            // call also clears both fields, which are then set again for the new call.
            if (currentCallId != null && currentCallId != callId) unsubscribeRoomParticipants()
            subscribedChatId = chatId
            currentCallId = callId
            // Cancels any queued unsubscribe for the same call, so it cannot run after this
            // subscribe and drop the list.
            eventSender.cancelUnsubscribeRoomParticipants(callId)
            eventSender.sendSubscribeRoomParticipants(callId, object : Observer<SubscribeRoomParticipantsResponse> {
                override fun onSubscribe(ds: Disposable) {}

                // Every response replaces the stored participants of this call with
                // resp.roomParticipants. Errors and completion are ignored.
                override fun onNext(resp: SubscribeRoomParticipantsResponse) {
                    participantsData.handleSubscriptionEvent(callId, resp.roomParticipants)
                }

                override fun onError(er: Throwable) {}

                override fun onComplete() {}
            })
        } else if (currentCallId != null) {
            unsubscribeRoomParticipants()
        }
    }

    fun unsubscribeRoomParticipants() {
        val callId = currentCallId
        // The fields are cleared before sending, so a connection update that arrives in between
        // does not re-subscribe.
        currentCallId = null
        subscribedChatId = null
        if (callId != null) {
            // Cancels a still-queued subscribe for this call. The stored participants are removed
            // only once the server confirms the unsubscribe.
            eventSender.cancelSubscribeRoomParticipants(callId)
            eventSender.sendUnsubscribeRoomParticipants(callId, object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(er: Throwable) {}

                override fun onComplete() {
                    participantsData.handleUnsubscribeEvent(callId)
                }
            })
        }
    }
}
