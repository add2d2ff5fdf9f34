/*
 * An Rx action that sends a hangup message to the SIP controller, but only while an incoming call
 * is in its preparing stage.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.voex.sip.SipCallState
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.interactors.voex.sip.UXHangupCallMsg

class SipHangupAction(private val controller: SipController): Action {

    override fun run() {
        // A null controller state gives null here, so the check below fails and nothing is sent.
        val sipCallState = controller.state?.sipCallState
        if (sipCallState is SipCallState.Incoming.Prepare) {
            controller.accept(UXHangupCallMsg)
        }
    }
}
