/*
 * Answers questions about one attachment's transfer by reading progress from the push and download
 * interactors and the loading holder kept by AttachmentLoader.
 */
package ru.fenmevio.express.domain.interactors.attachments

import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentDownloadInteractor

class AttachmentStateInteractor(
    val attachmentLoader: AttachmentLoader,
    val attachmentStreamingPushInteractor: AttachmentStreamingPushInteractor,
    val attachmentDownloadInteractor: AttachmentDownloadInteractor
) {
    fun getPushProgress(attachmentId: String) = attachmentStreamingPushInteractor.getLoadingProgress(attachmentId)

    fun getPullProgress(attachmentId: String, fileSize: Long) = attachmentDownloadInteractor.getLoadingProgress(attachmentId, fileSize)

    /**
     * With no loading holder for the id, the attachment counts as a full load. For example, an id
     * that never started loading returns true.
     */
    fun isLoadFull(attachmentId: String): Boolean {
        return attachmentLoader.getLoadingHolderIfExist(attachmentId)?.isFull() ?: true
    }

    /**
     * Without a holder the attachment is reported as inactive.
     */
    fun isActive(attachmentId: String): Boolean {
        return attachmentLoader.getLoadingHolderIfExist(attachmentId)?.inProcess() ?: false
    }

}
