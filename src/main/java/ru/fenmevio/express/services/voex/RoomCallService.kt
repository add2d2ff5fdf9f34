/*
 * Keeps a call notification in the foreground while a room call is under way and RoomActivity is
 * not on screen. onStartCommand registers the instance in shared, posts a generic foreground
 * notification, and then follows RoomController state. For each call state it starts a
 * subscribeCallInfo lookup that fills callInfo, and for incoming or connecting states it rebuilds
 * the notification through showCallNotification. RoomActivity reports its visibility through
 * onRoomActivityLifecycle, and app-pause events restore the notification. An Idle state stops the
 * service, and onDestroy disposes every subscription, sends a hangup to the controller and clears
 * shared.
 */
package ru.fenmevio.express.services.voex

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxMaybe
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder
import ru.fenmevio.express.domain.interactors.voex.room.RoomActionsReceiver
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.UXHangupCallMsg
import ru.fenmevio.express.domain.interactors.voex.room.VoexCallType
import ru.fenmevio.express.services.BaseService
import ru.fenmevio.express.services.vibration.VibrationService
import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivity
import timber.log.Timber

class RoomCallService : BaseService() {

  companion object {

    /**
     * Both startForeground calls use this one id, so every rebuilt notification replaces the
     * previous one instead of adding another.
     */
    const val ROOM_CALL_SERVICE_NOTIFICATION = 20001

    /**
     * Set at the start of the first onStartCommand and cleared at the end of onDestroy. A non-null
     * value means an instance is running, and both start and onStartCommand return early when it
     * is set.
     */
    var shared: RoomCallService? = null

    fun start(context: Context) {
      if (shared != null) {
        return
      }

      // startForegroundService obliges the service to call startForeground soon after it starts,
      // which onStartCommand does before any other work.
      val intent = Intent(context, RoomCallService::class.java)
      ContextCompat.startForegroundService(context, intent)
    }

  }

  @Inject
  lateinit var activityHolder: ActivityHolder

  @Inject
  lateinit var activityPendingIntentBuilder: ActivityPendingIntentBuilder

  @Inject
  lateinit var getChatVoInteractor: GetChatVoInteractor

  @Inject
  lateinit var roomController: RoomController

  @Inject
  lateinit var vibrationService: VibrationService

  @Inject
  lateinit var chatsDao: ChatsDao

  @Inject
  lateinit var appLifecycleEventBus: AppLifecycleEventBus

  @Inject
  lateinit var activeConferencesInteractor: ActiveConferencesInteractor

  private var roomStateDisposable: Disposable? = null
  private var appPauseDisposable: Disposable? = null
  /**
   * Written only by the subscription in subscribeCallInfo and read by showCallNotification. Until
   * the first emission it is null, so notifications built before then use generic texts instead of
   * a name.
   */
  internal var callInfo: CallInfo? = null

  override fun onBind(intent: Intent?): IBinder? = null

  /**
   * Holds the call id with its disposable so that subscribeCallInfo can tell whether the same call
   * is already being watched.
   */
  private var callSubscription: Pair<String, Disposable>? = null

  private var secondarySubscription: Pair<String, Disposable>? = null

