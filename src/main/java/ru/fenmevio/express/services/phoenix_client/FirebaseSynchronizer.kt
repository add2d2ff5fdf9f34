/*
 * Reconciles stored push messages with the local message store. syncMessages filters a batch down
 * to new entries of supported types and deletes the rest from the push-message table. When a new
 * entry points to an unknown chat, it starts a full messaging sync through the Phoenix client. It
 * then fetches events for the new sync ids and deletes those entries once the fetch completes.
 * sync runs this for one message in the background, and syncAll runs it over every stored entry
 * and posts a panel notification for each synced one.
 */
package ru.fenmevio.express.services.phoenix_client

import java.util.Date

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle

import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.FcmMessagesDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.FCMMessageDB
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.Notification
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.push.FCMMessageType
import ru.fenmevio.express.workers.WorkersManager

import timber.log.Timber

import unnamed.FirebaseSyncErrorConsumer

class FirebaseSynchronizer(
    val userStateProvider: UserStateProvider,
    val fcmMessagesDao: FcmMessagesDao,
    val getEventsInteractor: GetEventsInteractor,
    val chatsDao: ChatsDao,
    val messagesDao: MessagesDao,
    val phoenixClientsManager: PhoenixClientsManager,
    val phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers,
    val workersManager: WorkersManager,
    val notificationsPanelEventBus: NotificationsPanelEventBus,
) {
    /**
     * Returns the entries that passed the filter. Their rows are deleted only after the event
     * fetch succeeds, so a thrown error leaves them stored for a later syncAll.
     */
    suspend fun syncMessages(messages: List<FCMMessageDB>): Set<FCMMessageDB> {
        val existingSyncIds = messagesDao
            .getExistingSyncIds(messages.mapNotNull { it.syncId }).awaitSingle()
        val newMessages =
            messages.filter {
                // An entry is kept only with a chat id and a sync id not already stored as a
                // message, and only with one of the six listed types; for example, a
                // TYPE_MESSAGE_NEW whose sync id is already stored is dropped.
                it.chatId != null
                        && it.syncId != null
                        && existingSyncIds?.contains(it.syncId) != true
                        && when (FCMMessageType.fromString(it.type)) {
                    FCMMessageType.TYPE_MESSAGE_NEW,
                    FCMMessageType.TYPE_ADDED_TO_CHAT,
                    FCMMessageType.TYPE_BOT_COMMAND,
                    FCMMessageType.TYPE_BOT_COMMAND_RESULT,
                    FCMMessageType.TYPE_BOT_NOTIFICATION,
                    FCMMessageType.TYPE_APP_EVENT -> true
                    else -> false
                }
            }.toSet()
        // Dropped entries are removed by row id right away, before any network work.
        fcmMessagesDao.deleteByIds(messages.minus(newMessages).map { it.id })

        val messageChatIds = newMessages.mapNotNull { it.chatId }.toSet()
        val existingChatIds = chatsDao.getExistingChatIds(messageChatIds)
        // A new chat id that is missing locally triggers a keep-alive consumer for a full sync and
        // initialises the clients.
        if ((messageChatIds - existingChatIds.toSet()).isNotEmpty()) {
            phoenixKeepAliveConsumers.addConsumer(
                PhoenixKeepAliveConsumer.FULL_MESSAGING_SYNC
            )
            phoenixClientsManager.init()
        }

        // The second argument carries chat ids only from entries whose type string is "thread".
        getEventsInteractor.syncFirebaseMessages(
            newMessages
                .mapNotNull { it.syncId },
            newMessages.filter { it.type == "thread" }.mapNotNull { it.chatId }
        )
            .doOnError(FirebaseSyncErrorConsumer(newMessages.mapNotNull { it.syncId }.toSet(), this))
            .await()
        Timber.e("""Firebase messages $newMessages successfully synced""")
        fcmMessagesDao.deleteBySyncIds(newMessages.mapNotNull { it.syncId })

        return newMessages
    }

    fun sync(fcmMessageDB: FCMMessageDB) {
        // runCatching catches any failure, so errors never reach the launched scope.
        IOScope().launch {
            kotlin.runCatching {
                syncMessages(listOf(fcmMessageDB))
            }.onFailure {
                if (fcmMessageDB.senderHuid != userStateProvider.getUserHuid() && !fcmMessageDB.isSilent) {
                    notificationsPanelEventBus.postEvent(
                        NotificationPanelEvent.YouMayHaveNewMessagesNotification
                    )
                }
            }
        }
    }

    suspend fun syncAll() {
        // A null result from getAll is treated as an empty batch.
        syncMessages(fcmMessagesDao.getAll().orEmpty()).forEach {
            // An entry without serverType, chatId or syncId is still synced but gets no
            // notification.
            if (it.serverType != null && it.chatId != null && it.syncId != null) {
                notificationsPanelEventBus.postEvent(
                    NotificationPanelEvent.NewNotification(
                        Notification(
                            Date(),
                            it.type,
                            it.chatId,
                            it.syncId,
                            it.senderHuid ?: "server",
                            it.isSilent
                        )
                    )
                )
            }
        }
    }
}
