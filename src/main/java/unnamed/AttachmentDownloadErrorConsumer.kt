/*
 * Reacts to a failed attachment download by recording a state for the attachment and then logging
 * the error. A FileDownloadException is routed by its reason: the two antivirus reasons pass 1 or
 * 2 with the attachment id to the check-state interactor's updateStateUpward, an access failure
 * inserts a restricted-reason row with reason 1, and any other reason sets the loading state of
 * the sync id to -1. Any other throwable sets that loading state to 1.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor
import ru.fenmevio.express.exceptions.FailureReason
import ru.fenmevio.express.exceptions.FileDownloadException

class AttachmentDownloadErrorConsumer(
    private val interactor: AttachmentPullInteractor,
    private val attachment: Attachment
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (t is FileDownloadException) {
            when (t.reason) {
                FailureReason.ANTIVIRUS -> interactor.attachmentCheckStateInteractor.updateStateUpward(
                    attachment.attachmentId,
                    1
                )

                FailureReason.ANTIVIRUS_THREAT_FOUND -> interactor.attachmentCheckStateInteractor.updateStateUpward(
                    attachment.attachmentId,
                    2
                )

                FailureReason.ACCESS ->
                    interactor.attachmentRestrictedReasonsDao.insertBlocking(AttachmentRestrictedReasonsDB(attachmentId = attachment.attachmentId, reason = 1))

                else -> interactor.updateLoadingState(attachment.syncId, -1)
            }
        } else {
            interactor.updateLoadingState(attachment.syncId, 1)
        }

        // Runs for every throwable, whichever branch above was taken.
        interactor.fileServiceLogger.addLogException("Download error", attachment, t)
    }
}
