/*
 * Keeps one LoadingHolder per attachment id, creating DefaultLoadingHolder instances on demand and
 * dropping them when they finish or are cancelled. Progress events from LoadProgressEventBus are
 * routed by id to the matching holder. Cancelling a holder stops its work, resets a state-4
 * attachment to state 2 in the database, and posts a delete to the event-buffer bus. Holders
 * remove themselves through terminateHolder, which is handed to each as its completion callback.
 */
package ru.fenmevio.express.data.repository.attachment_loader

import android.content.Context

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentHashMap

import timber.log.Timber

import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.event_bus.LoadProgressEvent
import ru.fenmevio.express.domain.event_bus.LoadProgressEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEvent
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus

class AttachmentLoader(
    private val context: Context,
    private val attachmentsDao: AttachmentsDao,
    private val attachmentPullInteractor: AttachmentPullInteractor,
    private val attachmentPushInteractor: AttachmentPushInteractor,
    private val loadProgressEventBus: LoadProgressEventBus,
    private val eventBufferDBEventBus: EventBufferDBEventBus,
) {
    /**
     * Shared between callers and the IO-thread progress subscription, hence the concurrent map; an
     * entry's presence is what makes getLoadingHolder reuse it.
     */
    internal val loadingHolders = ConcurrentHashMap<String, LoadingHolder>()

    private val disposables = CompositeDisposable()
    private var progressSubscription: Disposable? = null

    /**
     * progressSubscription is still null here, so the dispose call does nothing; the subscription
     * stays open for the loader's lifetime and only logs errors.
     */
    init {
        progressSubscription?.dispose()
        progressSubscription = loadProgressEventBus.observeEvents()
            .applyIoSchedulers()
            .subscribe(::onLoadProgress, Timber::e)
    }

    /**
     * Returns null when no holder is registered for the id. Otherwise it returns the holder's own
     * Attachment object, so its loadingState is the value before the database update, for example
     * 4 even though the row is being changed to 2. That update runs asynchronously and is held in
     * disposables.
     */
    fun cancelLoading(attachmentId: String): Attachment? {
        return loadingHolders[attachmentId]?.run {
            cancelLoad()
            attachment.also { attachment ->
                if (attachment.loadingState == 4) {
                    attachmentsDao.updateLoadingState(
                        syncId = attachment.syncId,
                        loadingState = 2
                    )
                        .applyIoSchedulers()
                        .subscribe({}, Timber::e)
                        .addTo(disposables)
                }
            }

            loadingHolders.remove(attachmentId)
            eventBufferDBEventBus.postEvent(
                EventBufferDBEvent.Delete(attachment.groupChatId, attachment.syncId)
            )

            attachment
        }
    }

    /**
     * Ids are collected into a list before any cancelLoading call removes entries; holders whose
     * cancel returns null are dropped from the result.
     */
    fun cancelLoadingBySyncIds(syncIds: List<String>): List<Attachment> {
        val holders =
            loadingHolders.values.filter { it.attachment.syncId in syncIds }.map { it.attachment.attachmentId }
        return holders.mapNotNull { cancelLoading(it) }
    }

    private fun onLoadProgress(
        attachmentLoadProgress: LoadProgressEvent
    ) {
        with(attachmentLoadProgress) {
            // Progress for ids with no registered holder is ignored.
            loadingHolders[id]?.setLoadingProgress(bytesRead, contentLength)
        }
    }

    /**
     * A registered holder is returned whatever the attachment's state. Only when none exists is
     * state 6 treated specially, returning null instead of creating one. A null attachment also
     * gives null.
     */
    fun getLoadingHolder(
        attachment: Attachment?
    ): LoadingHolder? {
        return attachment?.let {
            loadingHolders[attachment.attachmentId]
                ?: if (attachment.loadingState != 6) {
                    DefaultLoadingHolder(
                        attachment,
                        context,
                        attachmentPullInteractor,
                        attachmentPushInteractor,
                        ::terminateHolder
                    ).also {
                        loadingHolders[attachment.attachmentId] = it
                    }
                } else null
        }
    }

    fun getLoadingHolderIfExist(attachmentId: String): LoadingHolder? {
        return loadingHolders[attachmentId]
    }

    /**
     * Passed to each DefaultLoadingHolder as its completion listener, so a finished or failed
     * holder is dropped and the next getLoadingHolder call builds a fresh one.
     */
    internal fun terminateHolder(attachmentId: String) {
        loadingHolders.remove(attachmentId)
    }
}
