package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.websocket.requests.MessageNewRequest
import ru.fenmevio.express.domain.handlers.StackHandler

// other: 0 sends a stacked message and cleans up after it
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
            // The stack-entry branch used members that exist nowhere in this tree, and no caller
            // passes another kind.
            else -> throw IllegalArgumentException("Unknown kind: $other")
        }
    }
}
