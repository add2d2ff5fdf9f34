/*
 * Rx Action whose kind selects one of two unrelated side effects on an untyped target and
 * argument: 0 passes an accepted Vinteo invite to the handler's controller, and any other value
 * posts a message-deleted event.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.vinteo.VinteoInviteAcceptedEvent
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.voex.vinteo.SignalingInviteAcceptedMsg

class EventActionRunnable2(
    private val target: Any, private val arg: Any, private val kind: Int
) : Action {
    override fun run() {
        // Target and arg are cast without checks, so a pairing that does not match kind throws
        // ClassCastException when the action runs.
        when (kind) {
            0 -> {
                val instance = target as EventHandler
                val controller = instance.vinteoController
                val msg = arg as VinteoInviteAcceptedEvent
                val invMsg = SignalingInviteAcceptedMsg(msg)
                controller.accept(invMsg)
            }
            else -> {
                val instance = target as EventChangedInteractor
                val message = arg as MessageDB
                // Builds the deleted event from the message's group chat id, syncId and
                // insertedAt.
                instance.messageEventBus.postEvent(
                    MessageEvent.Deleted(
                        message.groupChatId, message.syncId, message.insertedAt, false
                    )
                )
            }
        }
    }
}
