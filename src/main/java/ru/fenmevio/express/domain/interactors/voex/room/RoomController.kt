/*
 * Runs one voice/video call or conference room at a time as an Elm-style state machine. accept
 * feeds messages to the program, update turns a message and the current state into a new state
 * plus commands, and call runs each command as an Rx Single that reports back as another message.
 * render reacts to each new state: it manages the keep-alive consumer and the database observers,
 * and publishes the state on the event bus. The state has three parts (sessionState, roomState,
 * roomCallState) that move together, and most handlers check all three before acting. Event
 * streams for peer connections, audio devices, new voex chats and active rooms are attached when
 * the state turns active and cleared when it turns inactive. Audio and toast side effects are
 * posted to the main looper.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.widget.Toast
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle
import org.webrtc.SessionDescription
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.rxelm.asStatelessEffect
import ru.fenmevio.express.core_presentation.rxelm.cmds
import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.ErrorMsg
import ru.fenmevio.express.core_presentation.rxelm.program.Idle
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.core_presentation.rxelm.program.None
import ru.fenmevio.express.core_presentation.rxelm.program.Program
import ru.fenmevio.express.core_presentation.rxelm.program.RenderableComponent
import ru.fenmevio.express.core_presentation.rxelm.program.Update
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.websocket.requests.VoexCallsInfoRequest
import ru.fenmevio.express.data.model.websocket.voex.CallAnswer
import ru.fenmevio.express.data.model.websocket.voex.CallBusy
import ru.fenmevio.express.data.model.websocket.voex.CallHangup
import ru.fenmevio.express.data.model.websocket.voex.CallMedia
import ru.fenmevio.express.data.model.websocket.voex.CallMute
import ru.fenmevio.express.data.model.websocket.voex.CallOffer
import ru.fenmevio.express.data.model.websocket.voex.CallSdp
import ru.fenmevio.express.data.model.websocket.voex.CallTerminate
import ru.fenmevio.express.data.model.websocket.voex.VrPublish
import ru.fenmevio.express.data.model.websocket.voex.VrPublisher
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribe
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribeParams
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribeSdpAnswer
import ru.fenmevio.express.data.model.websocket.voex.VrUnpublish
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus
import ru.fenmevio.express.domain.event_bus.RoomPCEvent
import ru.fenmevio.express.domain.event_bus.RoomPCEventBus
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor
import ru.fenmevio.express.domain.interactors.conferences.RoomJoinInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.DefaultAudioManager
import ru.fenmevio.express.domain.interactors.voex.VoExCallAuthorizer
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.managers.RoomKey
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.exceptions.AlreadyHasActiveCallSessionException
import ru.fenmevio.express.exceptions.NotPermittedException
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException
import ru.fenmevio.express.exceptions.RoomJoinConferenceAlreadyEnd
import ru.fenmevio.express.exceptions.RoomJoinNotStartedError
import ru.fenmevio.express.exceptions.SocketFailureException
import ru.fenmevio.express.services.phoenix_client.ActiveRoomsSynchronizer
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumer
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import ru.fenmevio.express.utils.RetryWithDelay
import ru.fenmevio.express.utils.webrtc.AppRTCAudioManager
import ru.fenmevio.express.R
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import unnamed.DispatchFunction4
import unnamed.RxMapper

/**
 * Acts as the program's RenderableComponent: the program calls update and render with states and
 * calls call with commands, and all outside input enters through accept. Besides the program's own
 * state, it holds four Rx disposables for database observers and timers, plus a lazily built
 * connection callback.
 */
