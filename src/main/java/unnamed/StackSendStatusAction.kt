/*
 * Runs when a stack has been sent. It marks the message with syncId as SENT, posts a status update
 * for the stack's chat, and may play the send sound.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.handlers.StackHandler

class StackSendStatusAction(
    private val handler: StackHandler,
    private val stackDB: StackDB,
    private val syncId: String
) : Action {

    override fun run() {
        val chatId = stackDB.chatId
        handler.messagesDao.updateSendStateBlocking(syncId, SendState.SENT)
        handler.messageEventBus.postEvent(
            MessageEvent.Updated.Status(
                chatId = chatId,
                syncId = syncId
            )
        )
        // The sound plays only when the handler's open chat is this stack's chat. A null chatId
        // never plays it.
        if (handler.chatId != null && handler.chatId == stackDB.chatId) {
            handler.messageSoundInteractor.playSendSound()
        }
    }
}
