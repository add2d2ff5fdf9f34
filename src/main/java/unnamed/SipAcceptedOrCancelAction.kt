/*
 * RxJava Action that runs one of two side effects chosen by kind; owner and payload are cast in
 * run, so they must match the kind.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.websocket.sip.SipAcceptedEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipAcceptedMsg

class SipAcceptedOrCancelAction(
    owner: Any,
    payload: Any,
    val kind: Int
) : Action {

    val owner: Any = owner

    val payload: Any = payload

    override fun run() {
        when (kind) {
            // Kind 0 forwards the SIP accepted event to the handler's SIP controller as a
            // signaling message.
            0 -> {
                val handler = owner as EventHandler
                handler.sipController.accept(SignalingSipAcceptedMsg(payload as SipAcceptedEvent))
            }

            else -> {
                val interactor = owner as AttachmentPullInteractor
                val attachment = payload as Attachment
                interactor.fileServiceLogger.addLog("Download canceled", attachment)
            }
        }
    }
}