class RoomController(
    private val connectionInteractor: ConnectionInteractor,
    private val roomPCEventBus: RoomPCEventBus,
    private val audioManagerEventBus: AudioManagerEventBus,
    internal val activeRoomsSynchronizer: ActiveRoomsSynchronizer,
    internal val context: Context,
    private val program: Program<RoomControllerState>,
    private val audioManager: DefaultAudioManager,
    private val phoenixEventSender: PhoenixEventSender,
    private val phoenixClientsManager: PhoenixClientsManager,
    private val activeRoomsData: ActiveRoomsData,
    private val roomChatInteractor: RoomChatInteractor,
    private val roomControllerEventBus: RoomControllerEventBus,
    private val userStateProvider: UserStateProvider,
    private val voExCallAuthorizer: VoExCallAuthorizer,
    private val keysManager: KeysManager,
    private val roomEventSender: RoomEventSender,
    private val chatsDao: ChatsDao,
    private val profilesInteractor: ProfilesInteractor,
    private val chatMembersDao: ChatMembersDao,
    private val roomPCController: RoomPCController,
    private val uuidUtil: UuidUtil,
    private val sipController: SipController,
    private val phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers,
    private val downloadChatInteractor: DownloadChatInteractor,
    internal val roomJoinInteractor: RoomJoinInteractor,
) : RenderableComponent<RoomControllerState> {
    /**
     * Live observer of the room chat's member list; render creates it only when the room state
     * names a member chat and none is live.
     */
    private var membersDisposable: Disposable? = null
    /**
     * Live observer of the voex chat that the current state points at; render disposes it when no
     * such chat id can be derived.
     */
    private var chatDisposable: Disposable? = null
    /**
     * Pending 15-second timer started by an incoming call offer; replaced on each setIdleTimer
     * call.
     */
    private var idleTimerDisposable: Disposable? = null
    /**
     * Pending 2-minute ringing timer started when the state moves to Joining.Synced; replaced on
     * each setAwaitingTimer call.
     */
    private var awaitingTimerDisposable: Disposable? = null
    /**
     * Holds the event streams that update attaches when the state becomes active, plus short-lived
     * subscriptions from cleanupRoomChats and onSignalingCallMute; update treats an empty set as
     * "streams not attached yet".
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Built once on first use and then reused, so the same instance is passed to addCallback and
     * deleteCallback; it turns socket connect and disconnect into messages for the state machine.
     */
    private val connectionCallback by lazy {
        val scope = IOScope()
        object : ConnectionCallback(scope) {
            override suspend fun onConnected() {
                // Feeds onReconnectHard, which restarts publishing only if the state is in a hard
                // reconnect.
                accept(SocketConnectedMsg)
            }

            override suspend fun onDisconnected() {
                // Feeds onSocketDisconnected, which moves an active call into hard reconnect or a
                // waiting call into its reconnect variant.
                accept(SocketDisconnectedMsg)
            }
        }
    }

    /**
     * Publishes a default state before the program has ever run, so observers of observeState get
     * a value even if no message has arrived yet.
     */
    init {
        roomControllerEventBus.stateChanged(StateChangedMsg(RoomControllerState(), null))
    }

    /**
     * Single entry point for every message, whether it comes from the UI, the timers, the audio
     * listener or the connection callback.
     */
    fun accept(msg: Msg) {
        // Starts the program with a fresh default state whenever it is not running, so the first
        // message after construction also starts the loop.
        if (!program.isRunning()) {
            program.run(this, RoomControllerState())
        }
        program.accept(msg)
    }

    /**
     * Called with each new state. It keeps keep-alive, member and chat observers in line with the
     * room state, then forwards the old and new state to listeners.
     */
    override fun render(newState: RoomControllerState, oldState: RoomControllerState?) {
        // Runs on every render, so the ROOM consumer is added again on each non-idle state and
        // removed on each idle one.
        if (newState.roomState !is RoomState.Idle) {
            phoenixKeepAliveConsumers.addConsumer(PhoenixKeepAliveConsumer.ROOM)
        } else {
            phoenixKeepAliveConsumers.removeConsumer(PhoenixKeepAliveConsumer.ROOM)
        }

        // Only a Joining or Active room has a member chat to watch; every other room state yields
        // null.
        val membersChatId = when (val roomState = newState.roomState) {
            is RoomState.Active -> roomState.roomChatId
            is RoomState.Joining -> roomState.joiningMeta.roomChatId
            else -> null
        }

        // With no chat id any live observer is stopped; with a chat id a new observer is made only
        // when none is live, so a second render with the same id does not subscribe twice.
        if (membersChatId == null) {
            membersDisposable?.dispose()
        } else if (membersDisposable.let { it == null || it.isDisposed }) {
            // The observer here is either null or already disposed, so this dispose only tidies a
            // finished one before it is replaced.
            membersDisposable?.dispose()
            // Each distinct member list becomes a SignalingChatMembersUpdatedMsg holding just the
            // huids, which onChatMembersUpdated uses to update members or end a two-person call.
            membersDisposable = program.addEventObservable(
                chatMembersDao
                    .observeByChatId(membersChatId)
                    .distinctUntilChanged()
                    .onBackpressureLatest()
                    .map { chatMembers -> SignalingChatMembersUpdatedMsg(chatMembers.map { it.huid }) },
            )
        }

        // Wider than the member chat id: a RoomJoining state uses its callId as the chat key, and
        // with no room state the active session's callId is used. onRoomChatUpdated derives the
        // same value to match incoming chat updates.
        val voexChatId = when (val roomState = newState.roomState) {
            is RoomState.ReceivedCallOffer -> roomState.roomChatId
            is RoomState.Joining -> roomState.joiningMeta.roomChatId
            is RoomState.RoomJoining -> roomState.callId
            is RoomState.Active -> roomState.roomChatId
            else -> when (val sessionState = newState.sessionState) {
                is SessionState.Active -> sessionState.callId
                else -> null
            }
        }

        // Same lifecycle as the member observer: stopped when no id can be derived, created only
        // when none is live.
        if (voexChatId == null) {
            chatDisposable?.dispose()
        } else if (chatDisposable.let { it == null || it.isDisposed }) {
            chatDisposable?.dispose()
            // Each distinct chat row becomes a SignalingRoomChatUpdatedMsg with the chat id and
            // its left flag; onRoomChatUpdated ends the call when the watched chat is marked left.
            chatDisposable = program.addEventObservable(
                chatsDao
                    .observeVoexChat(voexChatId)
                    .distinctUntilChanged()
                    .onBackpressureLatest()
                    .map { chat -> SignalingRoomChatUpdatedMsg(chat.chatId, chat.left) },
            )
        }

        // Sent on every render, including the one posted by an incoming offer with the same state
        // passed as both old and new.
        roomControllerEventBus.stateChanged(StateChangedMsg(newState, oldState))
    }

    /**
     * Reduces one message against the current state. Each branch returns an Update with a new
     * state (or null, or Update.idle()) plus commands. After the switch, the result is checked to
     * attach or detach the long-lived event streams.
     */
    override fun update(msg: Msg, state: RoomControllerState): Update<RoomControllerState> {
        val update: Update<RoomControllerState> = when (msg) {
            is UXCreateCallMsg -> {
                // A new call can be started only when no room and no session exist; a second tap
                // while a call is set up is ignored.
                if (state.roomState is RoomState.Idle && state.sessionState is SessionState.Idle) {
                    val myHuid = userStateProvider.getUserHuid()
                    // The caller is always included, and distinct drops repeats: members [a, b]
                    // give [a, b, me]; [a, me] stays [a, me].
                    val members = (msg.members + myHuid).distinct()
                    // The speaker starts on only for a video call while audio is routed to the
                    // earpiece; an audio call or a headset leaves it off.
                    val shouldSpeakerBeOn =
                        msg.media.isVideoOn && audioManager.isDeviceEarpiece()

                    // Starts the audio manager and hooks the device listener before the call
                    // exists, so AMAudioDeviceChanged can arrive during setup.
                    enableVoExSounds()

                    // WaitingForSession has no session yet. The ActiveRoomsSyncCmd result reaches
                    // onActiveRoomsSynced, which either joins a call already running in the host
                    // chat or, if none exists, issues SessionCreateCmd.
                    Update(
                        state.copy(
                            roomState = RoomState.WaitingForSession(
                                hostChatId = msg.hostChatId,
                                media = msg.media.copy(isSpeakerEnabled = shouldSpeakerBeOn),
                                roomMembers = members,
                            ),
                        ),
                        cmds(StartServiceCmd, ActiveRoomsSyncCmd),
                    )
                } else {
                    // Ignored while any room or session is in progress.
                    Update.idle()
                }
            }

            is UXAnswerCallMsg -> {
                // Answering is allowed only while ringing: the room must be synced from the active
                // rooms and the call state must be WaitingForJoin, which carries the callId and
                // offer secret used below.
                if (state.roomState is RoomState.Joining.Synced && state.roomCallState is RoomCallState.WaitingForJoin) {
                    // Done before connecting, because the user is now joining the call rather than
                    // just being notified of it.
                    phoenixClientsManager.resetConnectedForBackgroundUsage()
                    val shouldSpeakerBeOn =
                        msg.media.isVideoOn && audioManager.isDeviceEarpiece()

                    // Ringing stops at once, before the session is connected.
                    stopRingtoneAndSound()

                    val joiningState = state.roomState
                    val roomCallState = state.roomCallState

                    // Blocking database lookup of the user's own ctsId in the room chat; null if
                    // the user is not a stored member, and the connect command then goes without
                    // it.
                    val member = chatMembersDao.getChatMemberBlocking(
                        joiningState.joiningMeta.roomChatId,
                        userStateProvider.getUserHuid(),
                    )?.ctsId

                    // Connecting with a Joining room leads, through SessionConnectCmd and
                    // OnSessionConnectedMsg, to onSessionConnected. That handler publishes the
                    // stream and sends the call answer.
                    Update(
                        state.copy(
                            sessionState = SessionState.Connecting,
                            roomState = RoomState.Joining.Connecting(
                                joiningMeta = joiningState.joiningMeta,
                                media = msg.media.copy(isSpeakerEnabled = shouldSpeakerBeOn),
                            ),
                        ),
                        SessionConnectCmd(
                            ctsId = member,
                            callId = roomCallState.callId,
                            offerSecret = roomCallState.offerSecret,
                        ),
                    )
                } else {
                    Update.idle()
                }
            }

            is UXSwitchAudioMsg -> {
                // Toggling audio works only in an active room; the new value is the opposite of
                // the stored media flag.
                if (state.roomState is RoomState.Active) {
                    val isAudioOn = !state.roomState.media.isAudioOn
                    // The local track is toggled first; the stored state mirrors it at once, and
                    // PCOnLocalMediaTrack later confirms the same value.
                    roomPCController.setAudioEnabled(isAudioOn)

                    Update(
                        state.copy(
                            roomState = state.roomState.copy(
                                media = state.roomState.media.copy(isAudioOn = isAudioOn),
                            ),
                            roomCallState = if (state.roomCallState is RoomCallState.Active) {
                                // Only the stream whose huid is the user's own changes, so the
                                // grid shows the new mute state without waiting for the peer
                                // connection.
                                state.roomCallState.copySealed(
                                    streams = state.roomCallState.streams.map {
                                        if (it.huid == userStateProvider.getUserHuid()) {
                                            it.copy(isAudioOn = isAudioOn)
                                        } else {
                                            it
                                        }
                                    },
                                )
                            } else {
                                state.roomCallState
                            },
                        ),
                        when {
                            // A mute or unmute signal goes out only with an active session and
                            // when media events are turned on; otherwise other members learn the
                            // state from stream status.
                            state.sessionState is SessionState.Active && userStateProvider.getMediaEvents() -> SendVrMuteOrUnmute(
                                chatId = state.roomState.roomChatId,
                                callId = state.sessionState.callId,
                                audioEnabled = isAudioOn,
                            )

                            else -> None
                        },
                    )
                } else {
                    Update.idle()
                }
            }

            is UXSwitchVideoMsg -> {
                if (state.roomState is RoomState.Active) {
                    // Decides whether the video toggle may go ahead. In an active call with
                    // DISABLE_VIDEO_SETTING_MEMBERS_COUNT or more camera streams (screencasts not
                    // counted), only a user whose own video is on may toggle, that is turn it off.
                    // Example: 8 camera streams with mine off gives false; 7 gives true.
                    val videoMembersIsOverThreshold = when (state.roomCallState) {
                        is RoomCallState.Active -> {
                            val videoOnMembers = state.roomCallState.streams.count {
                                it.isVideoOn && !it.isScreencast
                            }

                            if (videoOnMembers >= DISABLE_VIDEO_SETTING_MEMBERS_COUNT) {
                                state.roomCallState.streams.firstOrNull { it.huid == userStateProvider.getUserHuid() }?.isVideoOn == true
                            } else {
                                true
                            }
                        }

                        else -> true
                    }

                    // When the limit blocks the toggle, the else branch logs it, shows a toast and
                    // leaves the state as it is.
                    if (videoMembersIsOverThreshold) {
                        val isVideoOn = !state.roomState.media.isVideoOn
                        // Turning video on while on the earpiece also moves audio to the speaker,
                        // matching the rule used when a call is created or answered.
                        val shouldSetSpeakerOn = isVideoOn && audioManager.isDeviceEarpiece()

                        roomPCController.setVideoEnabled(!state.roomState.media.isVideoOn)

                        if (shouldSetSpeakerOn) {
                            enableSpeaker(true)
                        }

                        // Если у меня еще нет медиапотока (я ожидаю ответ от вк либо у меня в данный момент идет реконнект),
                        // то новый статус видео сразу сохраняется в состояние
                        val isVideoCallState = state.roomCallState !is RoomCallState.WaitingForAnswer && (
                                state.roomCallState !is RoomCallState.Active.Reconnect || !roomPCController.myPCIsNotCreated()
                                )

                        // The speaker flag is forced on only when the toggle above turned the
                        // speaker on; otherwise it keeps its current value.
                        Update(
                            state.copy(
                                roomState = state.roomState.copy(
                                    media = state.roomState.media.copy(
                                        isVideoOn = if (isVideoCallState) {
                                            state.roomState.media.isVideoOn
                                        } else {
                                            !state.roomState.media.isVideoOn
                                        },
                                        isSpeakerEnabled = when {
                                            shouldSetSpeakerOn -> true
                                            else -> state.roomState.media.isSpeakerEnabled
                                        },
                                    ),
                                ),
                            ),
                        )
                    } else {
                        // Shown when the camera-stream limit blocks the toggle.
                        Timber.e("Video user limit exceeded")

                        // Toasts are posted to the main looper, because Android shows them only
                        // from a looper thread.
                        Handler(context.mainLooper).post {
                            Toast.makeText(
                                context,
                                context.getString(R.string.room_call_error_video_user_limit_exceeded),
                                Toast.LENGTH_LONG,
                            ).show()
                        }

                        Update.idle()
                    }
                } else {
                    Update.idle()
                }
            }

            is UXSwitchCameraMsg -> {
                // The camera change is reported back as PCOnCameraSwitched, which updates
                // isSelfVideo; no state changes here.
                if (state.roomState is RoomState.Active) {
                    roomPCController.switchCamera()
                }
                Update.idle()
            }

            is UXSwitchSpeakerMsg -> {
                // Speaker toggling works only in an active room; the audio route is switched on
                // the main thread and the flag is stored at once.
                if (state.roomState is RoomState.Active) {
                    val speakerEnabled = !state.roomState.media.isSpeakerEnabled
                    enableSpeaker(speakerEnabled)

                    Update(
                        state.copy(
                            roomState = state.roomState.copy(
                                media = state.roomState.media.copy(
                                    isSpeakerEnabled = speakerEnabled,
                                ),
                            ),
                        ),
                    )
                } else {
                    Update.idle()
                }
            }

            is UXHangupCallMsg -> {
                // Hangup, terminate and a GSM call share one path; onMsgTerminate uses the message
                // type to choose between hangup, terminate and room leave.
                onMsgTerminate(state, msg)
            }

            is UXTerminateCallMsg -> {
                onMsgTerminate(state, msg)
            }

            is UXTurnOffForeignMediaMsg -> {
                // Needs a fully active call. The mute request names the target huids and the media
                // type string, and the null state leaves local state unchanged.
                if (state.sessionState is SessionState.Active && state.roomState is RoomState.Active && state.roomCallState is RoomCallState.Active) {
                    Update(
                        null,
                        SendCallMuteCmd(
                            huids = msg.huids,
                            mediaType = msg.mediaType.mediaTypeString,
                            callId = state.sessionState.callId,
                            chatId = state.roomState.roomChatId,
                        ),
                    )
                } else {
                    Update.idle()
                }
            }

            is UXGsmCallInProgressMsg -> {
                // An incoming GSM call ends this call like a hangup, and onMsgTerminate also shows
                // a toast for it.
                onMsgTerminate(state, msg)
            }

            is UXHeadphonesPluggedIn -> {
                // Headset changes matter only in an active room: plugging in forces the speaker
                // off, and unplugging turns it back on only for a video call.
                if (state.roomState is RoomState.Active) {
                    when (msg.isPlugged) {
                        true -> {
                            enableSpeaker(false)
                            Update(
                                state.copy(
                                    roomState = state.roomState.copy(
                                        media = state.roomState.media.copy(
                                            isSpeakerEnabled = false,
                                        ),
                                    ),
                                ),
                            )
                        }

                        else -> {
                            if (state.roomState.media.isVideoOn) {
                                enableSpeaker(true)
                                Update(
                                    state.copy(
                                        roomState = state.roomState.copy(
                                            media = state.roomState.media.copy(
                                                isSpeakerEnabled = true,
                                            ),
                                        ),
                                    ),
                                )
                            } else {
                                // Unplugging during an audio-only call keeps the current route.
                                Update.idle()
                            }
                        }
                    }
                } else {
                    Update.idle()
                }
            }

            is UXAcceptConferenceMsg -> {
                // Joining a conference needs a fully idle state, like creating a call.
                if (state.sessionState is SessionState.Idle && state.roomState is RoomState.Idle) {
                    enableVoExSounds()

                    // The join starts with no publishers. SendRoomJoinCmd reports back as
                    // ReplyRoomJoinMsg, and onReplyRoomJoin then moves to RoomJoinSuccess and
                    // syncs active rooms.
                    Update(
                        state.copy(
                            roomState = RoomState.RoomJoining.RoomJoiningStart(
                                callId = msg.callId,
                                hostChatId = msg.hostChatId,
                                publishers = emptyList(),
                                media = msg.media,
                            ),
                        ),
                        cmds(
                            SendRoomJoinCmd(msg.callId, msg.hostChatId),
                        ),
                    )
                } else {
                    Update.idle()
                }
            }

            is UXCallNotAnsweredMsg -> {
                // Sent by the ringing and idle timers. It resets every state part whatever the
                // current state is, after tearing down peer connections and audio.
                roomPCController.disconnectAll()
                stopSounds(state)
                Update(
                    state.copy(
                        sessionState = SessionState.Idle,
                        roomState = RoomState.Idle,
                        roomCallState = RoomCallState.Idle,
                    ),
                )
            }

            is SignalingCallOfferMsg -> {
                // Decides how to handle a new call offer, in order: the user's own offer, a busy
                // SIP call, a busy system audio mode, and finally an idle room.
                when {
                    // An offer sent under the user's own huid is ignored.
                    msg.senderHuid == userStateProvider.getUserHuid() -> {
                        Update.idle()
                    }

                    // An active SIP call answers the offer with busy and leaves local state alone.
                    sipController.state?.isActive() == true -> {
                        Update(
                            null,
                            SendCallBusyCmd(msg.chatId, CallBusy(null)),
                        )
                    }

                    else -> {
                        // This local name hides the audioManager field inside this branch; it
                        // reads the platform AudioManager mode, not the call audio helper.
                        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        when {
                            // If the device is already ringing or in a call, the offer gets a busy
                            // reply.
                            audioManager.mode == AudioManager.MODE_RINGTONE || audioManager.mode == AudioManager.MODE_IN_CALL -> {
                                Update(
                                    null,
                                    SendCallBusyCmd(msg.chatId, CallBusy(null)),
                                )
                            }

                            // Only an idle room can accept an offer; in any other room state the
                            // offer is dropped without a reply.
                            state.roomState is RoomState.Idle -> {
                                // Looks for a known active room tied to the offer's chat.
                                val room = activeRoomsData.findAssociatedRoom(msg.chatId)

                                when {
                                    // A known room with a host chat rings only when the user
                                    // neither created it nor already takes part; otherwise, the
                                    // else branch clears all local call state.
                                    room?.hostChatId != null -> {
                                        if (room.creator != userStateProvider.getUserHuid() && !room.isParticipant) {
                                            val roomChatMembers = chatMembersDao.getChatMembersBlocking(room.roomChatId)
                                            val memberHuids = roomChatMembers.map { it.huid }

                                            // Prepares audio and device tracking before ringing.
                                            enableVoExSounds()

                                            // Posts a render with the state as it is now, which
                                            // runs on the main looper and sends it again to the
                                            // event bus and keep-alive logic.
                                            postToMainThread { render(getState(), getState()) }

                                            // After 2 minutes UXCallNotAnsweredMsg fires only if
                                            // the user is still ringing for this same call;
                                            // answering or leaving changes roomCallState, so the
                                            // check fails.
                                            setAwaitingTimer(2, TimeUnit.MINUTES) {
                                                getState().roomCallState.let {
                                                    it is RoomCallState.WaitingForJoin && it.callId == room.callId
                                                }
                                            }

                                            // Synced carries everything needed to answer later:
                                            // host chat, room chat, room key and the current
                                            // member huids.
                                            Update(
                                                state.copy(
                                                    roomState = RoomState.Joining.Synced(
                                                        joiningMeta = RoomState.Joining.JoiningMeta(
                                                            hostChatId = room.hostChatId,
                                                            roomChatId = room.roomChatId,
                                                            roomKey = RoomKey(room.roomChatId, room.roomKeyId, room.roomKeyBody),
                                                            roomMembers = memberHuids,
                                                        ),
                                                    ),
                                                    roomCallState = RoomCallState.WaitingForJoin(
                                                        room.callId,
                                                        room.creator,
                                                        room.offerSecret,
                                                    ),
                                                ),
                                                StartServiceCmd,
                                            )
                                        } else {
                                            // The room belongs to the user or is already joined,
                                            // so this offer leads to a full local reset.
                                            roomPCController.disconnectAll()
                                            stopCallTimers()
                                            Update(
                                                state.copy(
                                                    sessionState = SessionState.Idle,
                                                    roomState = RoomState.Idle,
                                                    roomCallState = RoomCallState.Idle,
                                                ),
                                            )
                                        }
                                    }

                                    else -> {
                                        // The room is not in the active rooms list yet, so the
                                        // stored chat is checked instead, by a blocking read;
                                        // offers in a chat the user created do not ring.
                                        val chat = chatsDao.getByIdBlocking(msg.chatId)

                                        if (chat?.creator != userStateProvider.getUserHuid()) {
                                            // setIdleTimer sets nothing while the current call
                                            // state is Active. Any earlier idle timer is always
                                            // cancelled.
                                            setIdleTimer(15, TimeUnit.SECONDS) {
                                                // Checked when the timer fires, so a state that has
                                                // since moved on to Joining.Synced or Idle is left
                                                // alone.
                                                getState().roomState is RoomState.ReceivedCallOffer
                                            }

                                            // ReceivedCallOffer waits for the next active-rooms
                                            // sync, where onActiveRoomsSynced turns it into
                                            // Joining.Synced or resets it.
                                            Update(
                                                state.copy(
                                                    roomState = RoomState.ReceivedCallOffer(
                                                        hostChatId = msg.parentChatId,
                                                        roomChatId = msg.chatId,
                                                    ),
                                                ),
                                                StartServiceCmd,
                                            )
                                        } else {
                                            Update.idle()
                                        }
                                    }
                                }
                            }

                            else -> {
                                Update.idle()
                            }
                        }
                    }
                }
            }

            is SignalingCallAnswerMsg -> {
                // Handles a call answer in two ways: an answer from another device of the same
                // user, or an answer to the call this device placed.
                when {
                    // Same huid but a different udid means the call was answered on another device
                    // of this user, so this device leaves the call.
                    msg.senderHuid == userStateProvider.getUserHuid() && msg.senderUdid != userStateProvider.getUserUdid() -> {
                        // Room chat id for the hangup; only Joining and Active rooms have one.
                        val roomChatId = when (state.roomState) {
                            is RoomState.Joining -> {
                                state.roomState.joiningMeta.roomChatId
                            }

                            is RoomState.Active -> {
                                state.roomState.roomChatId
                            }

                            else -> {
                                null
                            }
                        }

                        // The active session's callId wins; while still ringing, the
                        // WaitingForJoin callId is used.
                        val callId = when {
                            state.sessionState is SessionState.Active -> {
                                state.sessionState.callId
                            }

                            state.roomCallState is RoomCallState.WaitingForJoin -> {
                                state.roomCallState.callId
                            }

                            else -> {
                                null
                            }
                        }

                        // Creator of the matching active room, or null if none matches; it is
                        // passed as is in the hangup.
                        val creator = activeRoomsData.rooms.values.firstOrNull { it.callId == callId }?.creator

                        roomPCController.disconnectAll()
                        stopCallTimers()

                        Update(
                            state.copy(
                                sessionState = SessionState.Idle,
                                roomState = RoomState.Idle,
                                roomCallState = RoomCallState.Idle,
                            ),
                            if (state.roomCallState !is RoomCallState.WaitingForJoin && roomChatId != null && callId != null) {
                                SendCallHangupCmd(
                                    roomChatId,
                                    CallHangup(callId, creator, userStateProvider.getUserHuid(), 0L),
                                )
                            } else {
                                None
                            },
                        )
                    }

                    // An answer for the current session's call while this side waits for an
                    // answer, or is in a hard reconnect, starts publishing this side's media.
                    state.sessionState is SessionState.Active &&
                        state.sessionState.callId == msg.callAnswer.callId &&
                        (
                            state.roomCallState is RoomCallState.WaitingForAnswer ||
                                state.roomCallState is RoomCallState.Active.Reconnect.Hard
                            ) &&
                        state.roomState is RoomState.Active -> {
                        // Stops the looping calling sound started by onSendCallOffer.
                        stopRingtoneAndSound()

                        val myHuid = userStateProvider.getUserHuid()

                        // Publishes with the STUN/TURN servers and credentials from the active
                        // session.
                        roomPCController.publishStream(
                            state.roomState.media.isAudioOn,
                            state.roomState.media.isVideoOn,
                            PCServers(
                                state.sessionState.stunServer,
                                state.sessionState.turnServer,
                                state.sessionState.login,
                                state.sessionState.password,
                            ),
                        )

                        // The own stream uses the user's huid as its publisherId until a VR joined
                        // event replaces it with the server's id in updateWithPublishers.
                        val myStream = StreamState(
                            publisherId = myHuid,
                            huid = myHuid,
                            udid = userStateProvider.getUserUdid(),
                            isAudioOn = state.roomState.media.isAudioOn,
                            isVideoOn = state.roomState.media.isVideoOn,
                            audioEnabledTimestamp = 0L,
                            isSelfVideo = roomPCController.myPCFrontCamEnabled(),
                        )

                        // A hard reconnect keeps its call start time and adds the own stream to
                        // the others it already holds; a fresh answer starts the timer now with
                        // only this stream.
                        val callState = if (state.roomCallState is RoomCallState.Active.Reconnect.Hard) {
                            state.roomCallState.copySealed(
                                streams = state.roomCallState.streams + listOf(myStream),
                            )
                        } else {
                            RoomCallState.Active.Normal(
                                callStartTime = System.currentTimeMillis(),
                                streams = listOf(myStream),
                            )
                        }

                        Update(
                            state.copy(
                                roomCallState = callState,
                            ),
                        )
                    }

                    else -> {
                        Update.idle()
                    }
                }
            }

            is SignalingCallHangupMsg -> {
                when {
                    // A hangup under the user's own huid resets local state only if the call is
                    // not yet active; an active call ignores it.
                    msg.callHangup?.callHangupSender == userStateProvider.getUserHuid() && state.roomCallState !is RoomCallState.Active -> {
                        roomPCController.disconnectAll()
                        stopSounds(state)
                        Update(
                            state.copy(
                                sessionState = SessionState.Idle,
                                roomState = RoomState.Idle,
                                roomCallState = RoomCallState.Idle,
                            ),
                        )
                    }

                    else -> {
                        Update.idle()
                    }
                }
            }

            is SignalingCallTerminatedMsg -> {
                // The room is looked up before it is removed below, so its callId and roomChatId
                // can still be compared.
                val room = activeRoomsData.rooms.values.firstOrNull { it.callId == msg.callTerminated.callId }

                val currentCallId = (state.sessionState as? SessionState.Active)?.callId
                val currentRoomChatId = (state.roomState as? RoomState.Joining)?.joiningMeta?.roomChatId

                // The room is dropped from active rooms whether or not it is the current call.
                activeRoomsData.removeRoomByCallId(msg.callTerminated.callId)

                // Room chat cleanup runs in the background; its result is ignored and errors are
                // only logged.
                cleanupRoomChats()

                // Local state is reset only if the terminated room is the current session's call
                // or the room being joined; any other termination only refreshes data.
                if (room != null && (currentCallId == room.callId ||
                        currentRoomChatId == room.roomChatId)
                ) {
                    roomPCController.disconnectAll()
                    stopSounds(state)
                    Update(
                        state.copy(
                            sessionState = SessionState.Idle,
                            roomState = RoomState.Idle,
                            roomCallState = RoomCallState.Idle,
                        ),
                    )
                } else {
                    Update.idle()
                }
            }

            is SignalingCallMuteMsg -> {
                onSignalingCallMute(state, msg)
            }

            is SignalingChatUpdatedMsg -> {
                // A new voex chat in the database leads to a resync of active rooms.
                onActiveRoomsSynced()
            }

            is SignalingRoomChatUpdatedMsg -> {
                onRoomChatUpdated(state, msg)
            }

            is SignalingChatMembersUpdatedMsg -> {
                onChatMembersUpdated(state, msg)
            }

            is SignalingVrJoinedMsg -> {
                onVrJoined(state, msg)
            }

            is SignalingVrPublishedMsg -> {
                onVrPublished(state, msg)
            }

            is SignalingVrMediaMsg -> {
                onVrMedia(state, msg)
            }

            is SignalingVrPublishedScreenMsg -> {
                onVrPublishedScreen(state, msg)
            }

            is SignalingVrUnpublishedMsg -> {
                onVrUnpublished(state, msg)
            }

            is SignalingVrSubscribeSdpOfferMsg -> {
                onVrSubscribeSdpOffer(state, msg)
            }

            is SignalingPublishersListMsg -> {
                onPublishersList(state, msg)
            }

            is SignalingRoomJoinMsg -> {
                onRoomJoin(state, msg)
            }

            is SignalingConferenceCreatedMsg,
            is SignalingConferenceActivatedMsg,
            is SignalingConferenceDeactivatedMsg,
            -> {
                // Each conference lifecycle event leads to the same resync.
                onConferenceUpdated()
            }

            is ReplyCallNewMsg -> {
                onReplyCallNew(state, msg)
            }

            is ReplyCallOfferMsg -> {
                onSendCallOffer(state)
            }

            is ReplyVrPublishMsg -> {
                onReplyVrPublish(state, msg)
            }

            is ReplyVrSubscribeMsg -> {
                onReplyVrSubscribe(state, msg)
            }

            is ReplyVrUnpublishMsg -> {
                onReplyVrUnpublished(state)
            }

            is ReplyRoomJoinMsg -> {
                onReplyRoomJoin(state, msg)
            }

            is SocketDisconnectedMsg -> {
                onSocketDisconnected(state)
            }

            is SocketConnectedMsg -> {
                // A socket reconnect goes to onReconnectHard, which acts only during a hard
                // reconnect.
                onReconnectHard(state)
            }

            is PCOnLocalSdpMsg -> {
                onLocalSdp(state, msg)
            }

            is PCOnIceMsg -> {
                // ICE candidates need no state change here.
                Update.idle()
            }

            is PCOnIceFailedMsg -> {
                onPCIceFailed(state, msg)
            }

            is PCOnStatusMsg -> {
                onPCStatus(state, msg)
            }

            is PCOnStartStreamMsg -> {
                onPCStartStream(state, msg)
            }

            is PCOnForeignStreamStatusMsg -> {
                onPCForeignStreamStatus(state, msg)
            }

            is PCOnLocalStreamStatusMsg -> {
                onPCLocalStreamStatus(state, msg)
            }

            is PCOnLocalMediaTrack -> {
                onLocalMediaTrack(state, msg)
            }

            is PCOnCameraSwitched -> {
                onPCCameraSwitched(state, msg)
            }

            is PCOnRemoteVideoStatus -> {
                onRemoteVideoStatus(state, msg)
            }

            is PCDisableStatsListening -> {
                onPCDisableStatsListening(state, msg)
            }

            is OnActiveRoomsSyncedMsg -> {
                onActiveRoomsSynced(state, msg)
            }

            is OnSessionCreatedMsg -> {
                onSessionCreated(state, msg)
            }

            is OnSessionConnectedMsg -> {
                onSessionConnected(state, msg)
            }

            is OnCallAnsweredMsg -> {
                onCallAnswered(state)
            }

            is AMVolumeUpMsg -> {
                onVolumeUp(state)
            }

            is AMVolumeDownMsg -> {
                onVolumeDown(state)
            }

            is AMAudioDeviceChanged -> {
                onAudioDeviceChanged(msg, state)
            }

            is ErrorMsg -> {
                onError(msg, state)
            }

            else -> {
                Update.idle()
            }
        }

        when {
            // Attaches the long-lived event streams on the first update that produces an active
            // state while the composite is empty, and registers the connection callback at the
            // same time.
            update.updatedState?.isActive == true && compositeDisposable.size() == 0 -> {
                connectionInteractor.addCallback(connectionCallback)

                with(compositeDisposable) {
                    // The composite is already empty here; clear is done before the four streams
                    // are added.
                    clear()
                    // Every new voex chat row becomes SignalingChatUpdatedMsg, which triggers an
                    // active-rooms resync.
                    program
                        .addEventObservable(
                            chatsDao
                                .observeNewVoexChat()
                                .distinctUntilChanged()
                                .onBackpressureLatest()
                                .map { SignalingChatUpdatedMsg },
                        )
                        .addTo(compositeDisposable)

                    // Peer connection events from the bus are turned into messages by the mapper
                    // and fed into the program.
                    program
                        .addEventObservable(
                            roomPCEventBus.observeEvent().map { RxMapper.PC_EVENT_MAPPER.apply(it) as Msg },
                        )
                        .addTo(compositeDisposable)
                    // Audio manager events are turned into messages the same way, such as
                    // AMVolumeUpMsg and AMVolumeDownMsg.
                    program
                        .addEventObservable(
                            audioManagerEventBus.observeEvents().map { DispatchFunction4.AUDIO_EVENT_MAPPER.apply(it) as Msg },
                        )
                        .addTo(compositeDisposable)
                    // drop(1) skips the first value the rooms flow emits, so only later changes
                    // arrive as OnActiveRoomsSyncedMsg.
                    program
                        .addEventObservable(
                            activeRoomsData
                                .getState()
                                .drop(1)
                                .asObservable()
                                .map { OnActiveRoomsSyncedMsg(activeRooms = it) },
                        )
                        .addTo(compositeDisposable)
                }
            }

            // Because && binds tighter than ||, this runs when the new state is inactive, or when
            // the state is unchanged (null) and the old one was inactive. The streams and callback
            // are then released.
            update.updatedState?.isActive == false || update.updatedState == null && !state.isActive -> {
                connectionInteractor.deleteCallback(connectionCallback)
                compositeDisposable.clear()
            }
        }

        return update
    }

    /**
     * Ends the call for any user-side reason. It gathers the ids the current state holds, tears
     * down media and sound, then sends one leave, terminate or hangup command. Two things always
     * happen: the state resets to idle and active rooms are resynced.
     */
    private fun onMsgTerminate(state: RoomControllerState, msg: Msg): Update<RoomControllerState> {
        val hostChatId = when (state.roomState) {
            is RoomState.WaitingForSession -> state.roomState.hostChatId
            is RoomState.Creating -> state.roomState.hostChatId
            is RoomState.Joining -> state.roomState.joiningMeta.hostChatId
            is RoomState.Active -> state.roomState.hostChatId
            else -> null
        }
        // Blocking read of the host chat type; null when there is no host chat.
        val hostChatType = hostChatId?.let { chatsDao.getChatTypeBlocking(it) }

        val roomChatId = when (state.roomState) {
            is RoomState.Joining -> state.roomState.joiningMeta.roomChatId
            is RoomState.Active -> state.roomState.roomChatId
            else -> null
        }

        // Priority order: the active session, then a ringing call, then a room being joined.
        val callId = when {
            state.sessionState is SessionState.Active -> state.sessionState.callId
            state.roomCallState is RoomCallState.WaitingForJoin -> state.roomCallState.callId
            state.roomState is RoomState.RoomJoining -> state.roomState.callId
            else -> null
        }

        // Creator of the matching room, or null if the call is not in active rooms.
        val creator = activeRoomsData.rooms.values.firstOrNull { it.callId == callId }?.creator

        val roomMembers = when (state.roomState) {
            is RoomState.WaitingForSession -> state.roomState.roomMembers
            is RoomState.Creating -> state.roomState.roomMembers
            is RoomState.Joining -> state.roomState.joiningMeta.roomMembers
            is RoomState.Active -> state.roomState.roomMembers
            else -> emptyList()
        }

        // A GSM interruption shows a toast, using the state before the reset so that showToast
        // still sees a non-idle room.
        val isGsmCall = msg is UXGsmCallInProgressMsg
        if (isGsmCall) {
            showToast(state, context.getText(R.string.call_gsm_call_started).toString())
        }

        // Peer connections close before the hangup sound is played in stopSounds.
        roomPCController.disconnectAll()
        stopSounds(state)

        // Room-type calls and rooms still joining always send a room leave. Other calls need both
        // ids and then follow the message type; with no ids, no command is sent.
        val command = when {
            callId != null && (
                state.roomState is RoomState.Active && state.roomState.type == VoexCallType.ROOM ||
                    state.roomState is RoomState.RoomJoining
                ) -> {
                SendRoomLeaveCmd(callId)
            }

            roomChatId != null && callId != null -> {
                when {
                    msg is UXHangupCallMsg || isGsmCall -> {
                        // В личном чате на двоих звонок завершается для обоих участников
                        if (hostChatType == "chat" && roomMembers.size == 2) {
                            SendCallTerminateCmd(roomChatId, callId)
                        } else {
                            SendCallHangupCmd(
                                roomChatId,
                                CallHangup(callId, creator, userStateProvider.getUserHuid(), 0L),
                            )
                        }
                    }

                    msg is UXTerminateCallMsg -> {
                        // An explicit terminate drops the room from active rooms at once and
                        // cleans room chats before the command is sent.
                        activeRoomsData.removeRoomByCallId(callId)
                        cleanupRoomChats()
                        SendCallTerminateCmd(roomChatId, callId)
                    }

                    else -> None
                }
            }

            else -> None
        }

        // Both commands are issued: None is passed through cmds as a no-op, and the resync lets
        // other rooms show their current state.
        return Update(
            state.copy(
                sessionState = SessionState.Idle,
                roomState = RoomState.Idle,
                roomCallState = RoomCallState.Idle,
            ),
            listOf(command, ActiveRoomsSyncCmd).cmds(),
        )
    }

    /**
     * Handles a failed command, based on msg.cmd. Setup failures reset the call, but keep a
     * received offer so a later sync can still ring. Signaling failures are ignored during a hard
     * reconnect and reset the call otherwise. A subscribe failure is ignored, and any other
     * failure resets with a generic error toast.
     */
    private fun onError(msg: ErrorMsg, state: RoomControllerState): Update<RoomControllerState> {
        // A missing host, a client that is not connected, a socket failure or a socket timeout all
        // count as network errors.
        val isConnectionError =
            msg.error is UnknownHostException ||
                msg.error is PhoenixClientNotConnectedException ||
                msg.error is SocketFailureException ||
                msg.error is SocketTimeoutException

        // Commands that set up a call or a session.
        return when (msg.cmd) {
            is ActiveRoomsSyncCmd, is SessionCreateCmd, is SessionConnectCmd, is SendCallNewCmd,
            is SendCallOfferCmd, is StartServiceCmd,
            -> {
                stopSounds(state)

                val errorMsgRes = when {
                    // A sync that fails because the client is not connected, while an offer is
                    // pending, shows no toast.
                    msg.cmd is ActiveRoomsSyncCmd &&
                        msg.error is PhoenixClientNotConnectedException &&
                        state.roomState is RoomState.ReceivedCallOffer -> null

                    isConnectionError -> R.string.network_error
                    msg.error is AlreadyHasActiveCallSessionException ->
                        R.string.room_call_error_call_already_started

                    else -> null
                }
                // The toast shows only when a message was chosen, and only while the room was not
                // idle.
                errorMsgRes?.let { resId ->
                    val errorMessage = context.getString(resId)
                    showToast(state, errorMessage)
                }

                roomPCController.disconnectAll()

                // ReceivedCallOffer is kept as is, so the next successful sync can still turn it
                // into ringing; every other room state becomes Idle.
                Update(
                    state.copy(
                        sessionState = SessionState.Idle,
                        roomState = when (state.roomState) {
                            is RoomState.ReceivedCallOffer -> state.roomState.copy()
                            else -> RoomState.Idle
                        },
                        roomCallState = RoomCallState.Idle,
                    ),
                )
            }

            is SendCallAnswerCmd, is SendCallHangupCmd, is SendCallTerminateCmd, is SendCallMuteCmd,
            is SendVrPublishCmd, is SendVrUnpublishCmd, is SendVrSubscribeSdpAnswerCmd,
            is SendRoomJoinCmd,
            -> {
                // Commands sent during a call.
                when {
                    // During a hard reconnect, network errors are expected; SocketConnectedMsg
                    // restarts the flow, so the state is left alone.
                    state.roomCallState is RoomCallState.Active.Reconnect.Hard && isConnectionError -> {
                        Update.idle()
                    }

                    else -> {
                        stopSounds(state)

                        // At most one toast: network first, then the room-join errors by type; any
                        // other error shows no toast.
                        when {
                            isConnectionError -> {
                                showToast(state, context.getString(R.string.network_error))
                            }

                            msg.error is AlreadyHasActiveCallSessionException -> {
                                showToast(
                                    state,
                                    context.getString(R.string.room_call_error_call_already_started),
                                )
                            }

                            msg.error is RoomJoinConferenceAlreadyEnd -> {
                                showToast(
                                    state,
                                    context.getString(R.string.conference_call_error_conference_already_end),
                                )
                            }

                            msg.error is RoomJoinNotStartedError -> {
                                showToast(
                                    state,
                                    context.getString(R.string.conference_call_error_not_started),
                                )
                            }

                            msg.error is NotPermittedException -> {
                                showToast(
                                    state,
                                    context.getString(R.string.conference_call_error_not_permitted),
                                )
                            }
                        }

                        roomPCController.disconnectAll()

                        Update(
                            state.copy(
                                sessionState = SessionState.Idle,
                                roomState = RoomState.Idle,
                                roomCallState = RoomCallState.Idle,
                            ),
                        )
                    }
                }
            }

            is SendVrSubscribeCmd -> {
                // A failed subscribe leaves the call running, and ICE failure handling can
                // subscribe again later.
                Update.idle()
            }

            else -> {
                // Any other failed command resets the call with a generic error toast.
                stopSounds(state)

                showToast(state, context.getString(R.string.error_unexpected_error))

                Update(
                    state.copy(
                        sessionState = SessionState.Idle,
                        roomState = RoomState.Idle,
                        roomCallState = RoomCallState.Idle,
                    ),
                )
            }
        }
    }

    /**
     * Tracks whether audio goes to a headset; wired and Bluetooth devices both count.
     */
    private fun onAudioDeviceChanged(
        msg: AMAudioDeviceChanged,
        state: RoomControllerState,
    ): Update<RoomControllerState> {
        return when {
            state.roomState is RoomState.Active -> {
                Update(
                    state.copy(
                        roomState = state.roomState.copy(
                            media = state.roomState.media.copy(
                                isHeadsetOn = msg.selectedDevice in listOf(
                                    AppRTCAudioManager.AudioDevice.WIRED_HEADSET,
                                    AppRTCAudioManager.AudioDevice.BLUETOOTH,
                                ),
                            ),
                        ),
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Runs when the call info shows the call was answered. An active room with a host chat then
     * rejoins the running call in that chat as a Joining.Connecting room.
     */
    private fun onCallAnswered(state: RoomControllerState): Update<RoomControllerState> {
        return when {
            state.roomState is RoomState.Active && state.roomState.hostChatId != null -> {
                val chatId = state.roomState.hostChatId
                // Finds the running call tied to the host chat; if there is none, or it has no
                // host chat, nothing changes.
                val activeRoom = activeRoomsData.findAssociatedRoomCall(chatId)
                // The user's ctsId in the host chat, not the room chat; it may be null.
                val ctsId = chatMembersDao.getChatMemberBlocking(chatId, userStateProvider.getUserHuid())
                    ?.ctsId

                when {
                    activeRoom?.hostChatId != null -> {
                        val roomChatMembers = chatMembersDao.getChatMembersBlocking(activeRoom.roomChatId)
                        val memberHuids = roomChatMembers.map { it.huid }
                        // The room chat member list is used when it has any huids; an empty list
                        // falls back to the members the room already held.
                        val allRoomMembers = when {
                            memberHuids.isEmpty() -> state.roomState.roomMembers
                            else -> memberHuids
                        }

                        stopRingtoneAndSound()

                        // Connecting again leads through SessionConnectCmd to onSessionConnected,
                        // which publishes and sends an answer for the Joining path.
                        Update(
                            state.copy(
                                sessionState = SessionState.Connecting,
                                roomState = RoomState.Joining.Connecting(
                                    joiningMeta = RoomState.Joining.JoiningMeta(
                                        hostChatId = activeRoom.hostChatId,
                                        roomChatId = activeRoom.roomChatId,
                                        roomKey = RoomKey(
                                            activeRoom.roomChatId,
                                            activeRoom.roomKeyId,
                                            activeRoom.roomKeyBody,
                                        ),
                                        roomMembers = allRoomMembers,
                                    ),
                                    media = state.roomState.media,
                                ),
                            ),
                            SessionConnectCmd(
                                ctsId = ctsId,
                                callId = activeRoom.callId,
                                offerSecret = activeRoom.offerSecret,
                            ),
                        )
                    }

                    else -> {
                        Update.idle()
                    }
                }
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Completes a session connect for either a joined call or a joined conference. Both Connecting
     * room variants carry chat id, room key, members and media under different names, and each is
     * pulled out by its own when.
     */
    private fun onSessionConnected(
        state: RoomControllerState,
        msg: OnSessionConnectedMsg,
    ): Update<RoomControllerState> {
        val chatId = when (state.roomState) {
            is RoomState.Joining.Connecting -> {
                state.roomState.joiningMeta.roomChatId
            }

            is RoomState.RoomJoining.Connecting -> {
                state.roomState.roomChatId
            }

            else -> {
                null
            }
        }

        val roomKey = when (state.roomState) {
            is RoomState.Joining.Connecting -> {
                state.roomState.joiningMeta.roomKey
            }

            is RoomState.RoomJoining.Connecting -> {
                state.roomState.roomKey
            }

            else -> {
                null
            }
        }

        val roomMembers = when (state.roomState) {
            is RoomState.Joining.Connecting -> {
                state.roomState.joiningMeta.roomMembers
            }

            is RoomState.RoomJoining.Connecting -> {
                state.roomState.roomMembers
            }

            else -> {
                null
            }
        }

        val media = when (state.roomState) {
            is RoomState.Joining.Connecting -> {
                state.roomState.media
            }

            is RoomState.RoomJoining.Connecting -> {
                state.roomState.media
            }

            else -> {
                null
            }
        }

        return when {
            // All four values must be present, and the session must still be Connecting; a late or
            // duplicate connect result is ignored.
            state.sessionState is SessionState.Connecting && chatId != null && media != null && roomKey != null && roomMembers != null -> {
                val hostChatId = when (state.roomState) {
                    is RoomState.Joining.Connecting -> {
                        state.roomState.joiningMeta.hostChatId
                    }

                    is RoomState.RoomJoining.Connecting -> {
                        state.roomState.hostChatId
                    }

                    else -> {
                        null
                    }
                }

                val voexSession = msg.voexSession
                val myHuid = userStateProvider.getUserHuid()

                // Publishing starts at once with the new session's servers, before the answer or
                // subscribe commands are sent.
                roomPCController.publishStream(
                    audio = media.isAudioOn,
                    video = media.isVideoOn,
                    PCServers(
                        stunList = voexSession.stunServer,
                        turnList = voexSession.turnServer,
                        login = voexSession.login,
                        password = voexSession.password,
                    ),
                )

                // For a conference, each publisher already known from the join gets its own
                // subscribe command; a joined call has none yet.
                val subscribeCmds = when (state.roomState) {
                    is RoomState.RoomJoining.Connecting -> {
                        state.roomState.publishers.map { publisher ->
                            SendVrSubscribeCmd(
                                chatId = state.roomState.roomChatId,
                                vrSubscribe = subscribeParams(state.roomState.callId, publisher.id),
                            )
                        }
                    }

                    else -> {
                        emptyList()
                    }
                }

                // The own stream takes its flags from the stored media, including isSelfVideo,
                // unlike the answer paths that read the front camera state.
                val ownStream = StreamState(
                    publisherId = myHuid,
                    huid = myHuid,
                    udid = userStateProvider.getUserUdid(),
                    isAudioOn = media.isAudioOn,
                    isVideoOn = media.isVideoOn,
                    audioEnabledTimestamp = 0L,
                    isSelfVideo = media.isSelfVideo,
                )

                // Known conference publishers become streams at once, so the grid shows them
                // before their subscriptions finish.
                val foreignStreams = when (state.roomState) {
                    is RoomState.RoomJoining.Connecting -> {
                        state.roomState.publishers.map { publisher ->
                            publisher.toStreamState()
                        }
                    }

                    else -> {
                        emptyList()
                    }
                }

                // Applies the stored speaker choice now that the call is live.
                enableSpeaker(media.isSpeakerEnabled)

                // The type chosen here later decides between the CALL and ROOM paths in hangup,
                // reconnect and stopSounds.
                val roomType = when (state.roomState) {
                    is RoomState.RoomJoining -> VoexCallType.ROOM
                    else -> VoexCallType.CALL
                }

                // All three state parts switch together to active, and the call timer starts now.
                Update(
                    state.copy(
                        sessionState = SessionState.Active(
                            callId = voexSession.callId,
                            offerSecret = voexSession.offerSecret,
                            login = voexSession.login,
                            password = voexSession.password,
                            stunServer = voexSession.stunServer,
                            turnServer = voexSession.turnServer,
                        ),
                        roomState = RoomState.Active(
                            hostChatId = hostChatId,
                            roomChatId = chatId,
                            roomKey = roomKey,
                            roomMembers = roomMembers,
                            media = media,
                            type = roomType,
                        ),
                        roomCallState = RoomCallState.Active.Normal(
                            System.currentTimeMillis(),
                            listOf(ownStream) + foreignStreams,
                        ),
                    ),
                    when (state.roomState) {
                        is RoomState.Joining.Connecting -> {
                            // A joined call answers with the session callId and a new random id; a
                            // conference sends its subscribe commands instead.
                            cmds(
                                SendCallAnswerCmd(
                                    chatId,
                                    CallAnswer(
                                        voexSession.callId,
                                        uuidUtil.random(),
                                    ),
                                ),
                            )
                        }

                        else -> {
                            subscribeCmds.cmds()
                        }
                    },
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Second step of creating a call. A session created while the room waits for it becomes the
     * active session, and the room moves to Creating. SendCallNewCmd then reports back as
     * ReplyCallNewMsg.
     */
    private fun onSessionCreated(
        state: RoomControllerState,
        msg: OnSessionCreatedMsg,
    ): Update<RoomControllerState> {
        // A session result arriving in any other state is dropped.
        return if (state.sessionState is SessionState.Creating &&
            state.roomState is RoomState.WaitingForSession
        ) {
            val voexSession = msg.voexSession

            Update(
                state.copy(
                    sessionState = SessionState.Active(
                        callId = voexSession.callId,
                        offerSecret = voexSession.offerSecret,
                        login = voexSession.login,
                        password = voexSession.password,
                        stunServer = voexSession.stunServer,
                        turnServer = voexSession.turnServer,
                    ),
                    roomState = RoomState.Creating(
                        hostChatId = state.roomState.hostChatId,
                        media = state.roomState.media,
                        roomMembers = state.roomState.roomMembers,
                    ),
                ),
                SendCallNewCmd(
                    callId = voexSession.callId,
                    offerSecret = voexSession.offerSecret,
                    members = state.roomState.roomMembers,
                    chatId = state.roomState.hostChatId,
                ).cmds(),
            )
        } else {
            Update.idle()
        }
    }

    /**
     * Handles a remote mute request. Only a chat admin other than the user can turn off the user's
     * mic or camera; the admin's name is then fetched and shown in a toast. State is never changed
     * here; the track change comes back through peer connection events.
     */
    private fun onSignalingCallMute(
        state: RoomControllerState,
        msg: SignalingCallMuteMsg,
    ): Update<RoomControllerState> {
        return if (state.roomState is RoomState.Active && state.roomCallState is RoomCallState.Active) {
            // Blocking lookup of the sender in the room chat.
            val member = chatMembersDao.getChatMemberBlocking(
                state.roomState.roomChatId,
                msg.senderHuid ?: "",
            )

            if (member?.isAdmin == true && !userStateProvider.isMyHuid(msg.senderHuid)) {
                val mediaType = MediaType.fromStringType(msg.callMute.mediaType)

                // Unknown media types change nothing and show no toast.
                when (mediaType) {
                    MediaType.MIC -> roomPCController.setAudioEnabled(false)
                    MediaType.CAMERA -> roomPCController.setVideoEnabled(false)
                    else -> { }
                }

                // The name lookup runs on IO schedulers and is kept in the composite; errors are
                // only logged.
                msg.senderHuid?.let { senderHuid ->
                    profilesInteractor.getMemberProfile(
                        state.roomState.roomChatId,
                        senderHuid,
                    ).map { it.get().name }
                        .applyIoSchedulers()
                        .subscribe(
                            { name ->
                                when (mediaType) {
                                    MediaType.MIC -> {
                                        showToast(
                                            state,
                                            context.getString(R.string.notification_micro_mute_control, name),
                                        )
                                    }

                                    MediaType.CAMERA -> {
                                        showToast(
                                            state,
                                            context.getString(R.string.notification_camera_mute_control, name),
                                        )
                                    }

                                    else -> {}
                                }
                            },
                            { e -> Timber.e("Error getting member name for media disabler: $e") },
                        )
                        .addTo(compositeDisposable)
                }
            }

            Update.idle()
        } else {
            Update.idle()
        }
    }

    /**
     * Applies a new room chat member list. For an active personal call, only one remaining member
     * means the other side left, and the call is terminated. Otherwise the member list is stored
     * in the Active or Joining room.
     */
    private fun onChatMembersUpdated(
        state: RoomControllerState,
        msg: SignalingChatMembersUpdatedMsg,
    ): Update<RoomControllerState> {
        val chatId = when (state.roomState) {
            is RoomState.Joining -> {
                state.roomState.joiningMeta.roomChatId
            }

            is RoomState.Active -> {
                state.roomState.roomChatId
            }

            else -> {
                null
            }
        }
        val callId = when {
            state.sessionState is SessionState.Active -> {
                state.sessionState.callId
            }

            state.roomCallState is RoomCallState.WaitingForJoin -> {
                state.roomCallState.callId
            }

            else -> {
                null
            }
        }
        val hostChatId = when (state.roomState) {
            is RoomState.WaitingForSession -> {
                state.roomState.hostChatId
            }

            is RoomState.Creating -> {
                state.roomState.hostChatId
            }

            is RoomState.Joining -> {
                state.roomState.joiningMeta.hostChatId
            }

            is RoomState.Active -> {
                state.roomState.hostChatId
            }

            else -> {
                null
            }
        }
        // True when the host chat type is "chat" and exactly one huid is left; for example, in a
        // two-person chat where the other person leaves, the list shrinks from 2 to 1.
        val isPersonalCallEnded = hostChatId
            ?.let { chatsDao.getChatTypeBlocking(it) } == "chat" && msg.membersHuids.size == 1

        return when (state.roomState) {
            is RoomState.Active -> {
                when {
                    // Ends the call only if both ids are known; otherwise the member list is just
                    // updated.
                    isPersonalCallEnded && chatId != null && callId != null -> {
                        roomPCController.disconnectAll()
                        stopCallTimers()

                        Update(
                            state.copy(
                                sessionState = SessionState.Idle,
                                roomState = RoomState.Idle,
                                roomCallState = RoomCallState.Idle,
                            ),
                            SendCallTerminateCmd(chatId = chatId, callId = callId),
                        )
                    }

                    else -> {
                        Update(
                            state.copy(
                                roomState = state.roomState.copy(roomMembers = msg.membersHuids),
                            ),
                        )
                    }
                }
            }

            is RoomState.Joining -> {
                val updatedJoiningMeta = state.roomState.joiningMeta.copy(
                    roomMembers = msg.membersHuids,
                )

                // Both Joining variants keep their own type, and only the member list in
                // joiningMeta changes.
                val updatedRoomState = when (state.roomState) {
                    is RoomState.Joining.Synced -> {
                        state.roomState.copy(
                            joiningMeta = updatedJoiningMeta,
                        )
                    }

                    is RoomState.Joining.Connecting -> {
                        state.roomState.copy(
                            joiningMeta = updatedJoiningMeta,
                        )
                    }
                }

                Update(
                    state.copy(
                        roomState = updatedRoomState,
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Any chat change leads to a fresh active-rooms sync, whose result arrives as
     * OnActiveRoomsSyncedMsg.
     */
    private fun onActiveRoomsSynced(): Update<RoomControllerState> {
        return Update(null, ActiveRoomsSyncCmd)
    }

    private fun onConferenceUpdated(): Update<RoomControllerState> {
        return Update(null, ActiveRoomsSyncCmd)
    }

    /**
     * The publisher list counts as initial, so its ids feed the video-limit check in
     * hasTooManyVideos.
     */
    private fun onPublishersList(
        state: RoomControllerState,
        msg: SignalingPublishersListMsg,
    ): Update<RoomControllerState> {
        return updateWithPublishers(
            state = state,
            callId = msg.publishersList.callId,
            publishers = msg.publishersList.publishers,
            isInitialPublishers = true,
        )
    }

    /**
     * Reacts to a change in the watched voex chat. If it is the current call's chat and it has
     * been left, the call resets; any other change only resyncs.
     */
    private fun onRoomChatUpdated(
        state: RoomControllerState,
        msg: SignalingRoomChatUpdatedMsg,
    ): Update<RoomControllerState> {
        // Derived the same way as render's chat observer, so the chat ids match.
        val connectedRoomChatId = when (val roomState = state.roomState) {
            is RoomState.ReceivedCallOffer -> {
                roomState.roomChatId
            }

            is RoomState.Joining -> {
                roomState.joiningMeta.roomChatId
            }

            is RoomState.RoomJoining -> {
                roomState.callId
            }

            is RoomState.Active -> {
                roomState.roomChatId
            }

            else -> {
                when (val sessionState = state.sessionState) {
                    is SessionState.Active -> sessionState.callId
                    else -> null
                }
            }
        }

        return when {
            connectedRoomChatId == msg.chatId && msg.isLeft -> {
                roomPCController.disconnectAll()
                stopCallTimers()

                Update(
                    state.copy(
                        sessionState = SessionState.Idle,
                        roomState = RoomState.Idle,
                        roomCallState = RoomCallState.Idle,
                    ),
                )
            }

            else -> {
                onActiveRoomsSynced()
            }
        }
    }

    /**
     * Handles a room join event. A join by the same user from another udid makes this device
     * leave. A join for the current call while waiting or in hard reconnect publishes the user's
     * media, as the call-answer path does.
     */
    private fun onRoomJoin(
        state: RoomControllerState,
        msg: SignalingRoomJoinMsg,
    ): Update<RoomControllerState> {
        val isMyUuid = msg.roomJoinEvent.huid == userStateProvider.getUserHuid()
        val isWrongUuid = msg.roomJoinEvent.udid != userStateProvider.getUserUdid()

        return when {
            isMyUuid && isWrongUuid -> {
                val chatId = when (state.roomState) {
                    is RoomState.Joining -> {
                        state.roomState.joiningMeta.roomChatId
                    }

                    is RoomState.Active -> {
                        state.roomState.roomChatId
                    }

                    else -> {
                        null
                    }
                }

                val callId = when {
                    state.sessionState is SessionState.Active -> {
                        state.sessionState.callId
                    }

                    state.roomCallState is RoomCallState.WaitingForJoin -> {
                        state.roomCallState.callId
                    }

                    else -> {
                        null
                    }
                }

                val creator = activeRoomsData.rooms.values.firstOrNull { it.callId == callId }?.creator

                roomPCController.disconnectAll()
                stopCallTimers()

                Update(
                    state.copy(
                        sessionState = SessionState.Idle,
                        roomState = RoomState.Idle,
                        roomCallState = RoomCallState.Idle,
                    ),
                    when {
                        // No hangup is sent while only ringing, or when either id is missing.
                        state.roomCallState !is RoomCallState.WaitingForJoin && chatId != null && callId != null -> {
                            SendCallHangupCmd(
                                chatId,
                                CallHangup(callId, creator, userStateProvider.getUserHuid(), 0L),
                            )
                        }

                        else -> {
                            None
                        }
                    },
                )
            }

            state.sessionState is SessionState.Active &&
                state.sessionState.callId == msg.roomJoinEvent.callId &&
                (state.roomCallState is RoomCallState.WaitingForAnswer || state.roomCallState is RoomCallState.Active.Reconnect.Hard) &&
                state.roomState is RoomState.Active -> {
                stopRingtoneAndSound()

                val myHuid = userStateProvider.getUserHuid()

                roomPCController.publishStream(
                    state.roomState.media.isAudioOn,
                    state.roomState.media.isVideoOn,
                    PCServers(
                        state.sessionState.stunServer,
                        state.sessionState.turnServer,
                        state.sessionState.login,
                        state.sessionState.password,
                    ),
                )

                val myStream = StreamState(
                    publisherId = myHuid,
                    huid = myHuid,
                    udid = userStateProvider.getUserUdid(),
                    isAudioOn = state.roomState.media.isAudioOn,
                    isVideoOn = state.roomState.media.isVideoOn,
                    audioEnabledTimestamp = 0L,
                    isSelfVideo = roomPCController.myPCFrontCamEnabled(),
                )

                // A hard reconnect keeps its start time and other streams; otherwise the call
                // timer starts now with only the own stream.
                val callState = if (state.roomCallState is RoomCallState.Active.Reconnect.Hard) {
                    state.roomCallState.copySealed(
                        streams = state.roomCallState.streams + listOf(myStream),
                    )
                } else {
                    RoomCallState.Active.Normal(
                        callStartTime = System.currentTimeMillis(),
                        streams = listOf(myStream),
                    )
                }

                Update(
                    state.copy(roomCallState = callState),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * The server's join event gives both the initial publishers and the id under which this device
     * publishes; updateWithPublishers moves the own stream to that id.
     */
    private fun onVrJoined(
        state: RoomControllerState,
        msg: SignalingVrJoinedMsg,
    ): Update<RoomControllerState> {
        return updateWithPublishers(
            state = state,
            callId = msg.vrJoinedEvent.callId,
            publishers = msg.vrJoinedEvent.publishers,
            isInitialPublishers = true,
            screenPublisherId = msg.vrJoinedEvent.id,
        )
    }

    /**
     * Applies a remote publisher's media flags. A null audio or video field keeps the stream's
     * current value, and the user's own stream is never changed here.
     */
    private fun onVrMedia(
        state: RoomControllerState,
        msg: SignalingVrMediaMsg,
    ): Update<RoomControllerState> {
        return when {
            state.sessionState is SessionState.Active &&
                state.roomState is RoomState.Active &&
                state.roomCallState is RoomCallState.Active -> {
                when {
                    // Events for another call are ignored.
                    state.sessionState.callId != msg.vrMediaEvent.callId -> {
                        Update.idle()
                    }

                    else -> {
                        Update(
                            state.copy(
                                roomCallState = state.roomCallState.copySealed(
                                    streams = state.roomCallState.streams.map {
                                        if (it.publisherId == msg.vrMediaEvent.publisherId && it.huid != userStateProvider.getUserHuid()) {
                                            // Stats tracking gets the same combined values stored
                                            // in the stream.
                                            roomPCController.updateStats(
                                                publisherId = msg.vrMediaEvent.publisherId,
                                                audioEnabled = msg.vrMediaEvent.audio ?: it.isAudioOn,
                                                videoEnabled = msg.vrMediaEvent.video ?: it.isVideoOn,
                                            )

                                            it.copy(
                                                isAudioOn = msg.vrMediaEvent.audio ?: it.isAudioOn,
                                                isVideoOn = msg.vrMediaEvent.video ?: it.isVideoOn,
                                            )
                                        } else {
                                            it
                                        }
                                    },
                                ),
                            ),
                        )
                    }
                }
            }

            else -> {
                Update.idle()
            }
        }
    }

    private fun onVrPublished(
        state: RoomControllerState,
        msg: SignalingVrPublishedMsg,
    ): Update<RoomControllerState> {
        return updateWithPublishers(
            state = state,
            callId = msg.vrPublishedEvent.callId,
            publishers = msg.vrPublishedEvent.publishers,
        )
    }

    private fun onVrPublishedScreen(
        state: RoomControllerState,
        msg: SignalingVrPublishedScreenMsg,
    ): Update<RoomControllerState> {
        return updateWithPublishers(
            state = state,
            callId = msg.vrPublishedScreenEvent.callId,
            publishers = msg.vrPublishedScreenEvent.publishers,
        )
    }

    /**
     * The media server offers a new SDP for a publisher. The old subscriber connection is closed
     * and a fresh subscribe is sent; the reply comes back through onReplyVrSubscribe.
     */
    private fun onVrSubscribeSdpOffer(
        state: RoomControllerState,
        msg: SignalingVrSubscribeSdpOfferMsg,
    ): Update<RoomControllerState> {
        // A safe cast, so a non-active session gives null and never matches the event's callId.
        val sessionState = state.sessionState as? SessionState.Active

        return when {
            sessionState?.callId == msg.vrSubscribeSdpOfferEvent.callId &&
                state.roomState is RoomState.Active &&
                state.roomCallState is RoomCallState.Active -> {
                roomPCController.disconnect(msg.vrSubscribeSdpOfferEvent.publisherId)
                Update(
                    null,
                    SendVrSubscribeCmd(
                        chatId = state.roomState.roomChatId,
                        vrSubscribe = subscribeParams(
                            msg.vrSubscribeSdpOfferEvent.callId,
                            msg.vrSubscribeSdpOfferEvent.publisherId,
                        ),
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * A publisher left. Its streams are removed and its peer connection is closed; this runs even
     * when the event is for another call, since no callId is checked.
     */
    private fun onVrUnpublished(
        state: RoomControllerState,
        msg: SignalingVrUnpublishedMsg,
    ): Update<RoomControllerState> {
        return when {
            state.sessionState is SessionState.Active &&
                state.roomState is RoomState.Active &&
                state.roomCallState is RoomCallState.Active -> {
                val streams = state.roomCallState.streams.toMutableList()

                streams.removeAll { it.publisherId == msg.vrUnpublishedEvent.publisherId }
                roomPCController.disconnect(msg.vrUnpublishedEvent.publisherId)

                Update(
                    state.copy(
                        roomCallState = state.roomCallState.copySealed(
                            streams = streams,
                        ),
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * The server created the call chat. The room key is saved, the room becomes an active CALL
     * with that chat, and the call offer is sent. The offer reply leads to onSendCallOffer.
     */
    private fun onReplyCallNew(
        state: RoomControllerState,
        msg: ReplyCallNewMsg,
    ): Update<RoomControllerState> {
        return when {
            state.sessionState is SessionState.Active &&
                state.roomState is RoomState.Creating -> {
                val voexKeys = msg.callNewReply.voexKeys
                // Without a chat id the reply is dropped and the state stays Creating.
                val chatId = msg.callNewReply.chatCreatedEvent.chat.id
                    ?: return Update.idle()
                val roomKey = RoomKey(chatId, voexKeys.voexPubKeyId, voexKeys.voexPubKey)

                // The key is stored before the state refers to it.
                keysManager.saveRoomKeys(listOf(roomKey))

                enableSpeaker(state.roomState.media.isSpeakerEnabled)

                Update(
                    state.copy(
                        roomState = RoomState.Active(
                            hostChatId = state.roomState.hostChatId,
                            roomChatId = chatId,
                            roomKey = roomKey,
                            roomMembers = state.roomState.roomMembers,
                            media = state.roomState.media,
                            type = VoexCallType.CALL,
                        ),
                        roomCallState = RoomCallState.SendCallOffer,
                    ),
                    SendCallOfferCmd(
                        chatId = chatId,
                        callOffer = CallOffer(
                            media = CallMedia(
                                isAudio = state.roomState.media.isAudioOn,
                                isVideo = state.roomState.media.isVideoOn,
                            ),
                            callId = state.sessionState.callId,
                            callOfferSender = userStateProvider.getUserHuid(),
                            offerSecret = state.sessionState.offerSecret,
                        ),
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * After the offer is accepted, the looping calling sound starts, local media is published and
     * the call waits for an answer.
     */
    private fun onSendCallOffer(state: RoomControllerState): Update<RoomControllerState> {
        return when {
            state.roomCallState is RoomCallState.SendCallOffer -> {
                postToMainThread { audioManager.playSound(R.raw.voex_calling, true, 0) }

                val roomState = state.roomState as? RoomState.Active
                val media = roomState?.media

                // Published without STUN/TURN servers; if the room is not active, both audio and
                // video are off.
                roomPCController.publishStream(media?.isAudioOn ?: false, media?.isVideoOn ?: false)

                Update(
                    state.copy(
                        roomCallState = RoomCallState.WaitingForAnswer.Normal(),
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Applies the server's SDP answer to the user's own publishing connection; a null publisher id
     * with true selects the own connection. No state change.
     */
    private fun onReplyVrPublish(
        state: RoomControllerState,
        msg: ReplyVrPublishMsg,
    ): Update<RoomControllerState> {
        when {
            state.sessionState is SessionState.Active &&
                state.roomState is RoomState.Active &&
                state.roomCallState is RoomCallState.Active -> {
                val sdp = msg.vrPublishReply.sdp
                // Both the type and the SDP text must be present, or nothing is applied.
                if (sdp?.type != null && sdp.sdp != null) {
                    val answer = toSessionDescription(
                        sdp.type,
                        sdp.sdp,
                    )
                    roomPCController.setRemoteDescription(null, true, answer)
                }
            }

            else -> { }
        }

        return Update.idle()
    }

    /**
     * Creates the subscriber connection for a publisher and applies the server's SDP to it; the
     * reply must belong to the active session's call.
     */
    private fun onReplyVrSubscribe(
        state: RoomControllerState,
        msg: ReplyVrSubscribeMsg,
    ): Update<RoomControllerState> {
        when {
            state.sessionState is SessionState.Active &&
                state.sessionState.callId == msg.vrSubscribeReply.callId &&
                state.roomState is RoomState.Active &&
                state.roomCallState is RoomCallState.Active -> {
                val publisherId = msg.vrSubscribeReply.publisherId
                val sdp = msg.vrSubscribeReply.sdp

                // The subscriber connection is created first, then the description is set for the
                // same publisher id.
                roomPCController.subscribeStream(
                    publisherId,
                    PCServers(
                        state.sessionState.stunServer,
                        state.sessionState.turnServer,
                        state.sessionState.login,
                        state.sessionState.password,
                    ),
                )

                if (sdp?.type != null && sdp.sdp != null) {
                    val answer = toSessionDescription(sdp.type, sdp.sdp)
                    roomPCController.setRemoteDescription(publisherId, false, answer)
                }
            }

            else -> { }
        }

        return Update.idle()
    }

    /**
     * The unpublish is confirmed during a reconnect. A soft reconnect, or a hard reconnect in a
     * conference, publishes again directly. A hard-reconnect call sends a fresh answer, and the
     * Hard branches of the call-answer and room-join handlers then publish.
     */
    private fun onReplyVrUnpublished(
        state: RoomControllerState,
    ): Update<RoomControllerState> {
        return when {
            state.roomState is RoomState.Active &&
                state.sessionState is SessionState.Active &&
                state.roomCallState is RoomCallState.Active.Reconnect -> {
                when (state.roomCallState) {
                    is RoomCallState.Active.Reconnect.Soft -> {
                        reconnectPublish(state)
                    }

                    is RoomCallState.Active.Reconnect.Hard -> {
                        when (state.roomState.type) {
                            VoexCallType.CALL -> {
                                Update(
                                    null,
                                    SendCallAnswerCmd(
                                        state.roomState.roomChatId,
                                        CallAnswer(
                                            state.sessionState.callId,
                                            uuidUtil.random(),
                                        ),
                                    ),
                                )
                            }

                            VoexCallType.ROOM -> {
                                reconnectPublish(state)
                            }
                        }
                    }
                }
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Merges a publisher list into the active call's streams, for the same callId only. New
     * foreign publishers become streams and get subscribe commands, the initial publisher ids are
     * stored for the video-limit check, and stats tracking is updated for every stream.
     */
    private fun updateWithPublishers(
        state: RoomControllerState,
        callId: String?,
        publishers: List<VrPublisher>,
        isInitialPublishers: Boolean = false,
        screenPublisherId: String? = null,
    ): Update<RoomControllerState> {
        return when {
            state.sessionState is SessionState.Active &&
                state.roomState is RoomState.Active &&
                state.roomCallState is RoomCallState.Active -> {
                when {
                    state.sessionState.callId != callId -> {
                        Update.idle()
                    }

                    else -> {
                        // Repeated entries are dropped. A publisher is skipped if a stream already
                        // has its id, or if its display contains the user's huid; for example,
                        // with streams [p1], publishers [p1, p2, mine] leave only p2.
                        val publishersToSubscribe = publishers.distinct().filter { publisher ->
                            val streamExists = state.roomCallState.streams.any { it.publisherId == publisher.id }
                            val huidWithoutMe = publisher.display
                                .contains(userStateProvider.getUserHuid())

                            !streamExists && !huidWithoutMe
                        }

                        val subscribeCmds = publishersToSubscribe.map {
                            SendVrSubscribeCmd(
                                chatId = state.roomState.roomChatId,
                                vrSubscribe = subscribeParams(state.sessionState.callId, it.id),
                            )
                        }

                        var newStreams = state.roomCallState.streams + publishersToSubscribe.map {
                            it.toStreamState()
                        }

                        // Initial ids are stored only for join or list events that bring at least
                        // one publisher; otherwise null is passed to copySealed.
                        val initialPublishers = when {
                            isInitialPublishers && publishers.isNotEmpty() -> {
                                publishers.map { it.id }
                            }

                            else -> {
                                null
                            }
                        }

                        // Only the join event passes this id; every stream with the user's huid
                        // gets the server-assigned publisher id, so later events keyed by
                        // publisherId find it.
                        if (screenPublisherId != null) {
                            val myHuid = userStateProvider.getUserHuid()
                            newStreams = newStreams.map {
                                when {
                                    it.huid == myHuid -> it.copy(publisherId = screenPublisherId)
                                    else -> it
                                }
                            }
                        }

                        // Screencasts count as video for stats tracking even when isVideoOn is
                        // false.
                        newStreams.forEach { stream ->
                            roomPCController.updateStats(
                                publisherId = stream.publisherId,
                                audioEnabled = stream.isAudioOn,
                                videoEnabled = stream.isVideoOn || stream.isScreencast,
                            )
                        }

                        Update(
                            state.copy(
                                roomCallState = state.roomCallState.copySealed(
                                    streams = newStreams,
                                    initialPublishers = initialPublishers,
                                ),
                            ),
                            subscribeCmds.cmds(),
                        )
                    }
                }
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Handles the room join reply. During a hard reconnect it starts the unpublish and republish
     * cycle. On a first join it records the call id and secret from the reply, starts the service
     * and syncs rooms, so onActiveRoomsSynced can connect.
     */
    private fun onReplyRoomJoin(
        state: RoomControllerState,
        msg: ReplyRoomJoinMsg,
    ): Update<RoomControllerState> {
        return when {
            state.roomCallState is RoomCallState.Active.Reconnect.Hard &&
                state.roomState is RoomState.Active &&
                state.sessionState is SessionState.Active -> {
                Update(
                    null,
                    SendVrUnpublishCmd(
                        chatId = state.roomState.roomChatId,
                        vrUnpublish = VrUnpublish(
                            callId = state.sessionState.callId,
                        ),
                    ),
                )
            }

            state.roomState is RoomState.RoomJoining.RoomJoiningStart -> {
                Update(
                    state.copy(
                        roomState = RoomState.RoomJoining.RoomJoinSuccess(
                            callId = msg.roomJoinReply.callId,
                            hostChatId = state.roomState.hostChatId,
                            offerSecret = msg.roomJoinReply.offerSecret,
                            media = state.roomState.media,
                            publishers = state.roomState.publishers,
                        ),
                        roomCallState = RoomCallState.WaitingForAnswer.Normal(),
                    ),
                    cmds(
                        StartServiceCmd,
                        ActiveRoomsSyncCmd,
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Publishes the user's media again after a reconnect and adds the own stream only if none with
     * publisherId equal to the user's huid exists. A stream renamed to a server id does not match
     * this check.
     */
    private fun reconnectPublish(
        state: RoomControllerState,
    ): Update<RoomControllerState> {
        return when {
            state.roomState is RoomState.Active &&
                state.sessionState is SessionState.Active &&
                state.roomCallState is RoomCallState.Active.Reconnect -> {
                val myHuid = userStateProvider.getUserHuid()

                roomPCController.publishStream(
                    state.roomState.media.isAudioOn,
                    state.roomState.media.isVideoOn,
                    PCServers(
                        state.sessionState.stunServer,
                        state.sessionState.turnServer,
                        state.sessionState.login,
                        state.sessionState.password,
                    ),
                )

                // Define if we have already pc publish
                val myStream = state.roomCallState.streams.firstOrNull { it.publisherId == myHuid }

                if (myStream == null) {
                    Update(
                        state.copy(
                            roomCallState = state.roomCallState.copySealed(
                                streams = state.roomCallState.streams + listOf(
                                    StreamState(
                                        publisherId = myHuid,
                                        huid = myHuid,
                                        udid = userStateProvider.getUserUdid(),
                                        isAudioOn = state.roomState.media.isAudioOn,
                                        isVideoOn = state.roomState.media.isVideoOn,
                                        audioEnabledTimestamp = 0L,
                                        isSelfVideo = roomPCController.myPCFrontCamEnabled(),
                                    ),
                                ),
                            ),
                        ),
                    )
                } else {
                    Update.idle()
                }
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * On socket loss, an active call goes to a hard reconnect that keeps its start time and drops
     * every stream, and a call waiting for an answer goes to its reconnect variant. Repeated
     * losses are ignored.
     */
    private fun onSocketDisconnected(state: RoomControllerState): Update<RoomControllerState> {
        return when {
            state.roomCallState is RoomCallState.Active &&
                state.roomState is RoomState.Active &&
                state.sessionState is SessionState.Active -> {
                when (state.roomCallState) {
                    is RoomCallState.Active.Reconnect.Hard -> {
                        Update.idle()
                    }

                    else -> {
                        roomPCController.disconnectAll()

                        Update(
                            state.copy(
                                roomCallState = RoomCallState.Active.Reconnect.Hard(
                                    callStartTime = state.roomCallState.callStartTime,
                                    streams = emptyList(),
                                ),
                            ),
                        )
                    }
                }
            }

            state.roomCallState is RoomCallState.WaitingForAnswer -> {
                when (state.roomCallState) {
                    is RoomCallState.WaitingForAnswer.Reconnect -> {
                        Update.idle()
                    }

                    else -> {
                        roomPCController.disconnectAll()

                        Update(
                            state.copy(
                                roomCallState = RoomCallState.WaitingForAnswer.Reconnect(),
                            ),
                        )
                    }
                }
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * When the socket returns, a hard-reconnect call sends VR unpublish, while a conference first
     * joins the room again with no group chat. Both lead to onReplyVrUnpublished.
     */
    private fun onReconnectHard(state: RoomControllerState): Update<RoomControllerState> {
        return when {
            state.roomCallState is RoomCallState.Active.Reconnect.Hard &&
                state.roomState is RoomState.Active &&
                state.sessionState is SessionState.Active -> {
                when (state.roomState.type) {
                    VoexCallType.CALL -> {
                        Update(
                            null,
                            SendVrUnpublishCmd(
                                chatId = state.roomState.roomChatId,
                                vrUnpublish = VrUnpublish(state.sessionState.callId),
                            ),
                        )
                    }

                    VoexCallType.ROOM -> {
                        Update(
                            null,
                            SendRoomJoinCmd(
                                callId = state.sessionState.callId,
                                groupChatId = null,
                            ),
                        )
                    }
                }
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * ICE failure on the user's own connection closes it, marks the own stream disconnected and
     * enters a soft reconnect through unpublish. Failure on a foreign connection resubscribes to
     * that publisher unless a hard reconnect is running.
     */
    private fun onPCIceFailed(
        state: RoomControllerState,
        msg: PCOnIceFailedMsg,
    ): Update<RoomControllerState> {
        return when {
            state.roomCallState is RoomCallState.Active &&
                state.roomState is RoomState.Active &&
                state.sessionState is SessionState.Active -> {
                val myHuid = userStateProvider.getUserHuid()

                when (msg.publisherId) {
                    myHuid -> {
                        // Only the user's own connection closes; subscriptions stay.
                        roomPCController.disconnectMy()

                        val streams = state.roomCallState.streams.map { stream ->
                            if (stream.publisherId == myHuid) {
                                stream.copy(
                                    pcStatus = PeerConnectionStatus.DISCONNECTED,
                                    isAudioOn = false,
                                    isVideoOn = false,
                                )
                            } else {
                                stream
                            }
                        }

                        Update(
                            state.copy(
                                roomCallState = RoomCallState.Active.Reconnect.Soft(
                                    callStartTime = state.roomCallState.callStartTime,
                                    streams = streams,
                                ),
                            ),
                            SendVrUnpublishCmd(
                                chatId = state.roomState.roomChatId,
                                vrUnpublish = VrUnpublish(state.sessionState.callId),
                            ),
                        )
                    }

                    else -> {
                        when (state.roomCallState) {
                            is RoomCallState.Active.Reconnect.Hard -> {
                                Update.idle()
                            }

                            else -> {
                                roomPCController.disconnect(msg.publisherId)

                                Update(
                                    null,
                                    SendVrSubscribeCmd(
                                        chatId = state.roomState.roomChatId,
                                        vrSubscribe = subscribeParams(
                                            state.sessionState.callId,
                                            msg.publisherId,
                                        ),
                                    ),
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Records a peer connection status on the matching stream. Streams are matched by publisherId
     * or huid, so the user's own stream matches by huid even after its publisher id was replaced.
     */
    private fun onPCStatus(
        state: RoomControllerState,
        msg: PCOnStatusMsg,
    ): Update<RoomControllerState> {
        return when {
            state.roomCallState is RoomCallState.Active -> {
                val streams = state.roomCallState.streams.toMutableList().map { stream ->
                    when {
                        stream.publisherId == msg.publisherId || stream.huid == msg.publisherId -> {
                            // A disconnected stream also shows audio and video as off.
                            if (msg.pcStatus == PeerConnectionStatus.DISCONNECTED) {
                                stream.copy(
                                    pcStatus = msg.pcStatus,
                                    isAudioOn = false,
                                    isVideoOn = false,
                                )
                            } else {
                                stream.copy(pcStatus = msg.pcStatus)
                            }
                        }

                        else -> {
                            stream
                        }
                    }
                }

                val roomCallState = when (state.roomCallState) {
                    is RoomCallState.Active.Reconnect.Soft, is RoomCallState.Active.Reconnect.Hard -> {
                        // During either reconnect, only a CONNECTED status for the user's own
                        // connection brings the call back to Normal, keeping the original start
                        // time.
                        val isMyStatus = msg.pcStatus == PeerConnectionStatus.CONNECTED &&
                            msg.publisherId == userStateProvider.getUserHuid()

                        when {
                            isMyStatus -> {
                                RoomCallState.Active.Normal(
                                    callStartTime = state.roomCallState.callStartTime,
                                    streams = streams,
                                )
                            }

                            else -> {
                                state.roomCallState.copySealed(streams = streams)
                            }
                        }
                    }

                    else -> {
                        state.roomCallState.copySealed(streams = streams)
                    }
                }

                Update(
                    state.copy(
                        roomCallState = roomCallState,
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * A stream's renderers are ready. The old sinks are reset and disabled before new ones are
     * stored, so no stale sink keeps rendering. The own stream takes the local sink and media
     * flags; a foreign stream takes the remote sink.
     */
    private fun onPCStartStream(
        state: RoomControllerState,
        msg: PCOnStartStreamMsg,
    ): Update<RoomControllerState> {
        return when {
            state.roomCallState is RoomCallState.Active -> {
                val streams = state.roomCallState.streams.toMutableList().map { stream ->
                    when {
                        stream.publisherId == msg.publisherId ||
                            stream.huid == msg.publisherId
                        -> {
                            stream.localSink?.let {
                                it.resetTarget()
                                it.setVideoDisabled()
                            }

                            stream.remoteSink?.let {
                                it.resetTarget()
                                it.setVideoDisabled()
                            }

                            when {
                                stream.huid == userStateProvider.getUserHuid() -> {
                                    stream.copy(
                                        localSink = msg.localSink,
                                        context = msg.renderContext,
                                        isAudioOn = msg.localAudio,
                                        isVideoOn = msg.localVideo,
                                    )
                                }

                                else -> {
                                    stream.copy(
                                        remoteSink = msg.remoteSink,
                                        context = msg.renderContext,
                                    )
                                }
                            }
                        }

                        else -> {
                            stream
                        }
                    }
                }

                // If the limit is hit, the user's own video is turned off and the initial list is
                // emptied, so the check cannot fire again for later streams.
                val hasTooManyVideos = hasTooManyVideos(msg.publisherId, streams, state.roomCallState.initialPublishers)

                if (hasTooManyVideos) {
                    Timber.d("Disabled self video when stream limit")

                    if (state.roomState is RoomState.Active) {
                        roomPCController.setVideoEnabled(false)
                    }
                }

                Update(
                    state.copy(
                        roomCallState = state.roomCallState.copySealed(
                            streams = streams,
                            initialPublishers = if (hasTooManyVideos) emptyList() else null,
                        ),
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Updates a foreign stream's talking flag, stats and flags. Audio comes from this event only
     * when media events are off, since otherwise onVrMedia sets it. Video follows the remote
     * sink's flag when a sink exists.
     */
    private fun onPCForeignStreamStatus(
        state: RoomControllerState,
        msg: PCOnForeignStreamStatusMsg,
    ): Update<RoomControllerState> {
        return when {
            state.roomCallState is RoomCallState.Active -> {
                val streams = state.roomCallState.streams.toMutableList().map { stream ->
                    when {
                        stream.publisherId == msg.publisherId -> {
                            stream.copy(
                                isAudioOn = if (userStateProvider.getMediaEvents()) stream.isAudioOn else msg.audio,
                                isVideoOn = stream.remoteSink?.videoEnabled ?: stream.isVideoOn,
                                isTalking = msg.isTalking,
                                audioEnabledTimestamp = msg.audioEnabledTimestamp,
                                connectionStats = msg.connectionStats,
                            )
                        }

                        else -> {
                            stream
                        }
                    }
                }

                // Applies the same video-limit check as onPCStartStream, and clears the initial
                // list when it fires.
                val hasTooManyVideos = hasTooManyVideos(msg.publisherId, streams, state.roomCallState.initialPublishers)

                if (hasTooManyVideos) {
                    Timber.d("Disabled self video when stream limit")

                    if (state.roomState is RoomState.Active) {
                        roomPCController.setVideoEnabled(false)
                    }
                }

                Update(
                    state.copy(
                        roomCallState = state.roomCallState.copySealed(
                            streams = streams,
                            initialPublishers = if (hasTooManyVideos) emptyList() else null,
                        ),
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * True only when the user's own video is on, the publisher is one of the initial ones, and
     * more than DISABLE_VIDEO_SETTING_MEMBERS_COUNT streams have video. The count includes the
     * user's own stream: 9 streams with video gives true; 8 gives false.
     */
    private fun hasTooManyVideos(publisherId: String?, streams: List<StreamState>, initialPublishers: List<String>): Boolean {
        return if (streams.firstOrNull { it.huid == userStateProvider.getUserHuid() }?.isVideoOn == true && initialPublishers.contains(publisherId)) {
            streams.count { it.isVideoOn } > DISABLE_VIDEO_SETTING_MEMBERS_COUNT
        } else {
            false
        }
    }

    /**
     * Copies the talking flag and connection stats onto every stream whose huid is the user's own.
     */
    private fun onPCLocalStreamStatus(
        state: RoomControllerState,
        msg: PCOnLocalStreamStatusMsg,
    ): Update<RoomControllerState> {
        return when {
            state.roomCallState is RoomCallState.Active -> {
                val streams = state.roomCallState.streams.toMutableList().map { stream ->
                    when {
                        stream.huid == userStateProvider.getUserHuid() -> {
                            stream.copy(
                                isTalking = msg.isTalking,
                                connectionStats = msg.connectionStats,
                            )
                        }

                        else -> {
                            stream
                        }
                    }
                }

                Update(
                    state.copy(
                        roomCallState = state.roomCallState.copySealed(
                            streams = streams,
                        ),
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Sends a locally generated SDP. For the user's own connection it is a publish offer with the
     * current media; for a foreign publisher it is the subscribe answer.
     */
    private fun onLocalSdp(
        state: RoomControllerState,
        msg: PCOnLocalSdpMsg,
    ): Update<RoomControllerState> {
        return when {
            state.sessionState is SessionState.Active &&
                state.roomState is RoomState.Active &&
                state.roomCallState is RoomCallState.Active -> {
                Update(
                    null,
                    when (msg.publisherId) {
                        userStateProvider.getUserHuid() -> {
                            SendVrPublishCmd(
                                chatId = state.roomState.roomChatId,
                                vrPublish = VrPublish(
                                    callId = state.sessionState.callId,
                                    media = state.roomState.media.toSignalingCallMedia(),
                                    sdp = CallSdp.Sdp("offer", msg.sdp.description),
                                ),
                            )
                        }

                        else -> {
                            SendVrSubscribeSdpAnswerCmd(
                                chatId = state.roomState.roomChatId,
                                vrSubscribeSdpAnswer = VrSubscribeSdpAnswer(
                                    callId = state.sessionState.callId,
                                    publisherId = msg.publisherId,
                                    sdp = CallSdp.Sdp("answer", msg.sdp.description),
                                ),
                            )
                        }
                    },
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Confirms a local track change. In an active call, the media flags and the own stream are
     * updated. While waiting for an answer, a video track creates the preview stream that the
     * waiting screen shows.
     */
    private fun onLocalMediaTrack(
        state: RoomControllerState,
        msg: PCOnLocalMediaTrack,
    ): Update<RoomControllerState> {
        return when {
            state.roomState is RoomState.Active &&
                state.roomCallState is RoomCallState.Active &&
                msg.publisherId == userStateProvider.getUserHuid() -> {
                val (media, streams) = when (msg.type) {
                    RoomPCEvent.OnLocalMediaTrack.Type.AUDIO -> {
                        val media = state.roomState.media.copy(isAudioOn = msg.enabled)
                        val streams = state.roomCallState.streams.map {
                            when {
                                it.huid == userStateProvider.getUserHuid() -> {
                                    it.copy(isAudioOn = msg.enabled)
                                }

                                else -> {
                                    it
                                }
                            }
                        }

                        media to streams
                    }

                    RoomPCEvent.OnLocalMediaTrack.Type.VIDEO -> {
                        // The camera facing is read again so the stored mirror flag matches the
                        // track that was just turned on.
                        val frontCamEnabled = roomPCController.myPCFrontCamEnabled()
                        val media = state.roomState.media.copy(isVideoOn = msg.enabled, isSelfVideo = frontCamEnabled)
                        val streams = state.roomCallState.streams.map {
                            when {
                                it.huid == userStateProvider.getUserHuid() -> {
                                    it.copy(isVideoOn = msg.enabled, isSelfVideo = frontCamEnabled)
                                }

                                else -> {
                                    it
                                }
                            }
                        }

                        media to streams
                    }
                }

                Update(
                    state.copy(
                        roomState = state.roomState.copy(
                            media = media,
                        ),
                        roomCallState = state.roomCallState.copySealed(
                            streams = streams,
                        ),
                    ),
                )
            }

            state.roomCallState is RoomCallState.WaitingForAnswer &&
                msg.type == RoomPCEvent.OnLocalMediaTrack.Type.VIDEO -> {
                // A preview stream only: audio off, an empty udid and a mirrored front camera; it
                // is kept apart from the stream list as myStreamState.
                val streamState = StreamState(
                    publisherId = msg.publisherId,
                    huid = msg.publisherId,
                    udid = "",
                    localSink = msg.sink,
                    context = msg.renderContext,
                    isAudioOn = false,
                    isVideoOn = msg.enabled,
                    isSelfVideo = true,
                )
                when (state.roomCallState) {
                    is RoomCallState.WaitingForAnswer.Reconnect -> {
                        Update(
                            state.copy(
                                roomCallState = state.roomCallState.copy(myStreamState = streamState),
                            ),
                        )
                    }

                    is RoomCallState.WaitingForAnswer.Normal -> {
                        Update(
                            state.copy(
                                roomCallState = state.roomCallState.copy(myStreamState = streamState),
                            ),
                        )
                    }
                }
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Stores a remote publisher's video flag as reported by its connection.
     */
    private fun onRemoteVideoStatus(
        state: RoomControllerState,
        msg: PCOnRemoteVideoStatus,
    ): Update<RoomControllerState> {
        return when {
            state.roomState is RoomState.Active &&
                state.roomCallState is RoomCallState.Active -> {
                val streams = state.roomCallState.streams.map {
                    when {
                        it.publisherId == msg.publisherId -> {
                            it.copy(isVideoOn = msg.enabled)
                        }

                        else -> {
                            it
                        }
                    }
                }

                Update(
                    state.copy(
                        roomCallState = state.roomCallState.copySealed(
                            streams = streams,
                        ),
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Stores which camera the user now uses, in the active stream list or in the waiting preview
     * stream; a missing preview stays null.
     */
    private fun onPCCameraSwitched(
        state: RoomControllerState,
        msg: PCOnCameraSwitched,
    ): Update<RoomControllerState> {
        val myHuid = userStateProvider.getUserHuid()

        return when {
            state.roomState is RoomState.Active &&
                state.roomCallState is RoomCallState.Active &&
                msg.publisherId == myHuid -> {
                val roomState = state.roomState.copy(
                    media = state.roomState.media.copy(isSelfVideo = msg.isFrontCamera),
                )

                val streams = state.roomCallState.streams.map {
                    when {
                        it.huid == myHuid -> {
                            it.copy(isSelfVideo = msg.isFrontCamera)
                        }

                        else -> {
                            it
                        }
                    }
                }

                Update(
                    state.copy(
                        roomState = roomState,
                        roomCallState = state.roomCallState.copySealed(
                            streams = streams,
                        ),
                    ),
                )
            }

            state.roomState is RoomState.Active &&
                state.roomCallState is RoomCallState.WaitingForAnswer &&
                msg.publisherId == myHuid -> {
                when (state.roomCallState) {
                    is RoomCallState.WaitingForAnswer.Normal -> {
                        val stream = state.roomCallState.myStreamState?.copy(
                            isSelfVideo = msg.isFrontCamera,
                        )

                        Update(
                            state.copy(
                                roomCallState = state.roomCallState.copy(stream),
                            ),
                        )
                    }

                    is RoomCallState.WaitingForAnswer.Reconnect -> {
                        val stream = state.roomCallState.myStreamState?.copy(
                            isSelfVideo = msg.isFrontCamera,
                        )

                        Update(
                            state.copy(
                                roomCallState = state.roomCallState.copy(stream),
                            ),
                        )
                    }
                }
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Stats listening stopped for a stream, so its talking flag and stats are cleared. With isMy
     * set, streams are matched by huid; otherwise by publisherId.
     */
    private fun onPCDisableStatsListening(
        state: RoomControllerState,
        msg: PCDisableStatsListening
    ): Update<RoomControllerState> {
        return when {
            state.roomState is RoomState.Active &&
                state.roomCallState is RoomCallState.Active -> {
                val streams = state.roomCallState.streams.map { streamState ->
                    val id = if (msg.isMy) streamState.huid else streamState.publisherId
                    when {
                        id == msg.publisherId -> {
                            streamState.copy(
                                isTalking = false,
                                connectionStats = ConnectionStats(),
                            )
                        }

                        else -> { streamState }
                    }
                }

                Update(
                    state.copy(
                        roomCallState = state.roomCallState.copySealed(
                            streams = streams,
                        ),
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * While ringing, a volume key silences the ringtone and marks the ringing call muted; in any
     * other state it does nothing here.
     */
    private fun onVolumeUp(state: RoomControllerState): Update<RoomControllerState> =
        when {
            state.roomCallState is RoomCallState.WaitingForJoin -> {
                stopRingtoneAndSound()
                Update(
                    state.copy(
                        roomCallState = state.roomCallState.copy(muted = true),
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }

    /**
     * Same as volume up: either key silences ringing.
     */
    private fun onVolumeDown(state: RoomControllerState): Update<RoomControllerState> =
        when {
            state.roomCallState is RoomCallState.WaitingForJoin -> {
                stopRingtoneAndSound()
                Update(
                    state.copy(
                        roomCallState = state.roomCallState.copy(muted = true),
                    ),
                )
            }

            else -> {
                Update.idle()
            }
        }

    /**
     * Reacts to new active-rooms data. A call that disappeared from the list ends. A successful
     * conference join connects, once its chat is stored. A new call either joins a call already
     * running in the host chat or creates a session. A pending offer starts ringing or is dropped.
     */
    private fun onActiveRoomsSynced(
        state: RoomControllerState,
        msg: OnActiveRoomsSyncedMsg,
    ): Update<RoomControllerState> {
        return when {
            // With && binding tighter than ||, this means an Active room or a Joining room whose
            // chat id is missing from the synced rooms.
            state.roomState is RoomState.Active &&
                !msg.activeRooms.containsKey(state.roomState.roomChatId) ||
                state.roomState is RoomState.Joining &&
                !msg.activeRooms.containsKey(state.roomState.joiningMeta.roomChatId) -> {
                roomPCController.disconnectAll()
                stopCallTimers()
                Update(
                    state.copy(
                        sessionState = SessionState.Idle,
                        roomState = RoomState.Idle,
                        roomCallState = RoomCallState.Idle,
                    ),
                )
            }

            state.roomState is RoomState.RoomJoining.RoomJoinSuccess -> {
                val activeRoom = activeRoomsData.findAssociatedRoomByCallId(
                    state.roomState.callId,
                )

                when {
                    activeRoom != null -> {
                        // Blocking read of the room chat; the name notwithstanding, this is the
                        // chat row, not a member.
                        val selfChatMember = chatsDao.getByIdBlocking(activeRoom.roomChatId)
                        if (selfChatMember != null) {
                            val chatMemberHuids = chatMembersDao
                                .getChatMembersBlocking(selfChatMember.chatId)
                                .map { it.huid }

                            stopRingtoneAndSound()

                            Update(
                                state.copy(
                                    sessionState = SessionState.Connecting,
                                    roomState = RoomState.RoomJoining.Connecting(
                                        callId = activeRoom.callId,
                                        hostChatId = activeRoom.hostChatId,
                                        offerSecret = activeRoom.offerSecret,
                                        media = state.roomState.media,
                                        publishers = state.roomState.publishers,
                                        roomChatId = activeRoom.roomChatId,
                                        roomKey = RoomKey(
                                            activeRoom.roomChatId,
                                            activeRoom.roomKeyId,
                                            activeRoom.roomKeyBody,
                                        ),
                                        roomMembers = chatMemberHuids,
                                    ),
                                ),
                                SessionConnectCmd(
                                    callId = activeRoom.callId,
                                    offerSecret = activeRoom.offerSecret,
                                ),
                            )
                        } else {
                            // The chat is not stored yet, so it is loaded; a later sync can then
                            // take the connect branch above.
                            Update(
                                null,
                                LoadRoomChatCmd(
                                    chatId = activeRoom.roomChatId,
                                ),
                            )
                        }
                    }

                    else -> {
                        Update.idle()
                    }
                }
            }

            // A new call being set up, or an active call whose answer wait lost its socket; both
            // check the host chat for a running call.
            state.roomState is RoomState.WaitingForSession ||
                state.roomState is RoomState.Active && state.roomCallState is RoomCallState.WaitingForAnswer.Reconnect -> {
                val chatId = when (state.roomState) {
                    is RoomState.WaitingForSession -> {
                        state.roomState.hostChatId
                    }

                    else -> {
                        // Shadows the outer state name inside this branch only; the cast holds
                        // because the branch condition allows only WaitingForSession or Active.
                        val state = state.roomState as RoomState.Active

                        state.hostChatId
                    }
                }
                // A null host chat skips the lookup.
                val activeRoom = chatId?.let(activeRoomsData::findAssociatedRoomCall)
                when {
                    // Another call is already running in this chat, so the user joins it instead
                    // of starting a second one; for example, two users who tap call in the same
                    // chat end up in one call.
                    activeRoom?.hostChatId != null -> {
                        val ctsId = chatMembersDao.getChatMemberBlocking(
                            activeRoom.hostChatId,
                            userStateProvider.getUserHuid(),
                        )?.ctsId
                        val roomChatMembers =
                            chatMembersDao.getChatMembersBlocking(activeRoom.roomChatId)
                        val memberHuids = roomChatMembers.map { it.huid }
                        // The room chat's members are used when known; an empty list falls back to
                        // the room's own members.
                        val allRoomMembers = when {
                            memberHuids.isEmpty() -> {
                                when (state.roomState) {
                                    is RoomState.WaitingForSession -> {
                                        state.roomState.roomMembers
                                    }

                                    else -> {
                                        val state = state.roomState as RoomState.Active

                                        state.roomMembers
                                    }
                                }
                            }

                            else -> {
                                memberHuids
                            }
                        }

                        stopRingtoneAndSound()

                        val media = when (state.roomState) {
                            is RoomState.WaitingForSession -> {
                                state.roomState.media
                            }

                            else -> {
                                val state = state.roomState as RoomState.Active

                                state.media
                            }
                        }

                        Update(
                            state.copy(
                                sessionState = SessionState.Connecting,
                                roomState = RoomState.Joining.Connecting(
                                    joiningMeta = RoomState.Joining.JoiningMeta(
                                        hostChatId = activeRoom.hostChatId,
                                        roomChatId = activeRoom.roomChatId,
                                        roomKey = RoomKey(
                                            activeRoom.roomChatId,
                                            activeRoom.roomKeyId,
                                            activeRoom.roomKeyBody,
                                        ),
                                        roomMembers = allRoomMembers,
                                    ),
                                    media = media,
                                ),
                            ),
                            SessionConnectCmd(
                                ctsId = ctsId,
                                callId = activeRoom.callId,
                                offerSecret = activeRoom.offerSecret,
                            ),
                        )
                    }

                    // No running call, and no session requested yet, so a session is created with
                    // the user's ctsId in the host chat. The result goes to onSessionCreated. A
                    // repeat sync while Creating does not ask again.
                    state.roomState is RoomState.WaitingForSession && state.sessionState is SessionState.Idle -> {
                        val myCtsId = chatMembersDao.getChatMemberBlocking(
                            state.roomState.hostChatId,
                            userStateProvider.getUserHuid(),
                        )?.ctsId

                        Update(
                            state.copy(sessionState = SessionState.Creating),
                            cmds(SessionCreateCmd(myCtsId)),
                        )
                    }

                    else -> {
                        Update.idle()
                    }
                }
            }

            // An offer that was waiting for sync rings once the room appears and the user neither
            // created it nor joins it already. Any other result clears all call state.
            state.roomState is RoomState.ReceivedCallOffer -> {
                val updatedActiveRoom = activeRoomsData.getRoomByChatId(state.roomState.roomChatId)

                when {
                    updatedActiveRoom?.hostChatId != null && (updatedActiveRoom.creator != userStateProvider.getUserHuid() && !updatedActiveRoom.isParticipant) -> {
                        val roomChatMembers =
                            chatMembersDao.getChatMembersBlocking(updatedActiveRoom.roomChatId)
                        val memberHuids = roomChatMembers.map { it.huid }

                        enableVoExSounds()

                        postToMainThread { render(getState(), getState()) }

                        // Same 2-minute ringing limit as the direct ringing path in the call-offer
                        // handler.
                        setAwaitingTimer(2, TimeUnit.MINUTES) {
                            getState().roomCallState.let {
                                it is RoomCallState.WaitingForJoin && it.callId == updatedActiveRoom.callId
                            }
                        }

                        Update(
                            state.copy(
                                roomState = RoomState.Joining.Synced(
                                    joiningMeta = RoomState.Joining.JoiningMeta(
                                        hostChatId = updatedActiveRoom.hostChatId,
                                        roomChatId = updatedActiveRoom.roomChatId,
                                        roomKey = RoomKey(
                                            updatedActiveRoom.roomChatId,
                                            updatedActiveRoom.roomKeyId,
                                            updatedActiveRoom.roomKeyBody,
                                        ),
                                        roomMembers = memberHuids,
                                    ),
                                ),
                                roomCallState = RoomCallState.WaitingForJoin(
                                    updatedActiveRoom.callId,
                                    updatedActiveRoom.creator,
                                    updatedActiveRoom.offerSecret,
                                ),
                            ),
                            StartServiceCmd,
                        )
                    }

                    updatedActiveRoom?.hostChatId != null -> {
                        roomPCController.disconnectAll()
                        stopCallTimers()
                        Update(
                            state.copy(
                                sessionState = SessionState.Idle,
                                roomState = RoomState.Idle,
                                roomCallState = RoomCallState.Idle,
                            ),
                        )
                    }

                    else -> {
                        roomPCController.disconnectAll()
                        stopCallTimers()
                        Update(
                            state.copy(
                                sessionState = SessionState.Idle,
                                roomState = RoomState.Idle,
                                roomCallState = RoomCallState.Idle,
                            ),
                        )
                    }
                }
            }

            else -> {
                Update.idle()
            }
        }
    }

    /**
     * Unknown or null types map to OFFER: "answer" gives ANSWER, while "offer", null or any other
     * text gives OFFER.
     */
    private fun toSessionDescription(type: String?, description: String?): SessionDescription {
        val sdpType = when (type) {
            TYPE_SDP_OFFER -> SessionDescription.Type.OFFER
            TYPE_SDP_ANSWER -> SessionDescription.Type.ANSWER
            else -> SessionDescription.Type.OFFER
        }
        return SessionDescription(sdpType, description)
    }

    /**
     * Every subscription uses the same fixed parameters; only the call and publisher ids change.
     */
    private fun subscribeParams(callId: String, publisherId: String) =
        VrSubscribe(
            callId,
            VrSubscribeParams(publisherId, false, true, true, true, true, null),
        )

    /**
     * Creates a new Handler for each post; actions run in the order posted.
     */
    private fun postToMainThread(action: () -> Unit) {
        Handler(context.mainLooper).post { action() }
    }

    /**
     * Toasts appear only while a room exists; callers pass the state from before any reset, so
     * errors during a call still show.
     */
    private fun showToast(state: RoomControllerState, text: String) {
        if (state.roomState !is RoomState.Idle) {
            Handler(context.mainLooper).post {
                Toast.makeText(context, text, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The speaker is switched on the main thread, after update returns.
     */
    private fun enableSpeaker(isEnabled: Boolean) {
        postToMainThread {
            audioManager.enableSpeaker(isEnabled)
        }
    }

    /**
     * Initialises the audio manager and routes each device change back in as AMAudioDeviceChanged.
     */
    private fun enableVoExSounds() {
        postToMainThread {
            audioManager.init()
            audioManager.audioDeviceListener = { selectedAudioDevice, availableAudioDevices ->
                accept(AMAudioDeviceChanged(selectedAudioDevice, availableAudioDevices))
            }
        }
    }

    private fun stopRingtoneAndSound() {
        postToMainThread {
            audioManager.stopRingtone()
            audioManager.stopSound()
        }
    }

    /**
     * Stops ringing when a room exists. An active CALL plays the hangup sound and stops audio;
     * every other state stops ringtone, sound and audio through stopCallTimers.
     */
    private fun stopSounds(state: RoomControllerState) {
        if (state.roomState !is RoomState.Idle) {
            postToMainThread {
                audioManager.stopRingtone()
            }
        }
        if (state.roomState is RoomState.Active && state.roomState.type == VoexCallType.CALL) {
            postToMainThread {
                // The hangup sound starts first, then stop runs in the same posted action.
                audioManager.playSound(R.raw.voex_hangup, true, 3)
                audioManager.stop()
            }
        } else {
            stopCallTimers()
        }
    }

    /**
     * The outer action posts stopRingtoneAndSound again, so audioManager.stop runs first and the
     * ringtone and sound stop in a later main-thread step.
     */
    private fun stopCallTimers() {
        postToMainThread {
            stopRingtoneAndSound()
            audioManager.stop()
        }
    }

    /**
     * Only one ringing timer exists at a time: a new one cancels the previous. It is not kept in
     * the composite, so deactivating the state does not cancel it.
     */
    private fun setAwaitingTimer(delay: Long, unit: TimeUnit, condition: () -> Boolean) {
        awaitingTimerDisposable?.dispose()
        awaitingTimerDisposable = Completable.timer(delay, unit)
            .applyIoSchedulers()
            .subscribe(
                {
                    // The condition reads the state at fire time, so a call answered or ended in
                    // the meantime is left alone.
                    if (condition()) {
                        accept(UXCallNotAnsweredMsg)
                    }
                },
                Timber::e,
            )
    }

    /**
     * Cancels any earlier idle timer. No new one is set while the current call state is Active.
     */
    private fun setIdleTimer(delay: Long, unit: TimeUnit, condition: () -> Boolean) {
        // Cancelled first, so an earlier timer cannot fire even when no new one is started.
        idleTimerDisposable?.dispose()
        if (getState().roomCallState is RoomCallState.Active) {
            return
        }
        // Fires once on IO schedulers; errors are only logged.
        idleTimerDisposable = Completable.timer(delay, unit)
            .applyIoSchedulers()
            .subscribe(
                {
                    // Checked at fire time against the current state, so a call that moved on is
                    // not reset.
                    if (condition()) {
                        accept(UXCallNotAnsweredMsg)
                    }
                },
                Timber::e,
            )
    }

    /**
     * Runs a command and returns its result as a message. Commands whose reply matters map it into
     * a Reply or On message; the rest are run as stateless effects. Unknown commands return Idle.
     * onError sorts failures by the command that failed.
     */
    override fun call(cmd: Cmd): Single<out Msg> {
        return when (cmd) {
            is SessionCreateCmd -> voExCallAuthorizer.startSession()
                .map(::OnSessionCreatedMsg)

            is SessionConnectCmd -> voExCallAuthorizer.startSession(cmd.callId, cmd.offerSecret)
                .map(::OnSessionConnectedMsg)

            is SendCallNewCmd -> roomEventSender
                .callNew(
                    cmd.callId,
                    cmd.offerSecret,
                    cmd.members,
                    cmd.chatId,
                )
                .singleOrError()
                .map { ReplyCallNewMsg(it.payload) }

            is SendCallOfferCmd -> roomEventSender
                .sendCallOffer(cmd.chatId, cmd.callOffer)
                .retryWhen(RetryWithDelay(10, 1000))
                .andThen(Single.just(ReplyCallOfferMsg(cmd.callOffer)))

            is SendCallAnswerCmd ->
                roomEventSender
                    .sendAnswer(cmd.chatId, cmd.callAnswer)
                    .retryWhen(RetryWithDelay(10, 1000))
                    .asStatelessEffect()

            is SendCallHangupCmd ->
                roomEventSender
                    .sendHangup(cmd.chatId, cmd.callHangup)
                    .asStatelessEffect()

            is SendCallTerminateCmd ->
                roomEventSender
                    .sendCallTerminate(cmd.chatId, CallTerminate(cmd.callId))
                    .asStatelessEffect()

            is SendCallMuteCmd -> {
                roomEventSender
                    .sendCallMute(
                        cmd.chatId,
                        CallMute(cmd.callId, cmd.mediaType),
                        cmd.huids,
                    )
                    .asStatelessEffect()
            }

            is SendVrPublishCmd -> {
                roomEventSender
                    .sendVrPublish(cmd.chatId, cmd.vrPublish)
                    .singleOrError()
                    .map(::ReplyVrPublishMsg)
            }

            is SendVrSubscribeCmd -> {
                roomEventSender
                    .sendVrSubscribe(cmd.chatId, cmd.vrSubscribe)
                    .singleOrError()
                    .map(::ReplyVrSubscribeMsg)
            }

            is SendVrSubscribeSdpAnswerCmd -> {
                roomEventSender
                    .sendVrSubscribeSdpAnswer(cmd.chatId, cmd.vrSubscribeSdpAnswer)
                    .asStatelessEffect()
            }

            is SendVrUnpublishCmd -> {
                // Completion maps to ReplyVrUnpublishMsg, which drives the reconnect flow in
                // onReplyVrUnpublished.
                roomEventSender
                    .sendVrUnpublish(cmd.chatId, cmd.vrUnpublish)
                    .andThen(Single.just(ReplyVrUnpublishMsg))
            }

            is SendRoomLeaveCmd -> {
                roomEventSender
                    .roomLeave(cmd.callId)
                    .asStatelessEffect()
            }

            is SendRoomJoinCmd -> {
                // The suspending join runs as a Single; its reply starts onReplyRoomJoin.
                rxSingle {
                    roomJoinInteractor.roomJoin(
                        cmd.callId,
                        cmd.groupChatId,
                    )
                }
                    .map(::ReplyRoomJoinMsg)
            }

            is SendVrMuteOrUnmute -> {
                when {
                    // The flag chooses between unmute and mute.
                    cmd.audioEnabled -> {
                        roomEventSender
                            .sendUnmute(cmd.chatId, cmd.callId)
                            .asStatelessEffect()
                    }

                    else -> {
                        roomEventSender
                            .sendMute(cmd.chatId, cmd.callId)
                            .asStatelessEffect()
                    }
                }
            }

            is LoadRoomChatCmd -> {
                downloadChatInteractor
                    .requestAndHandleChat(cmd.chatId)
                    .asStatelessEffect()
            }

            is ActiveRoomsSyncCmd -> {
                // After syncing, the message carries the whole rooms map as it is now, not just
                // the changes.
                rxSingle {
                    activeRoomsSynchronizer.activeRoomsSync()
                }
                    .map { OnActiveRoomsSyncedMsg(activeRoomsData.rooms) }
            }

            is StartServiceCmd -> {
                // Runs the service start callable with this controller and reports Idle.
                Single.fromCallable(RoomControllerStartServiceCallable(this))
                    .map { Idle }
            }

            is CheckIsCallAnsweredCmd -> {
                // A set answer time turns into OnCallAnsweredMsg, which rejoins through
                // onCallAnswered; no answer time reports Idle.
                phoenixEventSender
                    .voexCallInfo(VoexCallsInfoRequest(cmd.callId))
                    .singleOrError()
                    .map { if (it.voexCallInfo.callAnsweredAt != null) OnCallAnsweredMsg else Idle }
                    .applyIoSchedulers()
            }

            else -> {
                Single.just(Idle)
            }
        }
    }

    /**
     * Refreshes room chats in the background; the subscription joins the composite, so
     * deactivating the state stops it.
     */
    private fun cleanupRoomChats() {
        roomChatInteractor
            .updateRoomsChats()
            .applyIoSchedulers()
            .subscribe(
                { },
                Timber::e,
            )
            .addTo(compositeDisposable)
    }

    /**
     * The display text is split on ':' into huid, udid and an optional third part; for example
     * "h1:d1:screen" gives huid h1, udid d1 and a screencast, while "h1" alone gives an empty
     * udid.
     */
    private fun VrPublisher.toStreamState(): StreamState {
        val displayList = display.split(':')
        val huid = displayList.getOrNull(0) ?: ""
        val udid = displayList.getOrNull(1) ?: ""

        return StreamState(
            publisherId = id,
            huid = huid,
            udid = udid,
            isAudioOn = audio,
            isTalking = talking,
            audioEnabledTimestamp = 0L,
            audioCodec = audioCodec,
            videoCodec = videoCodec,
            isScreencast = displayList.getOrNull(2) == "screen",
            isSelfVideo = false,
        )
    }

    fun observeState(): Flowable<StateChangedMsg> {
        return roomControllerEventBus.observeState()
    }

    /**
     * Checks the state every 500 ms and emits the call duration only while the call is active;
     * other ticks are filtered out.
     */
    fun observeCallDuration(): Observable<RoomCallTimeChangedMsg> {
        return Observable.interval(500, TimeUnit.MILLISECONDS)
            .filter { getState().roomCallState is RoomCallState.Active }
            .map { RoomCallTimeChangedMsg(getState().calcDuration()) }
    }

    /**
     * Before the program has run, it returns a default state instead of null.
     */
    fun getState(): RoomControllerState {
        return program.state ?: RoomControllerState()
    }

    companion object {
        const val TYPE_SDP_OFFER = "offer"
        const val TYPE_SDP_ANSWER = "answer"
        /**
         * Video limit: toggling is blocked at this many camera streams, and the initial-publisher
         * check fires above it.
         */
        const val DISABLE_VIDEO_SETTING_MEMBERS_COUNT = 8
    }
}
