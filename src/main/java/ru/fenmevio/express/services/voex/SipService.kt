/*
 * Keeps a SIP call alive as a foreground service and mirrors the call state in an ongoing
 * notification with call actions. The companion `start` launches the service once, and
 * `onStartCommand` posts a placeholder notification before subscribing to controller state and
 * app-pause events. Each state emission goes through `updateNotification`, which rebuilds the
 * notification unless the call screen is in front (`foreground`). `onSipActivityLifecycle` toggles
 * that flag, removing the notification or rebuilding it from the controller's current state.
 * Destroying the service disposes both subscriptions, sends a hangup to the controller and clears
 * the singleton so `start` works again.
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
import ru.fenmevio.express.domain.interactors.voex.sip.SipActionReceiver
import ru.fenmevio.express.domain.interactors.voex.sip.SipCallState
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.interactors.voex.sip.SipControllerState
import ru.fenmevio.express.domain.interactors.voex.sip.UXHangupCallMsg
import ru.fenmevio.express.services.BaseService
import ru.fenmevio.express.services.vibration.VibrationService
import ru.fenmevio.express.ui.screens.sip.SipActivity

import timber.log.Timber

class SipService : BaseService() {

    companion object {
        const val SIP_NOTIFICATION_ID = 40001

        /**
         * Set in `onStartCommand` and cleared in `onDestroy`, so it is non-null exactly while a
         * started instance exists.
         */
        private var instance: SipService? = null

        var shared: SipService?
            get() = instance
            set(value) {
                instance = value
            }

        fun start(context: Context) {
            // A second call while the service is running is a no-op, so only one foreground start
            // is ever requested per service lifetime.
            if (shared != null) return

            ContextCompat.startForegroundService(context, Intent(context, SipService::class.java))
        }
    }

    @Inject
    lateinit var sipController: SipController

    @Inject
    lateinit var vibrationService: VibrationService

    @Inject
    lateinit var activityHolder: ActivityHolder

    @Inject
    lateinit var appLifecycleEventBus: AppLifecycleEventBus

    private var stateSubscription: Disposable? = null
    private var lifecycleSubscription: Disposable? = null
    /**
     * True while the call screen is visible; `updateNotification` does nothing then.
     */
    internal var foreground: Boolean = false

    fun onSipActivityLifecycle(newForeground: Boolean) {
        foreground = newForeground

        if (foreground) {
            // Passing true also removes the notification.
            stopForeground(true)
        } else {
            // Rebuilds from the controller's current state rather than waiting for the next
            // emission, so the notification reappears as soon as the screen leaves.
            updateNotification(sipController.state)
        }
    }

    internal fun updateNotification(state: SipControllerState?) {
        // Idle, Decline and PhoneNumberEntering also return early below; in all these cases the
        // previously posted notification is left unchanged.
        if (state == null || foreground) {
            return
        }

        val title: String = when (state.sipCallState) {
            is SipCallState.Idle -> return

            is SipCallState.Outgoing.SendSipCall,
            is SipCallState.Outgoing.Active,
            is SipCallState.Outgoing.Ringing -> getString(R.string.sip_call_outgoing_name)

            is SipCallState.Incoming.Prepare,
            is SipCallState.Incoming.CallChecking -> getString(R.string.voex_init_call)

            is SipCallState.Incoming.WaitingForAnswer,
            is SipCallState.Incoming.Active -> getString(R.string.sip_call_incoming_name)

            is SipCallState.Incoming.Decline,
            is SipCallState.Outgoing.PhoneNumberEntering -> return
        }

        // Incoming.Active is excluded, so an answered incoming call gets the "other_v1" channel
        // and the single hangup action, like an outgoing call.
        val incoming = state.sipCallState is SipCallState.Incoming.WaitingForAnswer
                || state.sipCallState is SipCallState.Incoming.Prepare
                || state.sipCallState is SipCallState.Incoming.CallChecking

        val resultIntent = Intent(Intent.ACTION_MAIN)
        resultIntent.setClass(this, SipActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings an existing SipActivity forward instead of stacking a
        // second copy.
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // FLAG_IMMUTABLE only exists from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        val flags = if (Build.VERSION.SDK_INT >= 23) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val contentIntent = PendingIntent.getActivity(this, 1, resultIntent, flags)

        val channelId = if (incoming) {
            "voex_v2"
        } else {
            "other_v1"
        }
        val nb = NotificationCompat.Builder(this, channelId)
        nb.setContentTitle(title)
        nb.setSmallIcon(R.drawable.notification_icon)
        nb.setContentIntent(contentIntent)
        nb.setOngoing(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && incoming) {
            nb.setCategory(NotificationCompat.CATEGORY_CALL)
            nb.setFullScreenIntent(contentIntent, true)
        }
        nb.setPriority(NotificationCompat.PRIORITY_MAX)

        if (incoming) {
            val hangupIntent = SipActionReceiver.getStartIntent(this)
                .setAction(packageName + ".action_sip_decline")
            // Both broadcasts use request code 0, but their actions differ, so the system keeps
            // them as separate PendingIntents.
            val pendingHangupIntent = PendingIntent.getBroadcast(this, 0, hangupIntent, flags)
            nb.addAction(
                R.drawable.ic_call_ended,
                getString(R.string.hangup),
                pendingHangupIntent
            )

            val openIntent = SipActionReceiver.getStartIntent(this)
                .setAction(packageName + ".action_sip_open")
            val pendingOpenIntent = PendingIntent.getBroadcast(this, 0, openIntent, flags)
            nb.addAction(
                R.drawable.ic_call,
                getString(R.string.open),
                pendingOpenIntent
            )
        } else {
            val hangupIntent = SipActionReceiver.getStartIntent(this)
                .setAction(packageName + ".action_sip_hangup")
            val pendingHangupIntent = PendingIntent.getBroadcast(this, 0, hangupIntent, flags)
            nb.addAction(
                R.drawable.ic_call_ended,
                getString(R.string.hangup),
                pendingHangupIntent
            )
        }

        nb.setShowWhen(false)

        val notification = nb.build()
        // Reusing SIP_NOTIFICATION_ID replaces the notification posted in `onStartCommand` instead
        // of adding a second one.
        startForeground(SIP_NOTIFICATION_ID, notification)
    }

    override fun setupServiceComponent() {
        ExpressApp.get(this).appComponent.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A repeated start command for a running service returns early, so subscriptions are not
        // created twice.
        if (instance != null) return START_NOT_STICKY

        instance = this

        // startForegroundService requires `startForeground` soon after start, so a generic
        // notification is posted before any controller state is known.
        val notification = NotificationCompat.Builder(this, "voex_v2")
            .setContentTitle(getString(R.string.voex_init_call))
            .setSmallIcon(R.drawable.notification_icon)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .build()
        startForeground(SIP_NOTIFICATION_ID, notification)

        // Listen sip controller state
        stateSubscription?.dispose()
        stateSubscription = sipController.observeState()
            .applySchedulers()
            .subscribe(
                { updateNotification(it.newState) },
                Timber::e
            )

        lifecycleSubscription?.dispose()
        lifecycleSubscription = appLifecycleEventBus.onAppPause()
            .applySchedulers()
            .subscribe(
                {
                    // App pause is treated as the call screen leaving, which brings the
                    // notification back.
                    onSipActivityLifecycle(false)
                },
                Timber::e
            )

        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stateSubscription?.dispose()
        lifecycleSubscription?.dispose()
        // Stopping the service for any reason ends the call through the controller.
        sipController.accept(UXHangupCallMsg)
        instance = null
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
