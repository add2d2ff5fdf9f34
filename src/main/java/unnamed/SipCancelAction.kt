/*
 * Rx action that wraps a SIP cancel event in a signaling message for the handler's SIP controller.
 * The event must be a SipCancelEvent, or the cast throws when the action runs.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.model.websocket.sip.SipCancelEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipCancelEventMsg

class SipCancelAction(
  private val eventHandler: EventHandler,
  private val event: Any
) : Action {

    override fun run() {
        eventHandler.sipController.accept(
            SignalingSipCancelEventMsg(event as SipCancelEvent)
        )
    }
}
