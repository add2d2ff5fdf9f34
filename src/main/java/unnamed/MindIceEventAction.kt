/*
 * Rx Action that wraps an ICE event in SignalingMindIceMsg and hands it to the handler's mind
 * controller when run.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.model.websocket.mind.MindIceEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindIceMsg

class MindIceEventAction(
    val handler: EventHandler,
    val event: Any
) : Action {
    override fun run() {
        // event is typed as Any, so this throws ClassCastException at run time unless it is a
        // MindIceEvent.
        handler.mindController.accept(SignalingMindIceMsg((event as MindIceEvent)))
    }
}
