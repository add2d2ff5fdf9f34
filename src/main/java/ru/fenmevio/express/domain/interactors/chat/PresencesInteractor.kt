/*
 * Keeps the latest presence status for each user, fed by server status events, and publishes
 * snapshots of all stored statuses through a shared flow. Chat and contact subscriptions are
 * tracked in lists and sent through the queued event sender after any opposite pending request is
 * cancelled. They are sent again whenever the connection is restored. Once both lists are empty,
 * the stored statuses are dropped and an empty snapshot is emitted. While any stored status is
 * offline, a timer re-emits the snapshot every minute.
 */
package ru.fenmevio.express.domain.interactors.chat

import android.content.Context
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.isNullOrDisposed
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.model.phonebook.UserStatus
import ru.fenmevio.express.data.model.phonebook.UserStatusEvent
import ru.fenmevio.express.data.model.websocket.events.UsersStatusListEvent
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender
import ru.fenmevio.express.utils.StatusViewUtils

class PresencesInteractor(
    private val context: Context,
    private val queuedEventSender: QueuedEventSender,
    private val contactsDao: ContactsDao,
    private val connectionInteractor: ConnectionInteractor
) {

    /**
     * Latest status per user huid; an entry is replaced only by an event with a later
     * statusChanged.
     */
    private val statusesByHuid = ConcurrentHashMap<String, UserStatus>()
    /**
     * No replay is configured, so a collector only receives snapshots emitted after it starts
     * collecting; getStatus reads the current value instead.
     */
    private val statusesFlow = MutableSharedFlow<List<UserStatus>>()
    /**
     * May hold duplicates: subscribing the same chat twice adds it twice, and each unsubscribe
     * removes only one occurrence.
     */
    private val subscribedChatIds = CopyOnWriteArrayList<String>()
    /**
     * Contact subscriptions go to the server as one distinct list of every huid here, not as one
     * request per contact.
     */
    private val subscribedContactHuids = CopyOnWriteArrayList<String>()
    private var statusTimer: Disposable? = null

    init {
        // Resubscribe to all presences whenever the connection is restored
        connectionInteractor.addCallback(object : ConnectionCallback(IOScope()) {
            override suspend fun onUpdated() {
                subscribedChatIds.forEach {
                    queuedEventSender.apply {
                        cancelUnsubscribeChatPresences(it)
                        sendSubscribeChatPresences(it)
                    }
                }

                // Contacts are resent as a single distinct list, and the step is skipped when no
                // contact is subscribed.
                if (subscribedContactHuids.isNotEmpty()) {
                    queuedEventSender.apply {
                        cancelUnsubscribeContactPresences()
                        sendSubscribeContactPresences(subscribedContactHuids.distinct())
                    }
                }
            }
        })
    }

    /**
     * Called after unsubscribes; with no chat or contact left it drops all stored statuses, stops
     * the offline timer and emits an empty list to collectors.
     */
    private fun clearIfNoSubscriptions() {
        if (subscribedChatIds.isEmpty() && subscribedContactHuids.isEmpty()) {
            statusesByHuid.clear()
            statusTimer?.dispose()
            emitStatusesSnapshot()
        }
    }

    /**
     * Launched on an IO scope so callers don't wait for collectors; the list is copied inside the
     * coroutine, so it reflects the map at the moment the coroutine runs.
     */
    private fun emitStatusesSnapshot() {
        IOScope().launch {
            statusesFlow.emit(statusesByHuid.values.toList())
        }
    }

    private suspend fun applyStatusEvent(event: UserStatusEvent) {
        val userHuid = event.userHuid
        // The DAO lookup runs for every event, even one later discarded as stale; a null result
        // becomes an empty list.
        val entryIds = contactsDao.getEntryIdListByHuid(userHuid)
        val userStatus = UserStatus(
            userHuid,
            entryIds.orEmpty(),
            event.status,
            event.statusChanged
        )

        // Only newer status changes replace the stored one
        val lastStatusChanged = statusesByHuid[userHuid]?.statusChanged
        // Example: with 100 stored, an event with 100 keeps the stored status and an event with
        // 101 replaces it. A huid with no stored status always takes the event.
        if (lastStatusChanged == null || lastStatusChanged < event.statusChanged) {
            statusesByHuid[userHuid] = userStatus
        }

        // Checked over all stored statuses, not only this event's user.
        val offlineExists = statusesByHuid.values.any { it.isOffline() }

        if (offlineExists) {
            // The null-or-disposed check keeps at most one timer running; its first tick comes one
            // interval after it starts.
            if (statusTimer.isNullOrDisposed()) {
                statusTimer = Observable.interval(AUTOUPDATE_STATUS_IN_MINUTES, TimeUnit.MINUTES)
                    .applyIoSchedulers()
                    .subscribe { emitStatusesSnapshot() }
            }
        } else {
            // Once no offline status remains the timer stops, and a later offline status starts a
            // new one.
            statusTimer?.dispose()
        }
    }

    /**
     * A null huid yields an offline status, while a huid with no stored status yields null.
     */
    fun getStatus(userHuid: String?): UserStatus? {
        return if (userHuid == null) {
            UserStatus.userStatusOffline()
        } else {
            statusesByHuid[userHuid]
        }
    }

    /**
     * Formats the result of getStatus, including the null returned for unknown huids.
     */
    fun getStringStatus(userHuid: String?): String {
        return StatusViewUtils.getStringStatus(context, getStatus(userHuid))
    }

    fun observe(): Flow<List<UserStatus>> {
        return statusesFlow.asSharedFlow()
    }

    /**
     * Emits a snapshot even when the event was stale and left the map unchanged.
     */
    suspend fun onUserStatusEvent(event: UserStatusEvent) {
        applyStatusEvent(event)
        emitStatusesSnapshot()
    }

    suspend fun onUsersStatusListEvent(event: UsersStatusListEvent) {
        // A null or empty list returns without emitting; otherwise all events are applied before a
        // single snapshot is emitted.
        val statusListEvents = event.statusList ?: return
        if (statusListEvents.isEmpty()) return
        for (it in statusListEvents) {
            applyStatusEvent(it)
        }
        emitStatusesSnapshot()
    }

    fun subscribeChatPresences(chatId: String) {
        subscribedChatIds.add(chatId)
        queuedEventSender.apply {
            cancelUnsubscribeChatPresences(chatId)
            sendSubscribeChatPresences(chatId)
        }
    }

    fun subscribeContactPresences(huid: String) {
        subscribedContactHuids.add(huid)
        queuedEventSender.apply {
            cancelUnsubscribeContactPresences()
            sendSubscribeContactPresences(subscribedContactHuids.distinct())
        }
    }

    fun unsubscribeChatPresences(chatId: String) {
        // The unsubscribe is sent even if the chat was not in the list.
        subscribedChatIds.remove(chatId)
        queuedEventSender.apply {
            cancelSubscribeChatPresences(chatId)
            sendUnsubscribeChatPresences(chatId)
        }
        clearIfNoSubscriptions()
    }

    fun unsubscribeContactPresences(huid: String) {
        // Unknown huids are ignored. Removing the last huid unsubscribes from contact presences;
        // otherwise the remaining distinct list is sent again as a new subscription.
        if (subscribedContactHuids.remove(huid)) {
            if (subscribedContactHuids.isEmpty()) {
                queuedEventSender.apply {
                    cancelSubscribeContactPresences()
                    sendUnsubscribeContactPresences()
                }
            } else {
                queuedEventSender.apply {
                    cancelUnsubscribeContactPresences()
                    sendSubscribeContactPresences(subscribedContactHuids.distinct())
                }
            }
            clearIfNoSubscriptions()
        }
    }

    companion object {
        /**
         * Interval of the offline refresh timer, in minutes.
         */
        const val AUTOUPDATE_STATUS_IN_MINUTES = 1L
    }
}
