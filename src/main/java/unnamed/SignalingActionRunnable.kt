package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor

/**
 * Runs when a download completes; the pull interactor passes kind 1 with the attachment, and this
 * only records the finished download in the log.
 */
class SignalingActionRunnable(private val owner: Any, private val payload: Any, private val kind: Int) : Action {

    override fun run() {
        (owner as AttachmentPullInteractor).fileServiceLogger.addLog("Downloading is complete", payload as Attachment)
    }
}
