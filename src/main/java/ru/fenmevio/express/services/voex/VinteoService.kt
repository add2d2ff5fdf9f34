/*
 * Keeps a video conference alive as a foreground service and shows its state in an ongoing
 * notification with a hangup action. `start` launches the service only if no instance is recorded;
 * `onStartCommand` posts a placeholder notification, then subscribes to controller state and
 * app-pause events. State changes flow into `updateNotification`, suppressed while the conference
 * screen is in front, and `onVinteoActivityLifecycle` switches between removing and rebuilding the
 * notification. `onDestroy` disposes the subscriptions, sends a hangup message and clears the
 * singleton.
 */
package ru.fenmevio.express.services.voex

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus
import ru.fenmevio.express.domain.interactors.voex.vinteo.UXHangupConfMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoActionReceiver
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoControllerState
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoState
import ru.fenmevio.express.services.BaseService
import ru.fenmevio.express.ui.screens.vinteo.VinteoActivity

import timber.log.Timber

class VinteoService : BaseService() {

    companion object {
        const val VINTEO_NOTIFICATION_ID = 50001

        /**
         * Non-null from the first `onStartCommand` until `onDestroy`.
         */
        private var instance: VinteoService? = null

        var shared: VinteoService?
            get() = instance
            set(value) {
                instance = value
            }

        fun start(context: Context) {
            if (shared != null) return

            ContextCompat.startForegroundService(context, Intent(context, VinteoService::class.java))
        }
    }

    @Inject
    lateinit var vinteoController: VinteoController

    @Inject
    lateinit var activityHolder: ActivityHolder

    @Inject
    lateinit var appLifecycleEventBus: AppLifecycleEventBus

    private var stateSubscription: Disposable? = null
    private var lifecycleSubscription: Disposable? = null
    /**
     * True while the conference screen is visible; it blocks notification updates.
     */
    internal var foreground: Boolean = false

    internal fun updateNotification(state: VinteoControllerState?) {
        // Idle also returns below; in these cases any notification already shown stays as it was.
        if (state == null || foreground) {
            return
        }

        val title: String = when (state.vinteoState) {
            is VinteoState.Idle -> return

            is VinteoState.Initializing,
            is VinteoState.Joining -> getString(R.string.voex_init_call)

            is VinteoState.Active -> getString(R.string.vinteo_call_name)
        }

        val resultIntent = Intent(this, VinteoActivity::class.java)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val flags = if (Build.VERSION.SDK_INT >= 23) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Request code 0 matches the hangup broadcast, but one is an activity and one a broadcast
        // with an action, so they do not collide.
        val contentIntent = PendingIntent.getActivity(this, 0, resultIntent, flags)

        // Every conference state uses the "other_v1" channel; only the placeholder in
        // `onStartCommand` uses "voex_v2".
        val nb = NotificationCompat.Builder(this, "other_v1")
        nb.setContentTitle(title)
        nb.setSmallIcon(R.drawable.notification_icon)
        nb.setContentIntent(contentIntent)
        nb.setOngoing(true)

        val hangupIntent = VinteoActionReceiver.getStartIntent(this)
            .setAction(packageName + ".action_vinteo_hangup")
        val pendingHangupIntent = PendingIntent.getBroadcast(this, 0, hangupIntent, flags)
        nb.addAction(
            R.drawable.ic_call_ended,
            getString(R.string.hangup),
            pendingHangupIntent
        )

        nb.setShowWhen(false)

        val notification = nb.build()
        // Same ID as the placeholder, so the placeholder is replaced, e.g. "Active" swaps its
        // title for the conference name string.
        startForeground(VINTEO_NOTIFICATION_ID, notification)
    }

    fun onVinteoActivityLifecycle(newForeground: Boolean) {
        foreground = newForeground

        if (foreground) {
            stopForeground(true)
        } else {
            // Reads the current state directly, since no new emission may arrive after the screen
            // is hidden.
            updateNotification(vinteoController.getState())
        }
    }

    override fun setupServiceComponent() {
        ExpressApp.get(this).appComponent.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Already running: returns without re-subscribing, still asking to be restarted if killed.
        if (instance != null) return START_STICKY

        instance = this

        val notification = NotificationCompat.Builder(this, "voex_v2")
            .setContentTitle(getString(R.string.voex_init_call))
            .setSmallIcon(R.drawable.notification_icon)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .build()
        // Must run promptly after startForegroundService, before the controller has reported any
        // state.
        startForeground(VINTEO_NOTIFICATION_ID, notification)

        // Listen vinteo controller state
        stateSubscription?.dispose()
        stateSubscription = vinteoController.observeState()
            .applySchedulers()
            .subscribe(
                { updateNotification(it.newState) },
                Timber::e
            )

        // Listen app lifecycle
        lifecycleSubscription?.dispose()
        lifecycleSubscription = appLifecycleEventBus.onAppPause()
            .applySchedulers()
            .subscribe(
                { onVinteoActivityLifecycle(false) },
                Timber::e
            )

        return START_STICKY
    }

    override fun onDestroy() {
        stateSubscription?.dispose()
        lifecycleSubscription?.dispose()
        // The conference is hung up whenever the service is destroyed.
        vinteoController.accept(UXHangupConfMsg)
        instance = null
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