  /**
   * Returns without subscribing when there is no call id, when a live subscription already exists
   * for the same id, or when callInfo is already filled. Otherwise it disposes any earlier
   * subscription and combines the owner, conference and chat lookups into one pair of name and
   * group flag.
   */
  private fun subscribeCallInfo(callId: String?, ownerId: String?, chatId: String, callType: VoexCallType) {
    if (callId == null) {
      return
    }

    // For example, ReceivedCallOffer and then Joining.Synced for the same roomChatId both reach
    // here, and the second call returns at this check.
    if (callSubscription?.second?.isDisposed == false) {
      if (callSubscription?.first == callId) {
        return
      }
    }
    // Once callInfo holds a value, any later call returns here, even one with a different call id.
    // The first call info therefore stays until onDestroy clears it.
    if (callInfo == null) {
      callSubscription?.second?.dispose()
    } else {
      return
    }

    val nameObs = if (ownerId != null) {
      getChatVoInteractor.getForChat(ownerId)
        .onErrorResumeNext(Observable.empty())
    } else {
      Observable.empty()
    }

    // without an owner the call is a conference, its name is looked up by the call id
    val conferenceObs = if (ownerId == null) {
      rxMaybe { activeConferencesInteractor.getConferenceNameByCallId(callId) }
        .toObservable()
        .onErrorResumeNext(Observable.empty())
    } else {
      Observable.empty()
    }

    val chatObs = getChatVoInteractor.getForChat(chatId)
      .onErrorResumeNext(Observable.empty())

    // RxJava's combineLatest emits nothing until every source has emitted. It also completes
    // without emitting if any source completes empty, so callInfo is only set when mapToOptional
    // turns an empty source into an item.
    val infoSource = Observable.combineLatest(
      nameObs.mapToOptional(),
      conferenceObs.mapToOptional(),
      chatObs.mapToOptional(),
      Function3 { nameOpt, confOpt, chatOpt ->
        val name = when (callType) {
          // ROOM calls take the conference name, and CALL calls take the owner chat's name. Either
          // one can be null.
          VoexCallType.ROOM -> confOpt.value
          VoexCallType.CALL -> nameOpt.value?.name
        }
        // For example, a CALL whose chat type is "channel" counts as a group call, while a CALL
        // with no chat found does not. Every ROOM call counts as a group call.
        val isGroupCall = chatOpt.value?.chatType.let { "group_chat" == it || "channel" == it || "voex_call" == it } ||
          callType == VoexCallType.ROOM
        Pair(name, isGroupCall)
      },
    )

    // Each emission replaces callInfo as a whole. Errors are only logged through Timber, so
    // callInfo stays as it was.
    val callDisposable = infoSource
      .applySchedulers()
      .subscribe({ (name, isGroupCall) ->
        callInfo = CallInfo(
          callId = callId,
          name = name,
          callType = callType,
          isGroupCall = isGroupCall,
        )
      }, Timber::e)

    // Stored so that the same-call check above and onDestroy can reach the subscription.
    callSubscription = callId to callDisposable
  }

  /**
   * True while RoomActivity reports itself in the foreground. While it is true,
   * showCallNotification returns without posting anything.
   */
  private var inForeground = false

  fun onRoomActivityLifecycle(foreground: Boolean) {
    inForeground = foreground
    if (inForeground) {
      // The visible RoomActivity replaces the notification; it is shown again when the activity
      // leaves while the process is neither foreground nor visible, or when the app is paused.
      stopForeground(true)
    } else {
      // This checks the whole process, not just RoomActivity. If another screen of the app is
      // still visible, nothing is posted here, and the notification returns on the next app-pause
      // event.
      if (!isAppInForeground()) {
        showCallNotification(roomController.getState()?.roomState)
      }
    }
  }

