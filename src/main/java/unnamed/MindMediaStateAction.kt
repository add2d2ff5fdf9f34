/*
 * An Rx Action that, when run, casts the stored event, wraps it as a signaling message and passes
 * it to the handler's mind controller.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.model.websocket.mind.MindMediaStateChanged
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindMediaStateChangedMsg

class MindMediaStateAction(
    val handler: EventHandler,
    val event: Any?
): Action {
    
    override fun run() {
        // The cast throws if event is null or of another type.
        handler.mindController.accept(SignalingMindMediaStateChangedMsg(event as MindMediaStateChanged))
    }
}
