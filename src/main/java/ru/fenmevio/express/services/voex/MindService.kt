/*
 * Keeps the mind call alive as a foreground service and keeps its ongoing notification current.
 * onStartCommand registers the instance in the companion, posts a placeholder notification, and
 * subscribes to controller state and app pause events. Each state change rebuilds the notification
 * through updateForegroundNotification, which does nothing while inForeground is true.
 * onMindActivityLifecycle sets that flag, removing the notification when the call screen is
 * visible and restoring it otherwise. onDestroy disposes both subscriptions, sends a hangup to the
 * controller and clears the shared instance.
 */
package ru.fenmevio.express.services.voex

import android.content.Context
import android.content.Intent
import android.app.PendingIntent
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
import ru.fenmevio.express.domain.interactors.voex.mind.MindController
import ru.fenmevio.express.domain.interactors.voex.mind.MindControllerState
import ru.fenmevio.express.domain.interactors.voex.mind.MindJoinState
import ru.fenmevio.express.domain.interactors.voex.mind.UXMindHangupCallMsg
import ru.fenmevio.express.domain.interactors.voex.room.RoomActionsReceiver
import ru.fenmevio.express.services.BaseService
import ru.fenmevio.express.ui.screens.mind.MindActivity

import timber.log.Timber

class MindService : BaseService() {
  private var stateDisposable: Disposable? = null
  private var pauseDisposable: Disposable? = null
  /**
   * When true, notification updates are suppressed; only onMindActivityLifecycle sets it.
   */
  var inForeground: Boolean = false
  @Inject lateinit var mindController: MindController
  @Inject lateinit var appLifecycleEventBus: AppLifecycleEventBus
  @Inject lateinit var activityHolder: ActivityHolder

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  override fun setupServiceComponent() {
    ExpressApp.get(this).appComponent.inject(this)
  }

  fun updateForegroundNotification(state: MindControllerState?) {
    if (state == null) return
    if (inForeground) return

    // An Idle join state returns early and leaves the current notification as it is.
    val text = when (state.joinState) {
      is MindJoinState.Idle -> return
      is MindJoinState.Joining -> getString(R.string.voex_init_call)
      is MindJoinState.Joined -> getString(R.string.mind_call_name)
    }


    val intent = Intent(this, MindActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // FLAG_IMMUTABLE is added only from API 23, where the flag exists.
    val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    else PendingIntent.FLAG_UPDATE_CURRENT
    val pendingIntent = PendingIntent.getActivity(this, 0, intent, flag)

    val notificationBuilder = NotificationCompat.Builder(this, "other_v1")
            .setContentTitle(text)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentIntent(pendingIntent)
            .setOngoing(true)

    run {
      val hangupIntent = RoomActionsReceiver.getStartIntent(this)
      hangupIntent.action = packageName + ".action_room_hangup"
      // This shares request code 0 with the content intent, but a broadcast PendingIntent is kept
      // apart from an activity one.
      val pendingHangupIntent = PendingIntent.getBroadcast(this, 0, hangupIntent, flag)
      notificationBuilder.addAction(R.drawable.ic_call_ended, getString(R.string.hangup),
              pendingHangupIntent)
    }

    notificationBuilder.setShowWhen(false)

    val notification = notificationBuilder.build()
    // Reusing MIND_NOTIFICATION_ID replaces the placeholder notification instead of adding a
    // second one.
    startForeground(MIND_NOTIFICATION_ID, notification)
  }

  fun onMindActivityLifecycle(foreground: Boolean) {
    inForeground = foreground
    if (foreground) {
      // This removes the notification and leaves foreground state, but the service keeps running.
      stopForeground(true)
    } else {
      updateForegroundNotification(mindController.getState())
    }
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // Already running
    if (getShared() != null) return START_STICKY

    // This is registered before any work, so later start() calls and commands see a running
    // instance.
    setShared(this)
    val notification = NotificationCompat.Builder(this, "voex_v2").apply {
      setContentTitle(getString(R.string.voex_init_call))
      setSmallIcon(R.drawable.notification_icon)
      setOngoing(true)
      priority = NotificationCompat.PRIORITY_MAX
    }.build()
    // A service started with startForegroundService must call startForeground promptly, so the
    // placeholder is posted at once.
    startForeground(MIND_NOTIFICATION_ID, notification)

    stateDisposable?.dispose()
    stateDisposable = mindController.observeState()
            .applySchedulers()
            .subscribe({ state -> updateForegroundNotification(state.newState) },
                    { error -> Timber.e(error) })

    pauseDisposable?.dispose()
    // An app pause counts as the call screen leaving the foreground, so the notification comes
    // back.
    pauseDisposable = appLifecycleEventBus.onAppPause()
            .applySchedulers()
            .subscribe({ onMindActivityLifecycle(false) },
                    { error -> Timber.e(error) })

    return START_STICKY
  }

  override fun onDestroy() {
    stateDisposable?.dispose()
    pauseDisposable?.dispose()

    // Destroying the service also ends the call.
    mindController.accept(UXMindHangupCallMsg)

    setShared(null)
  }

  companion object {
    const val MIND_NOTIFICATION_ID = 30001
    private var sharedInstance: MindService? = null

    fun getShared(): MindService? {
      return sharedInstance;
    }

    fun setShared(v: MindService?) {
      sharedInstance = v;
    }

    /**
     * This is a no-op while an instance is registered; otherwise it starts the service in the
     * foreground.
     */
    fun start(context: Context) {
      if (getShared() != null) return
      ContextCompat.startForegroundService(context, Intent(context, MindService::class.java))
    }
  }

}
