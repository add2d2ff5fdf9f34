/*
 * Routes attachments to a pull or a push AttachmentsQueue by their loadingState, and forwards
 * every removal to both queues, because an id or syncId may sit in either.
 */
package ru.fenmevio.express.domain.interactors.attachments

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.models.Attachment

class AttachmentsQueueLoader(
    private val attachmentsDao: AttachmentsDao,
    private val pullAttachmentsQueue: AttachmentsQueue,
    private val pushAttachmentsQueue: AttachmentsQueue,
) {

    /**
     * Enqueuing happens in doOnSuccess, so only once the Completable is subscribed and the DAO
     * emits.
     */
    fun addToLoad(syncIds: List<String>, full: Boolean): Completable = attachmentsDao
        .getBySyncId(syncIds)
        .doOnSuccess { attachments -> attachments.forEach { addToLoad(it, full) } }
        .ignoreElement()


    fun remove(attachmentId: String) {
        pullAttachmentsQueue.remove(attachmentId)
        pushAttachmentsQueue.remove(attachmentId)
    }

    fun removeAllBySyncId(syncIds: List<String>) {
        pullAttachmentsQueue.removeAllBySyncId(syncIds)
        pushAttachmentsQueue.removeAllBySyncId(syncIds)
    }

    @Synchronized
    fun addToLoad(attachment: Attachment, full: Boolean) {
        // loadingState values 1 and 3 go to the pull queue and 2, 4 and 8 to the push queue. Any
        // other value is ignored without error.
        when (attachment.loadingState) {
            1, 3 -> {
                pullAttachmentsQueue.addToLoad(attachment, full)
            }

            2, 4, 8 -> {
                pushAttachmentsQueue.addToLoad(attachment, full)
            }

            else -> Unit
        }
    }
}
