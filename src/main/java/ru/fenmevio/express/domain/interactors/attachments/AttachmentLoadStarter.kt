/*
 * Sends a request to load an attachment either to a background push or pull service or to the
 * in-process queue, depending on size and whether the load is full. Stopping acts on the queue and
 * the loader interactor only.
 */
package ru.fenmevio.express.domain.interactors.attachments

import android.content.Context
import javax.inject.Inject
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.services.attachment.PullAttachmentService
import ru.fenmevio.express.services.attachment.PushAttachmentService

class AttachmentLoadStarter
@Inject constructor(
    private val context: Context,
    private val attachmentsQueueLoader: AttachmentsQueueLoader,
    private val attachmentLoaderInteractor: AttachmentLoaderInteractor
) {
    // The size test is strictly greater than 5242880, so a file of exactly that size still goes to
    // the queue, and so does every non-full load.
    fun start(attachment: Attachment, full: Boolean) {
        // Full loads of files over 5 MB go through the push/pull services instead of the queue
        if (attachment.size > 5242880L && full) {
            if (attachment.isPushState()) {
                // When a service instance is already running, the syncId is added to it; otherwise
                // the service is started with that syncId. isPushState picks push rather than
                // pull.
                PushAttachmentService.shared?.addToLoad(attachment.syncId)
                    ?: run { PushAttachmentService.start(context, attachment.syncId) }
            } else {
                PullAttachmentService.shared?.addToLoad(attachment.syncId)
                    ?: run { PullAttachmentService.start(context, attachment.syncId) }
            }
        } else {
            attachmentsQueueLoader.addToLoad(attachment, full)
        }
    }

    // Removing the id from the queue and cancelling through the loader covers both a request that
    // is waiting and one in flight. The cancel path also posts a cancel event.
    fun stop(attachmentId: String) {
        attachmentsQueueLoader.remove(attachmentId)
        attachmentLoaderInteractor.cancelLoading(attachmentId)
    }

}
