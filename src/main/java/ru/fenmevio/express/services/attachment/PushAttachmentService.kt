/*
 * Foreground service that shows attachment upload progress in a single notification. Both start
 * overloads put a list of sync ids under "extra_sync_id" and start the service through
 * ContextCompat.startForegroundService. Each onStartCommand stores the running instance in shared,
 * and onDestroy clears it again. The two overridden progress hooks turn counts or percentages into
 * text and post it through startForeground under PUSH_ATTACHMENTS_NOTIFICATION, together with the
 * action from NotificationsReceiver.getPushAttachmentsAction.
 */
package ru.fenmevio.express.services.attachment

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import ru.fenmevio.express.R
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver

class PushAttachmentService : LoadAttachmentService() {

    companion object {
        /**
         * Holds the last instance that received a start command, and is null before the first one
         * and after onDestroy, so callers must handle null.
         */
        var shared: PushAttachmentService? = null

        /**
         * The single id is wrapped in a one-element list, so the extra always has the same
         * ArrayList type as in the list overload.
         */
        fun start(context: Context, syncId: String) {
            val intentForegroundService = Intent(context, PushAttachmentService::class.java)
            intentForegroundService.putExtra(
                "extra_sync_id",
                arrayListOf(syncId)
            )
            ContextCompat.startForegroundService(context, intentForegroundService)
        }

        fun start(context: Context, syncIds: ArrayList<String>) {

            val intentForegroundService = Intent(context, PushAttachmentService::class.java)
            intentForegroundService.putExtra(
                "extra_sync_id",
                syncIds
            )
            ContextCompat.startForegroundService(context, intentForegroundService)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shared = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        shared = this
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Each true value in the map counts as finished. For {a: true, b: false, c: true} this gives 2
     * of 3 and the attachments_upload text; with no true value only the total goes into
     * attachments_uploading.
     */
    override fun updateCountProgress(syncIds: Map<String, Boolean>) {
        // Number of attachments that have finished uploading
        val currentProgress = syncIds.values.filter { it }.size
        val allCount = syncIds.size

        val text =
            if (currentProgress == 0) getString(R.string.attachments_uploading, allCount)
            else getString(R.string.attachments_upload, currentProgress, allCount)

        // PUSH_ATTACHMENTS_NOTIFICATION is reused on every update, so each call replaces the
        // previous notification rather than adding one.
        startForeground(
            PUSH_ATTACHMENTS_NOTIFICATION,
            buildAttachmentsNotification(
                text,
                NotificationsReceiver.getPushAttachmentsAction(this)
            )
        )
    }

    override fun updateProgress(progressEvent: AttachmentLoadEvent.InProgress?) {
        // A null event or a null loadPreparing selects the plain upload text, and a null
        // percentage shows as 0.
        val text = if (progressEvent?.loadPreparing == true)
            getString(R.string.attachment_upload_prepare)
        else
            getString(R.string.attachment_upload)

        startForeground(
            PUSH_ATTACHMENTS_NOTIFICATION,
            buildAttachmentNotification(
                text,
                progressEvent?.percentages?.toInt() ?: 0,
                NotificationsReceiver.getPushAttachmentsAction(this)
            )
        )
    }
}
