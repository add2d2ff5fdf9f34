/*
 * Reloads chat events from the server. A single event is reloaded by deleting its stored message
 * and requesting it again. A batch is reloaded by requesting the events and saving the reply over
 * the stored copies. Both paths share requestEvents, which reads the chat and hands the server's
 * reply to the events history handler.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.model.websocket.requests.EventInfoRequest
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import unnamed.ReloadEventAction

class ReloadEventInteractor(
    private val chatsDao: ChatsDao,
    private val messagesDao: MessagesDao,
    internal val attachmentsDao: AttachmentsDao,
    internal val messageEventBus: MessageEventBus,
    private val eventInfoRequestHelper: EventInfoRequestHelper,
    private val eventsHistoryHandler: EventsHistoryHandler,
    internal val putChatEventInteractor: PutChatEventInteractor,
    internal val stealthModeInteractor: StealthModeInteractor,
) {
    /**
     * The message must exist: an empty lookup makes toSingle fail with NoSuchElementException
     * before anything is deleted. concatArray runs the delete, with its completion action, before
     * the request, so a failed delete also skips the request.
     */
    fun reload(chatId: String, syncId: String): Completable = messagesDao.getBySyncId(syncId)
        .toSingle()
        .flatMapCompletable { _ ->
            Completable.concatArray(
                messagesDao.deleteBySyncIds(listOf(syncId))
                    .doOnComplete(ReloadEventAction(this, chatId, syncId)),
                requestEvents(chatId, listOf(syncId))
            )
        }

    /**
     * Requests the events again from the server and saves them over the stored copies.
     */
    suspend fun reloadEvents(chatId: String, syncIds: List<String>) {
        // Suspends until the Completable completes and rethrows its error if it fails.
        requestEvents(chatId, syncIds).await()
    }

    /**
     * The chat's activity and connection type pick the channel of the request; a missing chat
     * fails the chain. Stealth timers are added by the request helper before the events are saved.
     */
    private fun requestEvents(chatId: String, syncIds: List<String>): Completable =
        chatsDao.getById(chatId)
            .toSingle()
            .flatMapCompletable { chat ->
                eventInfoRequestHelper.requestEventInfo(chat.active, chat.myConnType, EventInfoRequest(chatId, syncIds))
                    .flatMapCompletable { reply -> eventsHistoryHandler.handleEvents(chatId, chat.myConnType, reply.events) }
            }
}
