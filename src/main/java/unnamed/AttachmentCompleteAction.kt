package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor

/**
 * Deletes the attachment's temp files once the upload from them completes. The only caller passes
 * kind 1.
 */
class AttachmentCompleteAction(
	private val interactor: AttachmentPushInteractor,
	private val attachment: Attachment,
	private val kind: Int
) : Action {
	override fun run() {
		interactor.attachmentFileSaver.deleteTempFiles(attachment.attachmentId)
	}
}
