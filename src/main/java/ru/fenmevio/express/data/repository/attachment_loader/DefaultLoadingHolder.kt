/*
 * Loading holder that pulls or pushes an attachment depending on its loadingState, turns byte
 * counts into percent progress on the subject, and reports the attachment id to a listener when
 * loading ends.
 */
package ru.fenmevio.express.data.repository.attachment_loader

import android.content.Context

import io.reactivex.Completable

import timber.log.Timber

import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor

class DefaultLoadingHolder(
    attachment: Attachment,
    context: Context,
    private val attachmentPullInteractor: AttachmentPullInteractor,
    private val attachmentPushInteractor: AttachmentPushInteractor,
    onLoadingCompleted: (String) -> Unit
) : LoadingHolder(attachment, context) {

    private val loadingCompletedListener: (String) -> Unit = onLoadingCompleted

    /**
     * Progress is an integer percentage: 512 of 2048 bytes gives 512*100/2048 = 25; a zero length
     * is skipped to avoid dividing by zero.
     */
    override fun setLoadingProgress(bytesRead: Long, contentLength: Long) {
        if (contentLength == 0L) return
        subject.onNext(bytesRead * 100 / contentLength)
    }

    override fun load(full: Boolean, sendEvent: Boolean) {
        // A set disposable means an operation was already started, so later calls start nothing;
        // cancelLoad disposes it without clearing it.
        if (disposable != null) return

        // States 1 and 3 pull, passing full through; 2, 4 and 8 push, with sendEvent choosing the
        // variant that also sends the event; any other state completes at once.
        val operation = when (attachment.loadingState) {
            1 -> attachmentPullInteractor.pullAttachment(attachment, full)

            2,
            4,
            8 -> {
                if (sendEvent)
                    attachmentPushInteractor.pushAttachmentAndSendEvent(attachment)
                else
                    attachmentPushInteractor.pushAttachment(attachment)
            }

            3 -> attachmentPullInteractor.pullAttachment(attachment, full)

            else -> Completable.complete()
        }

        // An error clears processing, is passed to the subject and tells the owner the holder is
        // done. Only success completes the subject.
        disposable = operation.doOnError {
            processing = false
            subject.onError(it)
            onLoadingCompleted()
        }
            .doOnComplete { subject.onComplete() }
            .applyIoSchedulers()
            .subscribe(
                {},
                Timber::e,
            )
    }

    /**
     * AttachmentLoader wires this listener to terminateHolder, which removes the holder from its
     * map.
     */
    override fun onLoadingCompleted() {
        loadingCompletedListener(attachment.attachmentId)
    }
}
