/*
 * Handles message pushes. Every received message is posted to the notifications panel bus. A fixed
 * set of types is also stored in the database and, when the Phoenix client is not up to date,
 * passed to the Firebase synchronizer. A deleted-messages push instead posts a generic notice and
 * starts a full messaging sync.
 */
package ru.fenmevio.express.domain.interactors.push_service

import android.annotation.SuppressLint
import ru.fenmevio.express.data.database.dao.FcmMessagesDao
import ru.fenmevio.express.data.database.models.FCMMessageDB
import ru.fenmevio.express.notifications.Notification
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.ConnectionState
import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumer
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import ru.fenmevio.express.services.push.FCMMessageType
import java.util.Date

class FcmMessageHandler(
        private val phoenixClientsManager: PhoenixClientsManager,
        private val phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers,
        private val firebaseSynchronizer: FirebaseSynchronizer,
        private val fcmMessagesDao: FcmMessagesDao,
        private val notificationsPanelEventBus: NotificationsPanelEventBus
) {

    /**
     * Registers the FULL_MESSAGING_SYNC consumer before init, in the same order
     * FcmEventChangedHadler uses. It does so unconditionally, even when the client is already up
     * to date.
     */
    @SuppressLint("CheckResult")
    fun handleDeletedMessages() {
        notificationsPanelEventBus.postEvent(NotificationPanelEvent.YouMayHaveNewMessagesNotification)
        phoenixKeepAliveConsumers.addConsumer(PhoenixKeepAliveConsumer.FULL_MESSAGING_SYNC)
        phoenixClientsManager.init()
    }

    @SuppressLint("CheckResult")
    fun handleReceivedMessage(
            fcmMessageType: FCMMessageType,
            chatId: String,
            syncId: String,
            senderHuid: String?,
            isSilent: Boolean,
            chatType: String?
    ) {
        // Posted for every type, including those the when below ignores. A null sender becomes
        // "server" here, while the stored row keeps null.
        notificationsPanelEventBus.postEvent(
            NotificationPanelEvent.NewNotification(
                Notification(
                    insertedAt = Date(),
                    eventType = fcmMessageType.string,
                    chatId = chatId,
                    syncId = syncId,
                    senderHuid = senderHuid ?: "server",
                    isSilent = isSilent,
                )
            )
        )

        when (fcmMessageType) {

            FCMMessageType.TYPE_MESSAGE_NEW, FCMMessageType.TYPE_BOT_COMMAND, FCMMessageType.TYPE_BOT_COMMAND_RESULT,
            FCMMessageType.TYPE_BOT_NOTIFICATION, FCMMessageType.TYPE_ADDED_TO_CHAT, FCMMessageType.TYPE_APP_EVENT,
            FCMMessageType.TYPE_CALL_HANGUP -> {
                val fcmMessage = FCMMessageDB(
                    type = fcmMessageType.string,
                    insertedAt = Date(),
                    isSilent = isSilent,
                    chatId = chatId,
                    syncId = syncId,
                    senderHuid = senderHuid,
                    chatType = chatType,
                )
                // Blocks the calling thread until the row is written, and the row is kept whether
                // or not the sync below runs.
                fcmMessagesDao.insertBlocking(fcmMessage)

                val isClientUpToDate = phoenixClientsManager.client?.state?.connectionState == ConnectionState.UPDATED
                // A null client or null state counts as not up to date, so in that case the stored
                // message is handed to firebaseSynchronizer.
                if (!isClientUpToDate) firebaseSynchronizer.sync(fcmMessage)
            }

            else -> Unit

        }
    }

}
