package ru.fenmevio.express.domain.interactors.threads

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao
import ru.fenmevio.express.data.database.models.ThreadMetaDB
import ru.fenmevio.express.data.model.websocket.events.ThreadCounterChangedEvent
import ru.fenmevio.express.data.model.websocket.events.ThreadSubscribedEvent
import ru.fenmevio.express.data.model.websocket.events.ThreadUnsubscribedEvent
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor

/**
 * Thread events of the user socket: comment counters, and the user subscribing to or leaving a
 * thread (group_chat_id is the thread's id).
 */
class ThreadsEventHandler(
    private val threadsMetaDao: ThreadsMetaDao,
    private val threadsInteractor: ThreadsInteractor,
    private val eventsInteractor: GetEventsInteractor,
    private val unreadCountersInteractor: UpdateUnreadCountersInteractor
) {

    /**
     * The comment counters replace the stored ones; the unread counters of those threads are
     * asked for again.
     */
    suspend fun updateThreadCounter(event: ThreadCounterChangedEvent) {
        if (event.threadCounter.isEmpty()) return
        threadsMetaDao.insertListSuspended(
            event.threadCounter.map { ThreadMetaDB(threadId = it.threadId, counter = it.counter) }
        )
        unreadCountersInteractor.update(event.threadCounter.associate { it.threadId to null }).await()
    }

    /**
     * The thread is synced again, which stores it as subscribed, with its unread counters.
     */
    suspend fun threadSubscribed(event: ThreadSubscribedEvent) {
        threadsInteractor.updateThreadInfo(event.groupChatId)
        unreadCountersInteractor.update(event.groupChatId).await()
    }

    /**
     * The thread is synced again, which stores it as not subscribed; it has nothing unread for
     * the user any more.
     */
    suspend fun threadUnsubscribed(event: ThreadUnsubscribedEvent) {
        threadsInteractor.updateThreadInfo(event.groupChatId)
        unreadCountersInteractor.resetAllChatCounters(event.groupChatId)
    }
}
