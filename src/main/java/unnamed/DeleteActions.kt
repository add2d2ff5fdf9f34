/*
 * Runs an RxJava Action chosen by kind, casting owner and target to match. Kind 0 has the stack
 * handler delete a stack along with syncId. Any other kind posts a Deleted message event for each
 * listed key.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor

class DeleteActions(val owner: Any, val target: Any, val syncId: String, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val stackHandler = owner as StackHandler
                val stack = target as StackDB
                stackHandler.deleteAndNotify(stack, syncId)
            }
            else -> {
                // Here syncId holds the chat id; every listed sync id gets its own deletion event
                val keys = owner as List<String>
                val interactor = target as EventDeleteInteractor
                // An empty list posts nothing; events go out in list order, each with null and
                // true as its last two arguments.
                keys.forEach {
                    interactor.messageEventBus.postEvent(
                        ru.fenmevio.express.domain.event_bus.MessageEvent.Deleted(syncId, it, null, true)
                    )
                }
            }
        }
    }
}
