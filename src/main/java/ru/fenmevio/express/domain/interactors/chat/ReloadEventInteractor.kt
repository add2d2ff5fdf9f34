package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor

/**
 * Reloads one message by deleting the local copy and requesting the event again from the server.
 */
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
     * The chain fails instead of completing when no stored message has this syncId.
     */
    fun reload(chatId: String, syncId: String): Completable = messagesDao.getBySyncId(syncId)
        .toSingle()
        .flatMapCompletable { message ->
            Completable.concatArray(
                messagesDao.delete(message).doOnComplete {
                    // concatArray runs the request only after the delete completes and observers
                    // have been notified.
                    messageEventBus.onMessageUpdated(chatId, listOf(message))
                },
                eventInfoRequestHelper.requestChatAttrs(
                    chatId,
                    listOf(syncId, message.serverId).map { it.orEmpty() },
                    false
                ) { chatEventSyncId, eventSyncId, eventObject ->
                    val eventSyncId = eventObject.syncId ?: eventSyncId
                    // The syncId from eventObject wins over the callback's value. Silence is
                    // recomputed from the chat's stealth mode. This chain is subscribed on its
                    // own, so reload() neither waits for it nor sees its errors.
                    chatsDao.getByHuid(chatId)
                        .toSingle()
                        .map { chat -> chat.stealthMode }
                        .flatMapCompletable { stealthModeOn ->
                            eventsHistoryHandler.handleCreationEvent(
                                chatId,
                                listOf(
                                    (eventObject as MessageEventObject).copy(
                                        isSilent = stealthModeInteractor.isSilent(
                                            eventObject.isSilent,
                                            stealthModeOn
                                        )
                                    )
                                )
                            ).toSingle()
                                .flatMapCompletable { eventId -> putChatEventInteractor.get(chatEventSyncId, chatId, eventSyncId, true, eventObject) }
                        }
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                }
            )
        }
}
