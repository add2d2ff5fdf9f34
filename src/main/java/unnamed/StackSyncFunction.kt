package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.websocket.requests.MessageNewRequest
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor

// other: 0 sends a stacked message and cleans up after it, otherwise stores a new stack entry
class StackSyncFunction(
    private val owner: Any,
    private val record: Any,
    private val extra: Any,
    private val other: Int
) : Function<Any, Any> {
    /**
     * The casts depend on other. Passing argument types from the wrong branch throws a
     * ClassCastException.
     */
    override fun apply(t: Any): Any {
        return when (other) {
            0 -> {
                val handler: StackHandler = owner as StackHandler
                val stack: StackDB = record as StackDB
                val syncId: String = extra as String
                val request: MessageNewRequest = t as MessageNewRequest
                // The local event and the silent response are deleted only after the send
                // completes. If the send fails, both are kept.
                handler.phoenixEventSender.messageNew(stack.chatId, request)
                    .ignoreElements()
                    .andThen(
                        handler.eventDeleteInteractor.deleteLocalEventAndAttachment(
                            stack.chatId,
                            listOf(syncId)
                        ).andThen(handler.messagesForSilentResponseDao.deleteBySyncId(syncId))
                    )
            }
            else -> {
                val interactor: CreateStackDBInteractor = owner as CreateStackDBInteractor
                val message: MessageDB = record as MessageDB
                val attachment: Attachment = extra as Attachment
                val stackDB: StackDB = t as StackDB

                // This check runs as soon as apply is called, not on subscription.
                val chatWithSilent = if (interactor.chatWithSilentResponseDao.isChatExists(message.groupChatId)) {
                    interactor.getChatInteractor
                        .getById(message.groupChatId)
                        .flatMapCompletable {
                            interactor.updateOrInsertSilentResponse(
                                chat = it,
                                syncId = message.syncId,
                                silentResponseChatId = message.groupChatId
                            )
                        }
                } else Completable.complete()

                // The silent response is written before the stack insert. The chat update is
                // dispatched only after the insert succeeds.
                chatWithSilent.andThen(
                    interactor.stackDao
                        .insertWithResult(stackDB)
                        .doOnSuccess { interactor.vmAdapters.chatTaskQueue.dispatchChatUpdateTask(chatId = stackDB.chatId) }
                        .ignoreElement()
                ).andThen(
                    Completable.defer {
                        // Inside defer, the forwarded messages are looked up only after the
                        // insert, on each subscription.
                        if (attachment is ForwardedAttachment) {
                            val fwd = interactor.messagesDao.getForwardedMessages(listOf(attachment.data))
                            return@defer interactor.handleEditedForwardedInteractor.createEditedForwarded(fwd)
                        } else {
                            return@defer Completable.complete()
                        }
                    }
                )
            }
        }
    }
}
