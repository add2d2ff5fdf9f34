/*
 * RxJava Action holding a target and argument until run(), when type picks one of two side
 * effects.
 */
package unnamed

import io.reactivex.functions.Action

import ru.fenmevio.express.data.model.websocket.sip.SipHangupEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipHangupEventMsg

// type 0 forwards a SIP hangup event, any other type deletes an attachment's temp files
class TaskAction(val target: Any, val argument: Any, val type: Int) : Action {
    override fun run() {
        // Every type other than 0, negatives included, takes the else branch, and the casts throw
        // if target or argument don't match that branch.
        when (type) {
            // The hangup event is wrapped in a SignalingSipHangupEventMsg before it reaches the
            // sip controller.
            0 -> (target as EventHandler).sipController.accept(SignalingSipHangupEventMsg(argument as SipHangupEvent))
            else -> (target as AttachmentStreamingDownloader).attachmentFileSaver.deleteTempFiles(argument as String)
        }
    }
}
