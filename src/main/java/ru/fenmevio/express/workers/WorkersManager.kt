/*
 * Enqueues the two workers as unique named jobs on the shared WorkManager. Each has its own name,
 * so the two jobs never replace each other.
 */
package ru.fenmevio.express.workers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

class WorkersManager(val context: Context) {
    /**
     * REPLACE cancels any pending or running work under this name, so calling this twice leaves
     * only the newest request.
     */
    fun enqueueReleaseStackWorker() {
        val request = ReleaseStackWorker.getRequest()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "work_name_event_stack",
                ExistingWorkPolicy.REPLACE,
                request
            )
    }

    fun enqueueSyncEventsWork() {
        val request = SyncEventsWorker.getRequest()
        WorkManager.getInstance(context).enqueueUniqueWork(
            "work_name_sync_events",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    companion object
}
