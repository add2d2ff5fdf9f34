/*
 * Loads attachments for a set of sync ids as a started foreground service. Each id sits in
 * syncStatuses as false until a Completed, Canceled or OnError event for it arrives on the event
 * bus. Every start command adds the new ids, subscribes to the bus and enqueues all tracked ids
 * with the queue loader. Progress and count notifications are handed to the subclass through
 * updateProgress and updateCountProgress. The service stops itself once no id is still false, or
 * when a stream fails; on destroy it dequeues and cancels every tracked id.
 */
package ru.fenmevio.express.services.attachment

import android.app.Notification
import android.content.Intent
import android.os.IBinder

import androidx.core.app.NotificationCompat

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentsQueueLoader
import ru.fenmevio.express.services.BaseService

import timber.log.Timber

abstract class LoadAttachmentService : BaseService() {

    @Inject lateinit var attachmentLoadEventBus: AttachmentLoadEventBus
    @Inject lateinit var attachmentLoaderInteractor: AttachmentLoaderInteractor
    @Inject lateinit var attachmentsQueueLoader: AttachmentsQueueLoader

    // sync id -> whether its attachments have finished loading
    internal var syncStatuses = mutableMapOf<String, Boolean>()
    protected val disposables = CompositeDisposable()
    /**
     * Holds only one bus subscription at a time; it is replaced on each start command.
     */
    private var progressSubscription: Disposable? = null

    companion object {
        /**
         * The push and pull services use separate notification ids, so their notifications don't
         * replace each other.
         */
        const val PUSH_ATTACHMENTS_NOTIFICATION = 13
        const val PULL_ATTACHMENTS_NOTIFICATION = 14
        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes.
         */
        const val ATTACHMENT_SIZE = 5 * 1024 * 1024
        /**
         * The extra is read back as a string ArrayList.
         */
        const val EXTRA_SYNC_ID = "extra_sync_id"
    }

    override fun setupServiceComponent() {
        ExpressApp.get(this).appComponent.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Ids that are already tracked keep their status, so an id that has finished (true) is not
     * reset to pending.
     */
    protected fun addMissingSyncIds(syncIds: List<String>) {
        syncIds.filter { !syncStatuses.containsKey(it) }.forEach { syncStatuses[it] = false }
    }

    /**
     * Adds one id, refreshes the count notification and enqueues every tracked id again, not only
     * the new one.
     */
    fun addToLoad(syncId: String) {
        addMissingSyncIds(listOf(syncId))
        updateCountProgress(syncStatuses)
        enqueueLoad(syncStatuses.keys)
    }

    private fun enqueueLoad(syncIds: Collection<String>) {
        // Any enqueue error is logged and stops the service.
        attachmentsQueueLoader.addToLoad(syncIds.toList(), true)
            .applyIoSchedulers()
            .subscribe({}, {
                Timber.d(it)
                stopSelf()
            }).addTo(disposables)
    }

    abstract fun updateCountProgress(syncIds: Map<String, Boolean>)

    abstract fun updateProgress(progressEvent: AttachmentLoadEvent.InProgress?)

    /**
     * Single-attachment notification: ongoing, with a determinate 0–100 progress bar.
     */
    fun buildAttachmentNotification(title: String, progress: Int, action: NotificationCompat.Action): Notification =
        NotificationCompat.Builder(this, "other_v1")
            .setContentTitle(title)
            .setSmallIcon(R.drawable.notification_icon)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)
            .setProgress(100, progress, false)
            .addAction(action)
            .setCategory(Notification.CATEGORY_PROGRESS)
            .build()

    /**
     * Multi-attachment notification: no progress bar and not marked ongoing.
     */
    fun buildAttachmentsNotification(title: String, action: NotificationCompat.Action): Notification =
        NotificationCompat.Builder(this, "other_v1")
            .setContentTitle(title)
            .setSmallIcon(R.drawable.notification_icon)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .addAction(action)
            .setCategory(Notification.CATEGORY_PROGRESS)
            .build()

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Attachment service destroyed")
        // Every id ever tracked is passed here, finished ones included.
        attachmentsQueueLoader.removeAllBySyncId(syncStatuses.keys.toList())
        attachmentLoaderInteractor.cancelLoadingBySyncIds(syncStatuses.keys.toList())
        progressSubscription?.dispose()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, such as after a sticky restart, or a missing extra adds no ids.
        addMissingSyncIds(intent?.getStringArrayListExtra(EXTRA_SYNC_ID).orEmpty())

        // With exactly one tracked id, a progress-bar notification is shown starting at 0;
        // otherwise the count notification is shown.
        if (syncStatuses.size == 1)
            updateProgress(null)
        else
            updateCountProgress(syncStatuses)
        // The earlier subscription is dropped first, so repeated start commands don't handle each
        // event twice.
        progressSubscription?.dispose()
        progressSubscription = attachmentLoadEventBus.observeEvents()
            .applySchedulers()
            .subscribe({ event ->
                when (event) {
                    is AttachmentLoadEvent.InProgress -> {
                        updateProgress(event)
                    }
                    is AttachmentLoadEvent.Completed -> {
                        syncStatuses[event.syncId] = true
                        // Example: with {a:true, b:false}, a Completed event for b leaves no false
                        // value, so the service stops.
                        if (!syncStatuses.containsValue(false))
                            stopSelf()
                    }
                    is AttachmentLoadEvent.Canceled, is AttachmentLoadEvent.OnError -> {
                        syncStatuses[event.syncId] = true
                        if (!syncStatuses.containsValue(false))
                            stopSelf()
                    }
                }
                // Runs after every event, InProgress included.
                updateCountProgress(syncStatuses)
            }, {
                Timber.d(it)
                stopSelf()
            })
        enqueueLoad(syncStatuses.keys)

        // After a START_STICKY restart the new instance starts with an empty syncStatuses.
        return START_STICKY
    }
}
