/*
 * Runs a started, never bound, foreground service that shows a notification while debug mode is
 * on. The notification has two actions built by NotificationsReceiver, one to stop debug mode and
 * one to share logs. Callers use the companion methods: start tags the intent with ACTION_START
 * and goes through startForegroundService, which requires the service to call startForeground soon
 * after starting. stop tags it with ACTION_STOP and calls stopService. setupServiceComponent
 * injects the service through the app-wide component.
 */
package ru.fenmevio.express.debug

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver
import ru.fenmevio.express.services.BaseService

/**
 * Создает нотификацию с возможностью выключения дебаг режима
 */
class DebugService : BaseService() {

    companion object {
        private const val ACTION_START = "start"
        private const val ACTION_STOP = "stop"
        /**
         * A fixed id means a repeated start replaces the same notification instead of adding a
         * second one.
         */
        private const val DEBUG_NOTIFICATION_ID = 10003

        fun start(context: Context) {
            val intent = Intent(context, DebugService::class.java)
            intent.action = ACTION_START
            ContextCompat.startForegroundService(context, intent)
        }

        fun stop(context: Context) {
            val intent = Intent(context, DebugService::class.java)
            intent.action = ACTION_STOP
            context.stopService(intent)
        }
    }

    override fun setupServiceComponent() {
        ExpressApp.get(this).appComponent.inject(this)
    }

    /**
     * Returning null refuses binding, so the service can only be started and stopped.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // start() arrives through startForegroundService; stop() uses stopService. Any other action,
        // including the null intent that a START_STICKY restart delivers, matches neither branch
        // and does nothing.
        if (intent?.action == ACTION_STOP) {
            // Passing true removes the notification along with leaving the foreground state,
            // before the service stops itself.
            stopForeground(true)
            stopSelf()
        } else if (intent?.action == ACTION_START) {
            // The priority is MAX on API 24 and above and DEFAULT below that.
            val notificationBuilder = NotificationCompat
                    .Builder(this, "other_v1")
                    .setContentTitle(getString(R.string.debug_debug_mode_is_active))
                    .setSmallIcon(R.drawable.notification_icon)
                    .setPriority(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {NotificationCompat.PRIORITY_MAX} else {NotificationCompat.PRIORITY_DEFAULT})
                    .addAction(NotificationsReceiver.getStopDebugAction(this))
                    .addAction(NotificationsReceiver.getShareLogAction(this))
            startForeground(
                    DEBUG_NOTIFICATION_ID,
                    notificationBuilder.build()
            )
        }
        // Asks the system to recreate the service after it is killed.
        return START_STICKY
    }
}
