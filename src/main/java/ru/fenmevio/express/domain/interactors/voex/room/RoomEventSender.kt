/*
 * Builds and sends call signalling over two channels. The first is direct phoenix requests:
 * creating a call, leaving a room, VR publish, subscribe and unpublish, and VR mute and unmute.
 * The second is encrypted app events sent into a chat through AppEventSender and tagged by an
 * event name string. Answer, offer, terminate and hangup events carry EVENT_VERSION, but call_mute
 * passes no version. Each method only builds the request, and the returned Observable or
 * Completable does the sending.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import io.reactivex.Completable
import io.reactivex.Observable
import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.data.model.websocket.requests.CallNewReplyEvent
import ru.fenmevio.express.data.model.websocket.requests.CallNewRequest
import ru.fenmevio.express.data.model.websocket.requests.RoomLeaveRequest
import ru.fenmevio.express.data.model.websocket.voex.CallAnswer
import ru.fenmevio.express.data.model.websocket.voex.CallHangup
import ru.fenmevio.express.data.model.websocket.voex.CallMute
import ru.fenmevio.express.data.model.websocket.voex.CallOffer
import ru.fenmevio.express.data.model.websocket.voex.CallTerminate
import ru.fenmevio.express.data.model.websocket.voex.VrPublish
import ru.fenmevio.express.data.model.websocket.voex.VrPublishReply
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribe
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribeReply
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribeSdpAnswer
import ru.fenmevio.express.data.model.websocket.voex.VrUnpublish
import ru.fenmevio.express.domain.interactors.message.AppEventSender
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

class RoomEventSender(
    private val phoenixEventSender: PhoenixEventSender,
    private val appEventSender: AppEventSender,
    private val userStateProvider: UserStateProvider,
) {

    /**
     * Members and the offer secret are passed through unchanged.
     */
    fun callNew(
        callId: String,
        offerSecret: String,
        members: Collection<String>,
        chatId: String? = null
    ): Observable<CallNewReplyEvent> {

        // The request kind is "chat" when a chat id is given and "contacts" otherwise, so a null
        // chatId means a call to the listed members.
        return phoenixEventSender.callNew(
            CallNewRequest(
                callId,
                if (chatId != null) "chat" else "contacts",
                chatId,
                members,
                offerSecret
            )
        )
    }

    fun roomLeave(callId: String): Completable {
        return phoenixEventSender.roomLeave(RoomLeaveRequest(callId))
    }

    fun sendAnswer(chatId: String, callAnswer: CallAnswer): Completable {
        return appEventSender.sendEncryptedRoomEvent(
            chatId, callAnswer, "call_answer",
            version = EVENT_VERSION
        )
    }

    /**
     * Only the listed recipients receive this event. That differs from sendMute and sendUnmute,
     * which go through the phoenix channel instead.
     */
    fun sendCallMute(chatId: String, callMute: CallMute, recipients: List<String>): Completable {
        return appEventSender.sendEncryptedRoomEvent(
            chatId, callMute, "call_mute",
            appEventParams = AppEventRequest.Params(
                recipients = recipients,
            )
        )
    }

    /**
     * The offer goes to every chat participant, with both notification option flags set to true.
     */
    fun sendCallOffer(chatId: String, callOffer: CallOffer): Completable {
        return appEventSender.sendEncryptedRoomEvent(
            chatId, callOffer, "call_offer",
            appEventParams = AppEventRequest.Params(
                allChatParticipants = true,
                notificationsOpts = AppEventRequest.NotificationsOpts(true, true)
            ), version = EVENT_VERSION
        )
    }

    fun sendCallTerminate(chatId: String, callTerminate: CallTerminate): Completable {
        return appEventSender.sendEncryptedRoomEvent(
            chatId, callTerminate, "call_terminate",
            version = EVENT_VERSION
        )
    }

    /**
     * The params start with a list holding only the current user's huid. They also set
     * includeUser, allChatParticipants, allowStore and willHaveNotifications.
     */
    fun sendHangup(chatId: String, callHangup: CallHangup): Completable {
        return appEventSender.sendEncryptedRoomEvent(
            chatId, callHangup, "call_hangup",
            appEventParams = AppEventRequest.Params(
                listOf(userStateProvider.getUserHuid()),
                includeUser = true,
                allChatParticipants = true,
                allowStore = true,
                willHaveNotifications = true
            ), version = EVENT_VERSION
        )
    }

    /**
     * Takes only ids, with no payload; sendUnmute has the same shape.
     */
    fun sendMute(chatId: String, callId: String): Completable {
        return phoenixEventSender.sendVrMute(chatId, callId)
    }

    fun sendUnmute(chatId: String, callId: String): Completable {
        return phoenixEventSender.sendVrUnmute(chatId, callId)
    }

    /**
     * The reply arrives as an Observable, unlike the Completable returned by sendVrUnpublish.
     */
    fun sendVrPublish(chatId: String, vrPublish: VrPublish): Observable<VrPublishReply> {
        return phoenixEventSender.sendVrPublish(chatId, vrPublish)
    }

    fun sendVrSubscribe(chatId: String, vrSubscribe: VrSubscribe): Observable<VrSubscribeReply> {
        return phoenixEventSender.sendVrSubscribe(chatId, vrSubscribe)
    }

    fun sendVrSubscribeSdpAnswer(chatId: String, vrSubscribeSdpAnswer: VrSubscribeSdpAnswer): Completable {
        return phoenixEventSender.sendVrSubscribeSdpAnswer(chatId, vrSubscribeSdpAnswer)
    }

    fun sendVrUnpublish(chatId: String, vrUnpublish: VrUnpublish): Completable {
        return phoenixEventSender.sendVrUnpublish(chatId, vrUnpublish)
    }

    companion object {
        /**
         * Version sent with the answer, offer, terminate and hangup events.
         */
        const val EVENT_VERSION = 2
    }
}
