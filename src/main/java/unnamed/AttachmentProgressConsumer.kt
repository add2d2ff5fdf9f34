/*
 * Forwards each progress value from an Rx stream to the attachment load event bus for one
 * attachment, passing isDecrypted as the loadFull flag.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor

class AttachmentProgressConsumer(
    private val interactor: AttachmentLoaderInteractor,
    private val attachment: Attachment,
    private val isDecrypted: Boolean
) : Consumer<Long> {
    override fun accept(progress: Long) = interactor.attachmentLoadEventBus.postInProgress(
        attachment,
        progress,
        loadFull = isDecrypted
    )
}
