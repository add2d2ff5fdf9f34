/*
 * An Rx action that does one of two jobs, chosen by kind. It either reports a cancelled command to
 * a program's interceptors or forwards a SIP ringing event to an event handler's SIP controller.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnCmdCancelled
import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.Program
import ru.fenmevio.express.data.model.websocket.sip.SipRingingEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipRingingMsg

class CancelOrSipRingingAction(private val target: Any, private val argument: Any, private val kind: Int) :
    Action {
    override fun run() {
        // Target and argument are cast on every run, so kind 0 needs a Program and a Cmd, and any
        // other kind needs an EventHandler and a SipRingingEvent; a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                (target as Program<*>).notifyInterceptors((argument as Cmd)
                    .let { OnCmdCancelled(it) })
            }
            else -> with(target as EventHandler) {
                with(argument as SipRingingEvent) {
                    sipController.accept(SignalingSipRingingMsg(this))
                }
            }
        }
    }
}
