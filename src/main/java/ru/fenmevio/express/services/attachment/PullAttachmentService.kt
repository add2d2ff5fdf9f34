/*
 * The download variant of the attachment service. It posts foreground notifications under the pull
 * id with the pull action, and it exposes the running instance through shared while it is alive.
 * The start methods wrap the ids in an intent and start a foreground service. The base
 * onStartCommand then calls updateProgress or updateCountProgress, both of which call
 * startForeground.
 */
package ru.fenmevio.express.services.attachment

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import ru.fenmevio.express.R
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver

class PullAttachmentService : LoadAttachmentService() {
    companion object {
        // the currently running instance, if any
        var shared: PullAttachmentService? = null

        fun start(context: Context, syncId: String) {
            start(context, arrayListOf(syncId))
        }

        fun start(context: Context, syncIds: ArrayList<String>) {
            val intent = Intent(context, PullAttachmentService::class.java)
            intent.putExtra(EXTRA_SYNC_ID, syncIds)
            ContextCompat.startForegroundService(context, intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shared = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Set before the base logic runs, so shared is already filled while the first
        // notifications are being posted.
        shared = this
        return super.onStartCommand(intent, flags, startId)
    }

    override fun updateCountProgress(syncIds: Map<String, Boolean>) {
        // Example: {a:true, b:false, c:false} gives 1 of 3 and uses attachments_download; if none
        // are true, attachments_downloading is used with the total of 3.
        val completedFilesCount = syncIds.values.filter { it }.size
        val count = syncIds.size
        val title = if (completedFilesCount == 0)
            getString(R.string.attachments_downloading, count)
        else
            getString(R.string.attachments_download, completedFilesCount, count)
        startForeground(PULL_ATTACHMENTS_NOTIFICATION, buildAttachmentsNotification(title, NotificationsReceiver.getPullAttachmentsAction(this)))
    }

    override fun updateProgress(progressEvent: AttachmentLoadEvent.InProgress?) {
        // Percentages are truncated to an Int; a null event shows 0.
        val progress = progressEvent?.percentages?.toInt() ?: 0
        val title = getString(R.string.attachment_download)
        startForeground(PULL_ATTACHMENTS_NOTIFICATION, buildAttachmentNotification(title, progress, NotificationsReceiver.getPullAttachmentsAction(this)))
    }
}
