/*
 * Foreground service that plays one audio file, taking its sync id and file path from the start
 * intent. onStartCommand needs both extras; with either missing it still posts the notification
 * and stops at once. The call-state stream stops the service, while the player's state stream
 * feeds ConsumerDispatcher, which either stops the service or updates the notification. shared
 * points at the running instance from a valid start until onDestroy, and that is how
 * ScreenStateReceiver reaches the player to toggle proximity listeners. onDestroy releases the
 * player, drops both subscriptions and unregisters the receiver.
 */
package ru.fenmevio.express.services.media

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import io.reactivex.disposables.CompositeDisposable

import java.io.File

import javax.inject.Inject

import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.services.BaseService
import ru.fenmevio.express.utils.media.AudioPlayer
import ru.fenmevio.express.utils.media.AudioPlayerActionsReceiver

import timber.log.Timber

import unnamed.ConsumerDispatcher

/**
 * Foreground service that plays one audio file and stops itself when the player is released or the
 * call state emits after the one that holds at its start.
 */
class PlayAudioService : BaseService() {

    companion object {
        /**
         * Every startForeground here uses this id, so each new notification replaces the current
         * one.
         */
        const val PLAY_AUDIO_NOTIFICATION = 13

        var shared: PlayAudioService? = null

        fun start(context: Context, syncId: String, payload: String?) {
            // While an instance is registered in shared, a new start request is dropped, so a
            // second message does not interrupt playback.
            if (shared != null) return
            val serviceIntent = Intent(context, PlayAudioService::class.java)
            serviceIntent.putExtra(
                "extra_sync_id",
                syncId
            )
            serviceIntent.putExtra(
                "extra_payload",
                payload
            )
            ContextCompat.startForegroundService(context, serviceIntent)
        }
    }

    @Inject
    lateinit var audioPlayer: AudioPlayer

    @Inject
    lateinit var uxCallStateInteractor: UXCallStateInteractor

    val disposables = CompositeDisposable()

    internal var notificationManager: NotificationManager? = null
    private val screenStateReceiver = ScreenStateReceiver()

    /**
     * Builds a notification whose bar shows progress out of 100, with a stop action that
     * broadcasts "<package>.audio_player_stop" to AudioPlayerActionsReceiver. FLAG_IMMUTABLE is
     * added only from API 23, where it exists.
     */
    internal fun buildProgressNotification(progress: Int): Notification {

        val stopIntent = Intent(this, AudioPlayerActionsReceiver::class.java)
        stopIntent.action = "$packageName.audio_player_stop"
        val flag = if (Build.VERSION.SDK_INT >= 23) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every build reuse and update the same
        // PendingIntent.
        val stopPendingIntent = PendingIntent.getBroadcast(this, 0, stopIntent, flag)

        return NotificationCompat.Builder(this, "media_v2").apply {
            setContentTitle(getString(R.string.playing_voie_message))
            setSmallIcon(R.drawable.notification_icon)
            setProgress(100, progress, false)
            addAction(
                R.drawable.ic_voice_pause,
                getString(R.string.stop),
                stopPendingIntent
            )
            setShowWhen(false)
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
        }.build()
    }

    override fun setupServiceComponent() {
        // Fills audioPlayer and uxCallStateInteractor. Reading either lateinit field before this
        // runs throws UninitializedPropertyAccessException.
        ExpressApp.get(this).appComponent.inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        // Screen on and off broadcasts reach only receivers registered at runtime. This
        // registration is matched by unregisterReceiver in onDestroy.
        registerReceiver(screenStateReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player comes before disposables.clear, so the released state can still
        // reach ConsumerDispatcher, which calls stopSelf on an already stopping service.
        audioPlayer.releasePlayer()
        disposables.clear()
        shared = null
        unregisterReceiver(screenStateReceiver)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val id = intent?.getStringExtra("extra_sync_id")
        val path = intent?.getStringExtra("extra_payload")

        // A service started through startForegroundService must call startForeground even when it
        // has nothing to play, or the system treats it as a failure, so the notification is posted
        // before stopSelf.
        if (path == null || id == null) {
            startForeground(PLAY_AUDIO_NOTIFICATION, buildProgressNotification(0))
            stopSelf()
            return START_NOT_STICKY
        }

        // shared is set only after both extras are present, so an invalid start never blocks later
        // start calls.
        shared = this

        startForeground(PLAY_AUDIO_NOTIFICATION, buildProgressNotification(0))
        // The call state emits the state that holds on subscription at once; that one is skipped,
        // and any later emission (a call coming in or starting) stops playback.
        uxCallStateInteractor.observeCallState()
            .skip(1)
            .applySchedulers()
            .subscribe({ stopSelf() }, Timber::e)
            .addTo(disposables)

        audioPlayer.onAudioPlayerChangeState()
            .applyIoSchedulers()
            // A released player stops the service; a paused or playing one updates its
            // notification.
            .subscribe(ConsumerDispatcher(this, 2), Timber::e)
            .addTo(disposables)

        // play is called only after both subscriptions are in place.
        audioPlayer.play(id, File(path))

        // START_NOT_STICKY stops the system from recreating the service after it is killed, since
        // a restart without the intent extras would only stop again.
        return START_NOT_STICKY
    }

    /**
     * The receiver reaches the player only through shared, so broadcasts that arrive while no
     * instance is registered do nothing.
     */
    class ScreenStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_SCREEN_ON -> {
                    shared?.audioPlayer?.startProximityListeners()
                }
                Intent.ACTION_SCREEN_OFF -> {
                    shared?.audioPlayer?.stopProximityListeners()
                }
            }
        }
    }
}
