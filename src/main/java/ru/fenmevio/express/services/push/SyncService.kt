/*
 * Keeps the app in the foreground while one full data sync runs, then stops itself. The
 * companion's `start` and `stop` send the same service an intent whose action, "start" or "stop",
 * `onStartCommand` dispatches on. A "start" posts an ongoing progress notification and launches
 * `firebaseSynchronizer.syncAll()` on an IO coroutine. When that coroutine ends, its completion
 * handler stops the service. The `shared` reference serves as the running flag: it is set on
 * "start" and cleared in `onDestroy`.
 */
package ru.fenmevio.express.services.push

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder
import ru.fenmevio.express.services.BaseService
import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer
import timber.log.Timber

class SyncService : BaseService() {

    companion object {

        /**
         * Non-null from a "start" command until `onDestroy`. `start`, `stop` and the completion
         * handler read it to decide whether to act.
         */
        var shared: SyncService? = null

        fun start(context: Context) {
            if(shared != null) return
            val intent = Intent(context, SyncService::class.java)
            intent.action = "start"
            ContextCompat.startForegroundService(context, intent)
        }

        fun stop(context: Context) {
            // A stop request is sent only while a running instance is recorded; otherwise the call
            // does nothing.
            if(shared == null) return
            val intent = Intent(context, SyncService::class.java)
            intent.action = "stop"
            ContextCompat.startForegroundService(context, intent)
        }
    }

    @Inject
    lateinit var firebaseSynchronizer: FirebaseSynchronizer

    @Inject
    lateinit var activityPendingIntentBuilder: ActivityPendingIntentBuilder

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Holds the handle from `invokeOnCompletion`, so disposing it only unregisters the completion
     * handler; the launched coroutine itself keeps running.
     */
    private var syncJob: DisposableHandle? = null

    override fun onDestroy() {
        Timber.e("Sync service destroyed")
        super.onDestroy()
        syncJob?.dispose()
        shared = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A null intent matches neither branch, so nothing happens and only `START_NOT_STICKY` is
        // returned.
        if(intent?.action == "stop") {
            Timber.e("Sync service stopped")
            if(shared != null) {
                stopForeground(true)
                stopSelf()
            }
        } else if(intent?.action == "start") {
            Timber.e("Sync service started")

            shared = this

            val notification: Notification = NotificationCompat.Builder(this, "sync_v1")

                .setContentTitle(getString(R.string.data_syncing))
                .setContentText(getString(R.string.data_syncing_tap, getString(R.string.app_name)))
                .setSmallIcon(R.drawable.notification_icon)
                .setContentIntent(activityPendingIntentBuilder.getStopSyncServicePi(this))

                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setOngoing(true)
                .setProgress(100, 0, true)
                .setAutoCancel(true)
                .build()

            // The fixed id 10004 means a repeated "start" replaces the same notification rather
            // than adding another.
            startForeground(10004, notification)

            // Unregisters the previous run's completion handler, so that run finishing no longer
            // stops the service.
            syncJob?.dispose()
            syncJob = IOScope().launch {
                // Exceptions from `syncAll` are logged here, so the completion handler below runs
                // after both success and failure.
                try {
                    firebaseSynchronizer.syncAll()
                    Timber.e("Sync via SyncService successfully completed")
                } catch (e: Throwable) {
                    Timber.e(e, "Sync via SyncService failed")
                }
            }.invokeOnCompletion {
                // Stops only if the service is still recorded as running, for example not after
                // `onDestroy` has already cleared `shared`.
                if(shared != null) {
                    stopForeground(true)
                    stopSelf()
                }
            }



        }

        // The system does not recreate the service after killing it, so an interrupted sync is not
        // resumed.
        return START_NOT_STICKY
    }

    override fun setupServiceComponent() {
        ExpressApp.get(this).appComponent.inject(this)
    }
}
