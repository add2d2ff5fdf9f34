/*
 * Serializes attachment loads per group chat: each chat has a FIFO queue plus at most one tracked
 * load, and only the queue head is started. addToLoad enqueues an item and either starts the head
 * through loadNext or, while the chat is busy, runs prepareForQueue on the new item. loadNext also
 * holds a head back while a live load in another chat shares its parent attachment. On completion
 * the head is polled and loadNext runs for every chat; the remove and cancel methods dispose
 * matching loads and items, then call loadNext for the chats they touched. Canceled bus events
 * feed removeAllBySyncId.
 */
package ru.fenmevio.express.domain.interactors.attachments

import io.reactivex.disposables.Disposable
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.isNullOrDisposed
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import timber.log.Timber

class AttachmentsQueue(
    private val attachmentLoaderInteractor: AttachmentLoaderInteractor,
    private val attachmentLoadEventBus: AttachmentLoadEventBus,
) {

    /**
     * An entry is never removed, only disposed, so callers test isNullOrDisposed rather than
     * presence.
     */
    internal val activeLoads = hashMapOf<String, LoadAttachmentDisposable>() // key - groupChatId
    /**
     * A preparation is disposed when the same attachment is prepared again, starts loading, or is
     * removed or cancelled.
     */
    private val prepareDisposables = hashMapOf<String, Disposable>() // key - attachmentId

    /**
     * The head stays in its queue while it loads and is polled only when its load completes.
     */
    private val pendingQueues = hashMapOf<String, Queue<QueuedAttachment>>() // key - groupChatId
    private var subscription: Disposable? = null

    init {
        // Each Canceled event removes the queued item with that syncId, along with children that
        // share its attachment as parent.
        subscription = attachmentLoadEventBus.observeEvents(AttachmentLoadEvent.Canceled::class.java)
            .applyIoSchedulers()
            .subscribe(::remove, Timber::e)
    }

    @Synchronized
    internal fun loadNext(groupChatId: String) {
        // While the chat's tracked load is live nothing starts; a missing or empty queue also
        // returns on the next line.
        if (activeLoads[groupChatId]?.disposable.isNullOrDisposed()) {
            var next = pendingQueues[groupChatId]?.peek() ?: return
            // A head with no parentAttachmentId is never blocked. Example: heads A in chat 1 and B
            // in chat 2 both have parent P; once A starts, loadNext for chat 2 returns early until
            // A's completion retries every chat.
            val hasActiveByParent = activeLoads.values.any { !it.disposable.isNullOrDisposed() && next.attachment.parentAttachmentId!= null && it.parentAttachmentId == next.attachment.parentAttachmentId  }
            if(hasActiveByParent) {
                return
            }
            // Any background preparation of the head stops before its real load starts.
            val prepareDisposable = prepareDisposables[next.attachment.attachmentId]
            prepareDisposable?.dispose()
            // After a completed load, every chat is retried, because the finish may unblock a head
            // waiting on the same parent elsewhere. On error the head is not polled, so the next
            // loadNext for that chat starts it again. A load whose cancel already removed it and
            // started the next one leaves that one and the queue as they are.
            activeLoads[groupChatId] = attachmentLoaderInteractor.load(next.attachment, next.full)
                .applyIoSchedulers()
                .doOnComplete {
                    // The completion callback runs outside loadNext's lock, so it takes the same
                    // instance lock before touching the maps.
                    synchronized(this) {
                        if (activeLoads[groupChatId]?.syncId == next.attachment.syncId) {
                            pendingQueues[groupChatId]?.poll()
                            // doOnComplete runs before the subscriber sees completion, so without
                            // this dispose the entry would still read as live and loadNext below
                            // would skip this chat.
                            activeLoads[groupChatId]?.disposable?.dispose()
                        }
                        // This includes the current chat; for chats whose load is still live the
                        // call does nothing.
                        pendingQueues.keys.forEach { loadNext(it) }
                    }
                }
                .subscribe(
                    {},
                    { Timber.e(it) }
                )
                .let {
                    // Completion, removal and the parent check all compare against the syncId and
                    // parentAttachmentId stored here.
                    LoadAttachmentDisposable(
                        it,
                        next.attachment.syncId,
                        next.attachment.attachmentId,
                        next.attachment.parentAttachmentId
                    )
                }
        }
    }

    @Synchronized
    fun addToLoad(attachment: Attachment, full: Boolean) {
        val queuedAttachment = QueuedAttachment(attachment, full)
        // The fast path needs an empty or missing queue and no live load. It installs a fresh
        // queue and skips the duplicate check, because there is nothing to compare against.
        if (pendingQueues[attachment.groupChatId].isNullOrEmpty() &&
            activeLoads[attachment.groupChatId]?.disposable.isNullOrDisposed()
        ) {
            pendingQueues[attachment.groupChatId] = ConcurrentLinkedQueue()
            pendingQueues[attachment.groupChatId]?.add(queuedAttachment)

            loadNext(attachment.groupChatId)
            attachmentLoadEventBus.postInProgress(attachment, 0)
            return
        }

        // A duplicate is not queued again, but loadNext still runs, which restarts a head whose
        // earlier load ended in error.
        if (isNotDuplicate(queuedAttachment, pendingQueues[attachment.groupChatId])) {
            pendingQueues[attachment.groupChatId]?.add(queuedAttachment)

            // If the chat is idle, for example because the previous load failed, the head is tried
            // now; otherwise the new item is prepared while the current load runs.
            if (activeLoads[attachment.groupChatId]?.disposable.isNullOrDisposed()) {
                loadNext(attachment.groupChatId)
            } else {
                prepareAttachment(queuedAttachment)
            }
        } else {
            loadNext(attachment.groupChatId)
        }
        // New and duplicate requests both post progress 0.
        attachmentLoadEventBus.postInProgress(attachment, 0)
    }

    /**
     * Only attachmentId, insertedAt and full are compared; a null queue counts as no duplicate.
     */
    private fun isNotDuplicate(
        queuedAttachment: QueuedAttachment,
        queue: Queue<QueuedAttachment>?
    ) = queue?.firstOrNull {
        queuedAttachment.full == it.full &&
            queuedAttachment.attachment.attachmentId == it.attachment.attachmentId &&
            queuedAttachment.attachment.insertedAt == it.attachment.insertedAt
    } == null

    private fun prepareAttachment(queuedAttachment: QueuedAttachment) {
        // Only one preparation per attachmentId runs at a time.
        prepareDisposables[queuedAttachment.attachment.attachmentId]?.dispose()
        val attachmentId = queuedAttachment.attachment.attachmentId

        val disposable = attachmentLoaderInteractor.prepareForQueue(queuedAttachment.attachment, queuedAttachment.full)
            .applyIoSchedulers()
            .subscribe({}, Timber::e)

        prepareDisposables[attachmentId] = disposable
    }

    @Synchronized
    fun cancelByParentId(parentAttachmentId: String) {
        // Only the first item in each queue with this parent is cancelled. Other matching items in
        // that same queue stay.
        val keys: List<String> = pendingQueues.values.mapNotNull { queue ->
            val parentItem = queue.find {
                it.attachment.parentAttachmentId == parentAttachmentId
            }
            if(parentItem != null) {
                prepareDisposables[parentItem.attachment.attachmentId]?.dispose()

                // The live load is stopped only when its syncId shows it belongs to this item.
                if(activeLoads[parentItem.attachment.groupChatId]?.syncId == parentItem.attachment.syncId) {
                    activeLoads[parentItem.attachment.groupChatId]?.disposable?.dispose()
                }
                queue.remove(parentItem)

                attachmentLoadEventBus.postCanceled(parentItem.attachment)
                parentItem.attachment.groupChatId
            } else null
        }

        // loadNext runs once per affected chat, after all removals, so the freed slot goes to the
        // new head.
        keys.toSet().forEach { groupId ->
            loadNext(groupId)
        }
    }

    private fun remove(event: AttachmentLoadEvent.Canceled) {
        removeAllBySyncId(listOf(event.syncId))
    }

    @Synchronized
    fun remove(attachmentId: String) {
        // Children that name this attachment as parent are cancelled first, at most one per queue.
        cancelByParentId(attachmentId)
        // In each queue, the first item with this id is removed and its chat gets a loadNext.
        pendingQueues.values.forEach { queue ->
            queue.find { it.attachment.attachmentId == attachmentId }
                ?.let { oldAttachment ->
                    prepareDisposables[attachmentId]?.dispose()
                    activeLoads[oldAttachment.attachment.groupChatId]?.let { active ->
                        if (active.syncId == oldAttachment.attachment.syncId) {
                            active.disposable.dispose()
                        }
                    }
                    queue.remove(oldAttachment)
                    loadNext(oldAttachment.attachment.groupChatId)
                }
        }
    }

    @Synchronized
    fun removeAllBySyncId(syncIds: List<String>) {
        // The matching items are taken before they leave their queues, so their children can be
        // cancelled below.
        val children = pendingQueues.values.mapNotNull { queue ->
            queue.find { it.attachment.syncId in syncIds }
        }
        // This repeats the same find as above, so this list and children refer to the same items.
        // Per queue, at most one item is removed, and its chat is collected.
        val keys: List<String> = pendingQueues.values.mapNotNull { queue ->
            queue.find { it.attachment.syncId in syncIds }?.let { attachment ->
                prepareDisposables[attachment.attachment.attachmentId]?.dispose()
                activeLoads[attachment.attachment.groupChatId]?.let { active ->
                    if (active.syncId == attachment.attachment.syncId) {
                        active.disposable.dispose()
                    }
                }
                queue.remove(attachment)
                attachment.attachment.groupChatId
            }
        }

        // cancelByParentId calls loadNext for the chats it touches; the loop below covers chats
        // whose items were removed directly.
        children.forEach {
            cancelByParentId(it.attachment.attachmentId)
        }
        keys.toSet().forEach { groupId ->
            loadNext(groupId)
        }
    }

    /**
     * Keeps the ids of the started item, so later calls can match the live load to a queued item.
     */
    internal data class LoadAttachmentDisposable(
        val disposable: Disposable,
        val syncId: String,
        val attachmentId: String,
        val parentAttachmentId: String?
    )

    /**
     * Data-class equality covers the whole Attachment and full, whereas isNotDuplicate compares
     * only selected fields.
     */
    data class QueuedAttachment(
        val attachment: Attachment,
        val full: Boolean
    ) {
        override fun toString(): String = "AttachmentData(attachment=$attachment, full=$full)"
    }
}
