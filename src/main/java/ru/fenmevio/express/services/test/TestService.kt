/*
 * Runs a foreground service that shows a fixed test notification. Tapping the notification, or its
 * full-screen intent, opens `TestActivity`. `start` does nothing while a running instance is
 * recorded in `shared`. Every start command records the instance and posts the notification again.
 */
package ru.fenmevio.express.services.test

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.services.BaseService
import ru.fenmevio.express.ui.screens.test.TestActivity

class TestService : BaseService() {

    companion object {

        /**
         * Set on every `onStartCommand` and cleared in `onDestroy`; `start` returns early while it
         * is non-null.
         */
        var shared: TestService? = null

        fun start(context: Context) {
            if (shared != null) return

            val intent = Intent(context, TestService::class.java)
            ContextCompat.startForegroundService(context, intent)

        }


    }



    override fun onBind(intent: Intent?): IBinder? {
    return null
}

    override fun onDestroy() {
        super.onDestroy()
        shared = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        shared = this

        // Shadows the `intent` parameter, which this method never reads.
        val intent = Intent(Intent.ACTION_MAIN, null).apply {
            setClass(this@TestService, TestActivity::class.java)
            // Starts the activity in a new task, because the sender is a service rather than an
            // activity. Clears any activities above an existing `TestActivity`.
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        val pendingIntent =
            PendingIntent.getActivity(
                this,
                123,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            )

        val notification: Notification =
            NotificationCompat.Builder(this, "voex_v2")
                .setContentTitle("title")
                .setContentText("text")
                .setSmallIcon(R.drawable.notification_icon)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setFullScreenIntent(pendingIntent, true)
                .setOngoing(true)
                .build()

        // The fixed id 999 makes repeated start commands replace the same notification.
        startForeground(999, notification)


        // The system may recreate the service after killing it, passing a null intent. Because the
        // intent is ignored, the notification is simply posted again.
        return START_STICKY
    }

    override fun setupServiceComponent() {
        ExpressApp.get(this).appComponent.inject(this)
    }

}