  /**
   * Picks a title and sub text for the state, then posts the notification again with the same id
   * through startForeground. Null, Idle, or a visible RoomActivity returns without posting.
   */
  internal fun showCallNotification(roomState: RoomState?) {
    if (roomState == null || inForeground) {
      return
    }
    if (roomState is RoomState.Idle) {
      return
    }

    // States that match none of the branches below keep this empty title and get no sub text.
    var title = ""
    val subText: String?

    if (
      when (roomState) {
        is RoomState.WaitingForSession -> true
        is RoomState.ReceivedCallOffer -> true
        is RoomState.Creating -> true
        else -> false
      }
    ) {
      title = getString(R.string.voex_init_call)
      subText = null
    } else if (roomState is RoomState.Joining.Synced) {
      // With a name, for example "Team", the title is "Team" and the incoming text becomes the sub
      // text. Without a name, the incoming text itself becomes the title.
      if (callInfo?.name != null) {
        callInfo?.name?.let { title = it }
        subText = if (callInfo?.isGroupCall == true) {
          getString(R.string.room_call_incoming)
        } else {
          getString(R.string.room_call_incoming_one_to_one)
        }
      } else {
        title = if (callInfo?.isGroupCall == true) {
          getString(R.string.room_call_incoming)
        } else {
          getString(R.string.room_call_incoming_one_to_one)
        }
        subText = null
      }
    } else if (roomState is RoomState.Joining.Connecting) {
      title = getString(R.string.voex_init_call)
      subText = null
    } else if (roomState is RoomState.RoomJoining) {
      title = getString(R.string.voex_init_call)
      subText = null
    } else if (roomState is RoomState.Active) {
      // With a name, a one-to-one call shows the name over the active text formatted with the app
      // name. A group CALL gets the group text and a ROOM gets the default conference name as sub
      // text.
      if (callInfo?.name != null) {

        if (callInfo?.isGroupCall != true) {
          callInfo?.name?.let { title = it }
          subText = getString(R.string.room_call_active_one_to_one, getString(R.string.app_name))
        } else {
          when (callInfo?.callType) {
            VoexCallType.CALL -> {
              callInfo?.name?.let { title = it }
              subText = getString(R.string.room_call_active_group)
            }
            VoexCallType.ROOM -> {
              callInfo?.name?.let { title = it }
              subText = getString(R.string.create_conference_default_conf_name)
            }
            else -> subText = null
          }
        }
      } else {
        // Only a call known to be one-to-one takes the first text. When callInfo is null, the
        // comparison with false fails and the text is chosen from the state's own call type.
        title = if (callInfo?.isGroupCall == false) {
          getString(R.string.room_call_active_one_to_one, getString(R.string.app_name))
        } else {
          when (roomState.type) {
            VoexCallType.CALL -> getString(R.string.room_call_active_group)
            VoexCallType.ROOM -> getString(R.string.create_conference_default_conf_name)
          }
        }
        subText = null
      }
    } else {
      subText = null
    }

    // incoming or connecting calls go to the call channel with a full screen intent
    val isCall = roomState is RoomState.ReceivedCallOffer ||
        roomState is RoomState.Joining.Synced ||
        roomState is RoomState.Joining.Connecting

    // CLEAR_TOP with SINGLE_TOP brings back an existing RoomActivity instead of stacking a new
    // one. NEW_TASK is needed because a service, not an activity, starts it.
    val intent = Intent(Intent.ACTION_MAIN, null).apply {
      setClass(this@RoomCallService, RoomActivity::class.java)
      flags = (
          Intent.FLAG_ACTIVITY_CLEAR_TOP
              or Intent.FLAG_ACTIVITY_SINGLE_TOP
              or Intent.FLAG_ACTIVITY_NEW_TASK
          )
    }
    // FLAG_IMMUTABLE exists only from API 23. FLAG_UPDATE_CURRENT makes request code 1 reuse and
    // update the same PendingIntent on every rebuild.
    val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    } else {
      PendingIntent.FLAG_UPDATE_CURRENT
    }
    val pi = PendingIntent.getActivity(this, 1, intent, pendingFlags)

