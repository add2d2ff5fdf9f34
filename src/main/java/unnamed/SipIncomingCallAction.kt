/*
 * Forwards a stored incoming SIP call event to the handler's SIP controller when the Rx action
 * runs. The event is cast only at run time, so a wrong type fails then, not at construction.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.model.websocket.sip.SipIncomingCallEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipIncomingCallEventMsg

class SipIncomingCallAction(
    private val handler: EventHandler,
    private val event: Any?
) : Action {
    override fun run() {
        handler.sipController.accept(SignalingSipIncomingCallEventMsg(event as SipIncomingCallEvent))
    }
}
