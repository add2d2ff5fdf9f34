/*
 * When run, wraps the captured event as a finished Mind conference session message and passes it
 * to the handler's mind controller. Any other event type throws ClassCastException.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.model.websocket.mind.MindConferenceSessionFinished
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindConferenceSessionFinishedMsg

class MindSessionFinishedAction(
    private val handler: EventHandler,
    private val event: Any
) : Action {

    override fun run() {
        handler.mindController.accept(SignalingMindConferenceSessionFinishedMsg(event as MindConferenceSessionFinished))
    }
}