    // "voex_v2" is also the channel of the first notification posted in onStartCommand.
    val channel = if (isCall) "voex_v2" else "other_v1"
    val notification = NotificationCompat.Builder(this, channel).apply {
      setContentTitle(title)
      if (!subText.isNullOrBlank()) {
        setContentText(subText)
      }
      this.setSmallIcon(R.drawable.notification_icon)
      setContentIntent(pi)
      setOngoing(true)
      // The call category and full-screen intent are added only on API 29 and later, and only for
      // call states.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isCall) {
        setCategory(Notification.CATEGORY_CALL)
        setFullScreenIntent(pi, true)
      }
      setPriority(NotificationCompat.PRIORITY_MAX)
      // The hangup action is a broadcast to RoomActionsReceiver, with an action name built from
      // the package name and request code 0. It is present in every state that gets this far.
      addAction(
        R.drawable.ic_call_ended,
        getString(R.string.hangup),
        PendingIntent.getBroadcast(
          this@RoomCallService,
          0,
          RoomActionsReceiver.getStartIntent(this@RoomCallService).apply {
            action = "$packageName.action_room_hangup"
          },
          pendingFlags
        )
      )
      if (isCall) {
        addAction(
          R.drawable.ic_call,
          getString(R.string.open),
          activityPendingIntentBuilder.getRoomActivityPi(this@RoomCallService)
        )
      }
      setShowWhen(false)
    }.build()

    // Calling this after stopForeground(true) from onRoomActivityLifecycle puts the service back
    // in the foreground with the new notification.
    startForeground(ROOM_CALL_SERVICE_NOTIFICATION, notification)

  }

  /**
   * getMyMemoryState fills in the importance of this app's own process. Both foreground and
   * visible count as in the foreground.
   */
  private fun isAppInForeground(): Boolean {
    val appProcessInfo = RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(appProcessInfo)
    return (appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        || appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE)
  }

  /**
   * START_NOT_STICKY means the system does not recreate the service after killing it, so the call
   * notification does not come back on its own.
   */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    if (shared != null) {
      // service already running, no need to double run it
      return START_NOT_STICKY
    }
    // Registered before any subscription, so a second start request during setup returns at the
    // check above.
    shared = this

    // gain foreground!
    startForeground(ROOM_CALL_SERVICE_NOTIFICATION, NotificationCompat.Builder(this, "voex_v2").apply {
      setContentTitle(getString(R.string.voex_init_call))
      this.setSmallIcon(R.drawable.notification_icon)
      setOngoing(true)
      setPriority(NotificationCompat.PRIORITY_MAX)
      // When the app is already on screen, the first notification is posted without sound or
      // vibration.
      if (isAppInForeground()) {
        setNotificationSilent()
      }
    }.build())

    // Disposing first keeps at most one state subscription alive if this code runs again on the
    // same instance.
    roomStateDisposable?.dispose()
    roomStateDisposable = roomController.observeState()
      .applySchedulers()
      .subscribe(
        { roomState ->
          when (val state = roomState.newState.roomState) {
            is RoomState.Creating -> {
              // The local user's own call has no room chat yet, so there is no call info to look
              // up.
            }
            is RoomState.Active -> {
              // The room chat id doubles as the call id, and the host chat owns the call.
              subscribeCallInfo(
                callId = state.roomChatId,
                ownerId = state.hostChatId,
                chatId = state.roomChatId,
                callType = state.type,
              )
            }
            is RoomState.RoomJoining -> {
              // A conference is watched by its call id, which is also its chat id.
              state.callId?.let { callId ->
                subscribeCallInfo(
                  callId = callId,
                  ownerId = state.hostChatId,
                  chatId = callId,
                  callType = VoexCallType.ROOM,
                )
              }
            }
            is RoomState.ReceivedCallOffer -> {
              // The notification is posted right away, before the asynchronous lookup can fill
              // callInfo. The callInfo subscription never rebuilds the notification, so a name
              // only appears on a later rebuild.
              subscribeCallInfo(
                callId = state.roomChatId,
                ownerId = state.hostChatId,
                chatId = state.roomChatId,
                callType = VoexCallType.CALL,
              )
              showCallNotification(state)
            }
            is RoomState.Joining.Synced -> {
              subscribeCallInfo(
                callId = state.joiningMeta.roomChatId,
                ownerId = state.joiningMeta.hostChatId,
                chatId = state.joiningMeta.roomChatId,
                callType = VoexCallType.CALL,
              )
              showCallNotification(state)
            }
            is RoomState.Joining.Connecting -> {
              subscribeCallInfo(
                callId = state.joiningMeta.roomChatId,
                ownerId = state.joiningMeta.hostChatId,
                chatId = state.joiningMeta.roomChatId,
                callType = VoexCallType.CALL,
              )
              showCallNotification(state)
            }
            // A null state changes nothing.
            null -> {
            }
            is RoomState.Idle -> {
              // The room went back to Idle, so the call is over. Only the instance registered in
              // shared stops itself.
              if (shared !== this) {
                return@subscribe
              }
              // stopSelf leads to onDestroy, which sends the hangup message and clears shared.
              stopSelf()
            }
            else -> {
            }
          }
        },
        Timber::e
      )

    // Disposed before the new subscription for the same reason as the state subscription above.
    appPauseDisposable?.dispose()
    // This subscription logs the app's foreground changes and shows the notification on pause.
    appPauseDisposable = appLifecycleEventBus.onAppPause()
      .applySchedulers()
      .subscribe({ foreground ->
        when (foreground) {
          Lifecycle.Event.ON_RESUME -> {
            Timber.d("app in foreground")
          }
          Lifecycle.Event.ON_PAUSE -> {
            Timber.d("app in background")
            // Rebuilds the notification from the controller's current state. If RoomActivity still
            // reports itself in the foreground, showCallNotification returns without posting.
            showCallNotification(roomController.getState()?.roomState)
          }
          else -> {
          }
        }
      }, Timber::e)

    return START_NOT_STICKY
  }

  override fun onDestroy() {
    // Disposing before callInfo is cleared stops a late lookup result from filling it again.
    roomStateDisposable?.dispose()
    appPauseDisposable?.dispose()
    callSubscription?.second?.dispose()
    secondarySubscription?.second?.dispose()

    callInfo = null

    // The hangup is sent on every destroy, including the one that follows an Idle state.
    roomController.accept(UXHangupCallMsg)

    // Cleared last, so start can launch a new instance only once this one has finished tearing
    // down.
    shared = null
  }

  /**
   * Fills the injected fields from the application component. roomController and the other fields
   * must be set before onStartCommand uses them.
   */
  override fun setupServiceComponent() {
    ExpressApp.get(this).appComponent.inject(this)
  }

}
