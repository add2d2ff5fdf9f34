package ru.fenmevio.express.domain.interactors.clean_badge

import kotlinx.coroutines.launch
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus

/**
 * Clears the unread messages of a chat: its counters, its notifications and, when asked, its
 * missed calls. clean (and cleanLocal, from a notification) starts it here and tells the server
 * (clean_badge); handle applies a clean_badge that came from another device of the user.
 */
class CleanUnreadMessagesAndBadgeInteractor(
    private val queuedEventSender: QueuedEventSender,
    private val chatsDao: ChatsDao,
    private val updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
    private val notificationsPanelEventBus: NotificationsPanelEventBus,
    private val missedCallCounterInteractor: MissedCallCounterInteractor
) {

    fun clean(chatId: String, cleanMissedCalls: Boolean) {
        queuedEventSender.sendCleanBadge(chatId, cleanMissedCalls)
        notificationsPanelEventBus.postEvent(NotificationPanelEvent.RemoveNotificationsByChatId(chatId))
        IOScope().launch {
            if (cleanMissedCalls) {
                missedCallCounterInteractor.resetPrefMissedCallsByChat(chatId)
            }
            updateUnreadCountersInteractor.resetAllChatCounters(chatId)
        }
    }

    /** The chat marked read from its notification: as clean, its missed calls left. */
    fun cleanLocal(chatId: String) = clean(chatId, false)

    /**
     * The chat was read on another device at cleanedAt. A push only removes the notifications; the
     * socket event (needSaveInDb) also clears the stored counters of a chat that is stored here.
     */
    fun handle(chatHuid: String, cleanedAt: String, needSaveInDb: Boolean) {
        notificationsPanelEventBus.postEvent(NotificationPanelEvent.RemoveNotificationsByChatId(chatHuid))
        if (needSaveInDb && chatsDao.isChatExistsBlocking(chatHuid)) {
            IOScope().launch {
                updateUnreadCountersInteractor.resetAllChatCounters(chatHuid)
            }
        }
    }
}
