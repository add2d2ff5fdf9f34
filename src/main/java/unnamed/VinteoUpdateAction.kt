/*
 * When the Rx action runs, wraps the event as a signaling update message and passes it to the
 * handler's vinteo controller.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.model.websocket.vinteo.VinteoUpdateEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.voex.vinteo.SignalingUpdateMsg

class VinteoUpdateAction(
    private val handler: EventHandler,
    val event: Any
) : Action {

    override fun run() {
        // The cast throws if event is not a VinteoUpdateEvent.
        handler.vinteoController.accept(
            SignalingUpdateMsg(event as VinteoUpdateEvent)
        )
    }
}
