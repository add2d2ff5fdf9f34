/*
 * Rx Action that runs one of two deferred calls chosen by typeId: 0 removes a typing entry for a
 * typing-stop event; any other value logs a finished upload for an attachment.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.websocket.events.TypingStopEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor

@Suppress("CheckResult")
class DeferredEventAction3(private val arg0: Any, private val arg1: Any, private val typeId: Int) : Action {

    override fun run() {
        when (typeId) {
            // arg0 and arg1 are cast to the types each branch needs; a mismatch throws
            // ClassCastException.
            0 -> (arg0 as EventHandler).typingData.deleteTyping(arg1 as TypingStopEvent)
            else -> {
                (arg0 as AttachmentPushInteractor).fileServiceLogger.addLog("Uploading is complete", arg1 as Attachment)
            }
        }
    }

}
