/*
 * Runs one of four side effects on the stored pair of objects, chosen by mode when run() is
 * called, so one Action type serves several call sites. Both objects are cast to the types that
 * the mode expects.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.websocket.events.KeysChangedEvent
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor

// The mode selects which of the bundled actions runs on the given pair of objects
class DispatchingAction(
        private val first: Any,
        private val second: Any,
        private val mode: Int
) : Action {

    override fun run() {
        // Modes 0 to 2 map to fixed branches. Every other value, negative ones included, falls to
        // the history branch.
        when (mode) {
            0 -> {
                // If the pair's types don't match the mode, the cast throws ClassCastException
                // here, inside run().
                val eventHandler = first as EventHandler
                eventHandler.keysChangedInteractor.handleKeysChanged(second as KeysChangedEvent)
            }

            1 -> {
                val stackHandler = first as StackHandler
                val stackDB = second as StackDB
                // This deletes the stack row by its id on the calling thread and blocks until the
                // delete is done.
                stackHandler.stackDao.deleteByIdBlocking(stackDB.id)
            }

            2 -> {
                val attachmentLoaderInteractor = first as AttachmentLoaderInteractor
                val attachment = second as Attachment
                attachmentLoaderInteractor.attachmentLoadEventBus.postCompleted(attachment)
            }

            else -> {
                val updateLastEventInteractor = first as UpdateLastEventInteractor
                val historyReceivedEvent = second as MessageEvent.HistoryReceived
                updateLastEventInteractor.messageEventBus.postEvent(historyReceivedEvent)
            }
        }
    }
}
