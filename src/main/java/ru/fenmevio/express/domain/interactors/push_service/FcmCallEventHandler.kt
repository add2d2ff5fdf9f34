/*
 * Routes call-related push messages. An incoming call offer either sets a background call state or
 * goes straight to the room controller. A missed call posts a call notification to the panel bus.
 * Both paths start the Phoenix client connection, but the missed-call path does so only when the
 * client is not already up to date.
 */
package ru.fenmevio.express.domain.interactors.push_service

import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.SignalingCallOfferMsg
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.CallNotification
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.BackgroundCallState
import ru.fenmevio.express.services.phoenix_client.ConnectionState
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer
import ru.fenmevio.express.services.push.FCMMessageType
import timber.log.Timber
import java.util.Date

class FcmCallEventHandler(
        private val userStateProvider: UserStateProvider,
        private val phoenixClientsManager: PhoenixClientsManager,
        private val phoenixSynchronizer: PhoenixSynchronizer,
        private val roomController: RoomController,
        private val notificationsPanelEventBus: NotificationsPanelEventBus
) {

    fun sync(
            fcmMessageType: FCMMessageType,
            chatId: String,
            senderHuid: String?,
            syncId: String,
            eventVersion: String?,
            isSilent: Boolean,
            callId: String?,
            parentChatId: String?,
    ) {

        when (fcmMessageType) {
            FCMMessageType.TYPE_CALL_OFFER, FCMMessageType.TYPE_CALL_OFFER_RETRY -> {
                // A null sender, or one matching the current user's huid, drops the offer without
                // any state change.
                if (senderHuid == null || userStateProvider.isMyHuid(senderHuid)) {
                    Timber.e("Call offer with empty sender huid or call offer from me")
                    return
                }
                // Elvis binds tighter than ==, so a missing or non-numeric version counts as 1.
                // For example, "1" or null sets IncomingPersonal, while "2" hands a
                // SignalingCallOfferMsg to roomController.
                if (eventVersion?.toIntOrNull() ?: 1 == 1) {
                    phoenixSynchronizer.setBackgroundCallState(BackgroundCallState.IncomingPersonal(chatId, syncId))
                } else roomController.accept(SignalingCallOfferMsg(chatId, senderHuid, parentChatId))
                // Runs after either branch, for every offer that passed the sender check.
                phoenixClientsManager.init()
            }

            FCMMessageType.TYPE_MISSED_CALL, FCMMessageType.TYPE_MISSED_GROUP_CALL -> {
                // Without a callId, no notification is posted and the client is not started.
                if(callId == null) {
                    Timber.e("Missed call push with empty call_id")
                    return
                }

                // The sender falls back to "server" when the push carries none, and insertedAt is
                // the time of handling rather than of the call.
                val notification = CallNotification(
                    insertedAt = Date(),
                    eventType = fcmMessageType.string,
                    chatId = chatId,
                    syncId = syncId,
                    senderHuid = senderHuid ?: "server",
                    isSilent = isSilent,
                    callId = callId,
                )

                notificationsPanelEventBus.postEvent(NotificationPanelEvent.NewCallNotification(notification))

                // A null client or null state compares unequal to UPDATED, so it also triggers
                // init.
                val isClientUpToDate = phoenixClientsManager.client?.state?.connectionState == ConnectionState.UPDATED
                if (!isClientUpToDate) phoenixClientsManager.init()
            }

            else -> Timber.d("This firebase message is not for call: $fcmMessageType")
        }

    }

}
