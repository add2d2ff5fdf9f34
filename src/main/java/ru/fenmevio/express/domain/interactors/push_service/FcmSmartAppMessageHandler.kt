/*
 * Turns an incoming smart-app push into a SmartAppNotification and hands it to the registered
 * callbacks on the calling thread. It then launches background work that makes the sender and chat
 * known locally before announcing the notification. Callbacks live in a synchronized list that
 * addCallback and removeCallback change while pushes may be handled. The background steps run in a
 * fixed order: insert a placeholder row for an unknown sender, force a smart-app reload for an
 * unknown chat id, post the panel event, then update the counter.
 */
package ru.fenmevio.express.domain.interactors.push_service

import java.util.Collections
import java.util.Date
import kotlinx.coroutines.launch
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.data.database.dao.SmartAppDao
import ru.fenmevio.express.data.database.models.SmartAppDB
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.notifications.SmartAppNotification
import ru.fenmevio.express.services.push.FCMMessageType

class FcmSmartAppMessageHandler(
    val notificationsPanelEventBus: NotificationsPanelEventBus,
    val smartAppsInteractor: SmartAppsInteractor,
    val smartAppDao: SmartAppDao
) {

    /**
     * Wrapped with Collections.synchronizedList so that adds and removes from different threads
     * take the list's own lock.
     */
    private val callbacks: MutableList<FcmSmartAppCallback> =
        Collections.synchronizedList(mutableListOf())

    fun addCallback(callback: FcmSmartAppCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: FcmSmartAppCallback) {
        callbacks.remove(callback)
    }

    fun handleReceivedMessage(
        fcmMessageType: FCMMessageType,
        chatId: String,
        syncId: String,
        senderHuid: String,
        isSilent: Boolean,
        body: String?,
        meta: String?
    ) {

        // создаем уведомление
        val notification = SmartAppNotification(
            insertedAt = Date(),
            eventType = fcmMessageType.string,
            chatId = chatId,
            syncId = syncId,
            senderHuid = senderHuid,
            isSilent = isSilent,
            body = body,
            meta = meta
        )

        // Iterating a synchronized list needs its lock, so the list is copied under that lock.
        // Callbacks then run outside the lock, and a callback that adds or removes itself does not
        // change this dispatch.
        synchronized(callbacks) { callbacks.toList() }.forEach { it.onHandle(notification) }

        // Not awaited: callbacks already have the notification, and this method returns before any
        // database work finishes.
        IOScope().launch {
            val smartAppIsExist = smartAppDao.isSmartAppExist(senderHuid)
            if (!smartAppIsExist) {
                // Placeholder row that carries only the sender id, with 0L first and the remaining
                // fields null or false.
                val smartAppDB = SmartAppDB(0L, senderHuid, null, null, null, null, false, null)
                smartAppDao.insertBlocking(smartAppDB)
            }

            val chatIdIsExist = smartAppDao.isChatIdExist(chatId)
            if (!chatIdIsExist) {
                // Passes the launched coroutine's scope and forces a reload even if smart apps
                // were loaded before.
                smartAppsInteractor.loadSmartApps(this, forceLoad = true)
            }

            // Posted only after both existence checks and the reload call have been made in this
            // coroutine.
            notificationsPanelEventBus.postEvent(NotificationPanelEvent.NewSmartAppNotification(notification))
            smartAppsInteractor.updateSmartAppsCounter()
        }
    }
}
