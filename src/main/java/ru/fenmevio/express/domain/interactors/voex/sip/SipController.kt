/*
 * Drives SIP phone calls through a Program: events from the socket, the UI, the peer connection
 * and the audio manager arrive as messages through accept, update picks the next state and
 * commands, call runs each command as a Single whose result comes back as a message, and render
 * pushes each state to observeState. Sound and UI work inside update is posted to the main looper,
 * while the peer connection is created in update and set up by effects. Besides the program state,
 * three fields hold per-call data that releaseCall must clear when a call ends: the no-answer
 * timer, the pending invite and the bus subscriptions.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import android.content.Context
import android.os.Handler
import android.widget.Toast
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import org.webrtc.SessionDescription
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_presentation.rxelm.asStatelessEffect
import ru.fenmevio.express.core_presentation.rxelm.cmds
import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.ErrorMsg
import ru.fenmevio.express.core_presentation.rxelm.program.Idle
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.core_presentation.rxelm.program.Program
import ru.fenmevio.express.core_presentation.rxelm.program.RenderableComponent
import ru.fenmevio.express.core_presentation.rxelm.program.Update
import ru.fenmevio.express.data.model.websocket.sip.SipAcceptCommand
import ru.fenmevio.express.data.model.websocket.sip.SipAcceptedEvent
import ru.fenmevio.express.data.model.websocket.sip.SipCallAnswered
import ru.fenmevio.express.data.model.websocket.sip.SipCallingEvent
import ru.fenmevio.express.data.model.websocket.sip.SipCancelEvent
import ru.fenmevio.express.data.model.websocket.sip.SipDeclineCommand
import ru.fenmevio.express.data.model.websocket.sip.SipHangupCommand
import ru.fenmevio.express.data.model.websocket.sip.SipHangupEvent
import ru.fenmevio.express.data.model.websocket.sip.SipIncomingCallEvent
import ru.fenmevio.express.data.model.websocket.sip.SipIncomingCallReceivedCommand
import ru.fenmevio.express.data.model.websocket.sip.SipInviteCommand
import ru.fenmevio.express.data.model.websocket.sip.SipProgressEvent
import ru.fenmevio.express.data.model.websocket.sip.SipRingingEvent
import ru.fenmevio.express.data.repository.ActiveSipCallsData
import ru.fenmevio.express.data.repository.SipCallData
import ru.fenmevio.express.domain.event_bus.AudioManagerEvent
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus
import ru.fenmevio.express.domain.event_bus.SipPCEvent
import ru.fenmevio.express.domain.event_bus.SipPCEventBus
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.voex.DefaultAudioManager
import ru.fenmevio.express.domain.interactors.voex.room.RoomControllerEventBus
import ru.fenmevio.express.domain.interactors.voex.sip.SipCallState.Companion.getCallId
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import java.util.concurrent.TimeUnit
import unnamed.PlayDialToneAction
import unnamed.PlayRingtoneAction
import unnamed.ProfileMapFunction

/**
 * Elm-style controller for SIP (phone) calls. update turns a message and the current state into a
 * new state plus commands, call turns each command into a Single of the next message, and render
 * publishes every new state to observeState. Outgoing calls go PhoneNumberEntering (with dial
 * pad) or SendSipCall, then Ringing once the invite reply gives a call id, then Active once the
 * remote side accepts. Incoming calls go Prepare (push), CallChecking (socket event), then
 * WaitingForAnswer once the server confirms the call is still ringing, then Active on accept.
 */
class SipController(
    private val connectionInteractor: ConnectionInteractor,
    private val audioManagerEventBus: AudioManagerEventBus,
    internal val context: Context,
    internal val program: Program<SipControllerState>,
    private val eventSender: PhoenixEventSender,
    private val sipPCEventBus: SipPCEventBus,
    internal val audioManager: DefaultAudioManager,
    private val roomControllerEventBus: RoomControllerEventBus,
    private val userStateProvider: UserStateProvider,
    private val phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers,
    private val sipCallsData: ActiveSipCallsData,
) : RenderableComponent<SipControllerState> {

    /**
     * Holds the pending no-answer timeout. StartAwaitingTimerEffect disposes the previous one
     * before storing a new one.
     */
    internal var awaitingTimerDisposable: Disposable? = null

    /**
     * The invite of the outgoing call still waiting for its call id. A reply to any other invite
     * belongs to a call that has already ended, so that call is hung up.
     */
    @Volatile
    private var pendingInviteCmd: SipInviteCmd? = null

    /**
     * Holds the bus subscriptions attached while a call is active; cleared when it ends.
     */
    private val disposables = CompositeDisposable()

    /**
     * Replays the latest state to each new subscriber, so a screen opened mid-call sees the
     * current state at once; render feeds it and observeState reads it.
     */
    private val stateSubject = BehaviorSubject.create<SipStateChangedMsg>()

    /**
     * Lazy keeps a single instance, so deleteCallback receives the object addCallback registered.
     */
    private val connectionCallback by lazy { SipControllerConnectionCallback(this, IOScope()) }

    init {
        // Observers of observeState get a default state before any message arrives.
        stateSubject.onNext(SipStateChangedMsg(SipControllerState(), null))
    }

    /**
     * Null until the program has run once.
     */
    val state: SipControllerState?
        get() = program.state

    fun observeState(): Flowable<SipStateChangedMsg> {
        // BUFFER keeps every state change for a slow consumer instead of dropping any, so each
        // transition is seen in order.
        return stateSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Ticks every 500 ms and emits only while a call is Active.
     */
    fun observeCallDuration(): Observable<SipCallTimeChangedMsg> {
        // The state is re-read on each tick rather than captured, so the stream stops emitting as
        // soon as the call leaves Active and resumes for the next call; a null state fails the
        // filter.
        return Observable.interval(500, TimeUnit.MILLISECONDS)
            .filter { state?.sipCallState is SipCallState.Outgoing.Active || state?.sipCallState is SipCallState.Incoming.Active }
            .map { SipCallTimeChangedMsg(callTime = state?.calcDuration() ?: 0L) }
    }

    /**
     * The program is started lazily with an empty state on the first message.
     */
    fun accept(msg: Msg) {
        // run receives this controller as the component, so later updates, commands and renders
        // all come back to this class.
        if (!program.isRunning) {
            program.run(this, SipControllerState())
        }
        // Messages that arrive in a state that does not expect them are not dropped here; update
        // returns Update.idle for them.
        program.accept(msg)
    }

    /**
     * Each signaling handler wraps the socket event in its message and routes it through accept,
     * so signaling alone can start the program.
     */
    fun onSipRinging(event: SipRingingEvent) = accept(SignalingSipRingingMsg(event))

    fun onSipCalling(event: SipCallingEvent) = accept(SignalingSipCallingMsg(event))

    fun onSipAccepted(event: SipAcceptedEvent) = accept(SignalingSipAcceptedMsg(event))

    fun onSipProgress(event: SipProgressEvent) = accept(SignalingSipProgressMsg(event))

    fun onSipHangup(event: SipHangupEvent) = accept(SignalingSipHangupEventMsg(event))

    fun onSipCancel(event: SipCancelEvent) = accept(SignalingSipCancelEventMsg(event))

    fun onSipIncomingCall(event: SipIncomingCallEvent) = accept(SignalingSipIncomingCallEventMsg(event))

    fun onCallAnswered(event: SipCallAnswered) = accept(SignalingSipCallAnsweredMsg(event))

    /**
     * Blocks run on the main looper in the order they were posted.
     */
    private fun postToMainThread(block: () -> Unit) {
        // A new Handler is made per call, but all of them post to the same main queue, so blocks
        // posted from one update, such as audio init then ringtone, run in that order.
        Handler(context.mainLooper).post(block)
    }

    /**
     * Silences the ringtone and tones but keeps the audio manager running, for when the call goes
     * on, such as on accept or early media.
     */
    private fun stopAudio() {
        postToMainThread {
            audioManager.stopRingtone()
            audioManager.stopSound()
        }
    }

    /**
     * Also stops the audio manager itself, and is used only when the call ends.
     */
    private fun stopAllMedia() {
        postToMainThread {
            audioManager.stopRingtone()
            audioManager.stopSound()
            audioManager.stop()
        }
    }

    /**
     * Only the Created state holds a peer connection; in every other state there is nothing to
     * close.
     */
    private fun disconnectPc(pcState: PCState) {
        if (pcState is PCState.Created) {
            pcState.pc.disconnect()
        }
    }

    /**
     * Stops sounds, closes the peer connection, drops the call from the active calls, the
     * pending timeout and the pending invite. The caller resets the state.
     */
    private fun releaseCall(state: SipControllerState) {
        // Clearing this first makes call treat any invite reply still in flight as stale, so the
        // server-side call it creates is hung up rather than adopted.
        pendingInviteCmd = null
        stopAllMedia()
        disconnectPc(state.pcState)
        // Disposing the timer stops its AwaitingTimerMsg; AwaitingTimerMsg is also matched by call
        // id, so a timer that has already fired for an old call is ignored as well.
        awaitingTimerDisposable?.dispose()
        awaitingTimerDisposable = null
        // States that carry no call id, such as one still sending the invite, skip this step
        // because they were never registered with startCall.
        state.sipCallState.getCallId()?.let { sipCallsData.stopCall(it) }
    }

    /**
     * A hangup for the current call: incoming calls carry both parties, outgoing calls only the
     * dialled uri.
     */
    private fun hangupCmd(sipCallState: SipCallState): Cmd? {
        // States without a call id, such as PhoneNumberEntering or SendSipCall, give null, so
        // ending them sends nothing; incoming calls that are still ringing are declined by hangup
        // instead.
        return when (sipCallState) {
            is SipCallState.Incoming.Active -> SipHangupCmd(sipCallState.callId, sipCallState.callFrom, sipCallState.callTo)
            is SipCallState.Outgoing.Ringing -> SipHangupCmd(sipCallState.callId, null, sipCallState.uri)
            is SipCallState.Outgoing.Active -> SipHangupCmd(sipCallState.callId, null, sipCallState.uri)
            else -> null
        }
    }

    /**
     * Ends the current call from this side: a call still ringing in is declined, an established or
     * ringing one is hung up, anything else is just reset.
     */
    private fun hangup(state: SipControllerState): Update<SipControllerState> {
        val sipCallState = state.sipCallState
        // An Idle state neither releases nor changes anything, so repeated hangups, failures or
        // timeouts are harmless.
        if (sipCallState is SipCallState.Idle) return Update.idle()
        // Release runs before the new state is built, so sounds, the peer connection and the timer
        // end even when no command is sent.
        releaseCall(state)
        // A declined incoming call stays in Decline until ReplyDeclineMsg confirms the decline was
        // sent. Every other state resets at once.
        return when (sipCallState) {
            is SipCallState.Incoming.WaitingForAnswer ->
                Update(state.copy(sipCallState = SipCallState.Incoming.Decline, pcState = PCState.Idle), SipDeclineCallCmd(sipCallState.callFrom, sipCallState.callTo))
            is SipCallState.Incoming.CallChecking ->
                Update(state.copy(sipCallState = SipCallState.Incoming.Decline, pcState = PCState.Idle), SipDeclineCallCmd(sipCallState.callFrom, sipCallState.callTo))
            else -> {
                val cmd = hangupCmd(sipCallState)
                // For example, hanging up in Outgoing.Ringing gives an empty state plus
                // SipHangupCmd(callId, null, uri), while hanging up in SendSipCall gives only the
                // empty state.
                if (cmd != null) Update(SipControllerState(), cmd) else Update(SipControllerState())
            }
        }
    }

    /**
     * The remote side ended the call. Only an event for the current call id counts.
     */
    private fun onRemoteHangup(state: SipControllerState, callId: String): Update<SipControllerState> {
        // Events for any other id, such as a late hangup of an earlier call, leave the current
        // call as it is.
        return if (state.sipCallState.getCallId() == callId) {
            releaseCall(state)
            Update(SipControllerState())
        } else {
            Update.idle()
        }
    }

    /**
     * Only outgoing states and an answered incoming call carry media; a null here makes the audio
     * and speaker switches do nothing.
     */
    private fun currentMedia(sipCallState: SipCallState): SipMedia? {
        return when (sipCallState) {
            is SipCallState.Outgoing -> sipCallState.media
            is SipCallState.Incoming.Active -> sipCallState.media
            else -> null
        }
    }

    /**
     * Outgoing subtypes are copied through copySealed so the subtype is kept; states without media
     * come back unchanged.
     */
    private fun withMedia(sipCallState: SipCallState, media: SipMedia): SipCallState {
        return when (sipCallState) {
            is SipCallState.Outgoing -> sipCallState.copySealed(media = media)
            is SipCallState.Incoming.Active -> sipCallState.copy(media = media)
            else -> sipCallState
        }
    }

    /**
     * Busy when a room call is running, so an incoming SIP call is declined.
     */
    private fun isRoomCallActive(): Boolean = roomControllerEventBus.lastState()?.newState?.isActive == true

    /**
     * Passing the old state along lets subscribers react to transitions, such as a call that has
     * just ended.
     */
    override fun render(newState: SipControllerState, oldState: SipControllerState?) {
        stateSubject.onNext(SipStateChangedMsg(newState, oldState))
    }

    /**
     * Besides choosing the next state, this method attaches and removes the connection callback
     * and bus subscriptions according to whether the resulting state is active.
     */
    override fun update(msg: Msg, state: SipControllerState): Update<SipControllerState> {
        val update: Update<SipControllerState> = when (msg) {
            is UXStartOutgoingCallMsg -> {
                // Only an Idle controller starts a call; a second start while any call exists is
                // ignored.
                if (state.sipCallState is SipCallState.Idle) {
                    // The audio manager is set up and the speaker set before the first state of
                    // the call is published.
                    postToMainThread {
                        audioManager.init()
                        audioManager.enableSpeaker(msg.media.isSpeakerEnabled)
                    }
                    if (msg.withDialpad) {
                        // The number is entered first; the peer connection is made once it is sent.
                        Update(
                            state.copy(sipCallState = SipCallState.Outgoing.PhoneNumberEntering(msg.uri, msg.media, msg.toHuid)),
                            StartSipServiceCmd
                        )
                    } else {
                        // The peer connection is created here, and InitPCForOutgoingCall sets it
                        // up; when ICE gathering completes, PCOnIceGatheringCompletedMsg builds
                        // the invite from its local sdp.
                        val pc = SipPCHolder(context, sipPCEventBus)
                        Update(
                            state.copy(
                                sipCallState = SipCallState.Outgoing.SendSipCall(msg.uri, msg.media, msg.toHuid),
                                pcState = PCState.Created(pc, isAudioOn = msg.media.isAudioOn, isVideoOn = msg.media.isVideoOn)
                            ),
                            cmds(InitPCForOutgoingCall(pc, msg.media.isAudioOn, msg.media.isVideoOn), StartSipServiceCmd)
                        )
                    }
                } else {
                    Update.idle()
                }
            }

            is UXOnEnterPhoneNumberMsg -> {
                val sipCallState = state.sipCallState
                // A number sent in any other state, such as after the call already left
                // PhoneNumberEntering, is ignored.
                if (sipCallState is SipCallState.Outgoing.PhoneNumberEntering) {
                    val pc = SipPCHolder(context, sipPCEventBus)
                    // The entered phone replaces the uri given at start, and the media chosen at
                    // start is kept.
                    Update(
                        state.copy(
                            sipCallState = SipCallState.Outgoing.SendSipCall(msg.phone, sipCallState.media, sipCallState.toHuid),
                            pcState = PCState.Created(pc, isAudioOn = sipCallState.media.isAudioOn, isVideoOn = sipCallState.media.isVideoOn)
                        ),
                        InitPCForOutgoingCall(pc, sipCallState.media.isAudioOn, sipCallState.media.isVideoOn)
                    )
                } else {
                    Update.idle()
                }
            }

            is ReplySipInviteMsg -> {
                val sipCallState = state.sipCallState
                // A reply counts only while the call is still sending; call already drops replies
                // to invites that are no longer pending.
                if (sipCallState is SipCallState.Outgoing.SendSipCall) {
                    // The call is registered under the server's call id with false, where incoming
                    // calls pass true, and with the callee's huid.
                    sipCallsData.startCall(SipCallData(msg.callId, false, sipCallState.toHuid))
                    // The timer is tied to the call id, so its timeout ends only this call.
                    Update(
                        state.copy(
                            sipCallState = SipCallState.Outgoing.Ringing.Disconnected(
                                sipCallState.uri,
                                sipCallState.media,
                                msg.callId,
                                sipCallState.toHuid
                            )
                        ),
                        StartAwaitingTimerCmd(msg.callId)
                    )
                } else {
                    Update.idle()
                }
            }

            is SignalingSipCallingMsg -> Update.idle()

            is SignalingSipRingingMsg -> {
                val sipCallState = state.sipCallState
                // The remote phone rings: the dial tone plays until early media or an answer.
                if (sipCallState is SipCallState.Outgoing.Ringing.Disconnected && sipCallState.callId == msg.event.callId) {
                    postToMainThread(PlayDialToneAction(this))
                }
                Update.idle()
            }

            is SignalingSipProgressMsg -> {
                val sipCallState = state.sipCallState
                val pcState = state.pcState
                // Early media: the answer sdp is applied now, and the network plays its own tones.
                if (sipCallState is SipCallState.Outgoing.Ringing.Disconnected &&
                    sipCallState.callId == msg.event.callId &&
                    pcState is PCState.Created &&
                    msg.event.sdp.sdp != null
                ) {
                    stopAudio()
                    // This sets the remote answer on the connection, so audio flows before the
                    // callee answers.
                    pcState.pc.setRemoteDescription(SessionDescription(SessionDescription.Type.ANSWER, msg.event.sdp.sdp))
                    Update(
                        state.copy(
                            sipCallState = SipCallState.Outgoing.Ringing.Connected(
                                sipCallState.uri,
                                sipCallState.media,
                                sipCallState.callId,
                                sipCallState.toHuid
                            )
                        )
                    )
                } else {
                    Update.idle()
                }
            }

            is SignalingSipAcceptedMsg -> {
                val sipCallState = state.sipCallState
                val pcState = state.pcState
                // Both Ringing subtypes are accepted, since the callee may answer with or without
                // early media.
                if (sipCallState is SipCallState.Outgoing.Ringing && sipCallState.callId == msg.event.callId) {
                    stopAudio()
                    // The no-answer timeout is cancelled so it cannot end the answered call.
                    awaitingTimerDisposable?.dispose()
                    // The answer is applied here unless early media already applied it.
                    val sdp = msg.event.sdp?.sdp
                    // In Ringing.Connected the progress event already applied the answer, so it is
                    // not applied twice.
                    if (sipCallState is SipCallState.Outgoing.Ringing.Disconnected && pcState is PCState.Created && sdp != null) {
                        pcState.pc.setRemoteDescription(SessionDescription(SessionDescription.Type.ANSWER, sdp))
                    }
                    // The outgoing call's start time is the moment of acceptance, which
                    // calcDuration counts from.
                    Update(
                        state.copy(
                            sipCallState = SipCallState.Outgoing.Active(
                                sipCallState.uri,
                                sipCallState.media,
                                sipCallState.callId,
                                System.currentTimeMillis(),
                                sipCallState.toHuid
                            )
                        )
                    )
                } else {
                    Update.idle()
                }
            }

            is SignalingIncomingPushMgs -> {
                // A push comes before the socket event: the service is started so the socket
                // connects and delivers the call.
                if (state.sipCallState is SipCallState.Idle) {
                    // Prepare marks that an incoming call is expected; the socket event is then
                    // accepted from Prepare as well as from Idle.
                    Update(state.copy(sipCallState = SipCallState.Incoming.Prepare), StartSipServiceCmd)
                } else {
                    Update.idle()
                }
            }

            is SignalingSipIncomingCallEventMsg -> {
                val payload = msg.event.payload
                val sipCallState = state.sipCallState
                // While another SIP call is in progress the event is ignored without any decline.
                if (sipCallState is SipCallState.Idle || sipCallState is SipCallState.Incoming.Prepare) {
                    // During a room call the SIP call is declined at once and the state reset, so
                    // it never rings.
                    if (isRoomCallActive()) {
                        Update(SipControllerState(), SipDeclineCallCmd(payload.from, payload.to))
                    } else {
                        Update(
                            state.copy(
                                sipCallState = SipCallState.Incoming.CallChecking(
                                    callId = payload.callId,
                                    callTo = payload.to,
                                    callFrom = payload.from,
                                    fromName = payload.fromName ?: payload.from,
                                    sdp = payload.sdp,
                                    fromHuid = payload.fromHuid,
                                )
                            ),
                            cmds(StartSipServiceCmd, SipIncomingCallReceivedCmd(payload.callId, payload.from, payload.to))
                        )
                    }
                } else {
                    Update.idle()
                }
            }

            is ReplySipIncomingCallReceivedMsg -> {
                val sipCallState = state.sipCallState
                if (sipCallState is SipCallState.Incoming.CallChecking) {
                    // Rings only if the server still has the call and no one has answered it. For
                    // example, active true and answered true resets the state without ringing.
                    if (msg.reply.sipCallActive && !msg.reply.sipCallAnswered) {
                        // The incoming call is registered with true and the caller's huid, so
                        // releaseCall can later stop it by id.
                        sipCallsData.startCall(SipCallData(sipCallState.callId, true, sipCallState.fromHuid))
                        postToMainThread {
                            audioManager.init()
                        }
                        // Posted after init, so the ringtone plays only once the audio manager is
                        // set up.
                        postToMainThread(PlayRingtoneAction(this))
                        Update(
                            state.copy(
                                sipCallState = SipCallState.Incoming.WaitingForAnswer(
                                    callId = sipCallState.callId,
                                    callTo = sipCallState.callTo,
                                    callFrom = sipCallState.callFrom,
                                    fromName = sipCallState.fromName,
                                    sdp = sipCallState.sdp,
                                    fromHuid = sipCallState.fromHuid,
                                )
                            ),
                            StartAwaitingTimerCmd(sipCallState.callId)
                        )
                    } else {
                        // Already ended or answered elsewhere.
                        Update(SipControllerState())
                    }
                } else {
                    Update.idle()
                }
            }

            is SignalingSipCallAnsweredMsg -> {
                val sipCallState = state.sipCallState
                // Answered on another device of this user: this one stops ringing.
                if (sipCallState is SipCallState.Incoming.WaitingForAnswer && sipCallState.callId == msg.event.payload.callId) {
                    releaseCall(state)
                    Update(SipControllerState())
                } else {
                    Update.idle()
                }
            }

            is UXCallAcceptMsg -> {
                val sipCallState = state.sipCallState
                // Accept works only while ringing; a tap after a timeout or a remote cancel is
                // ignored.
                if (sipCallState is SipCallState.Incoming.WaitingForAnswer) {
                    stopAudio()
                    awaitingTimerDisposable?.dispose()
                    // Incoming calls are always answered with audio only and the speaker off.
                    val media = SipMedia(isAudioOn = true, isVideoOn = false, isSpeakerEnabled = false)
                    postToMainThread {
                        audioManager.enableSpeaker(media.isSpeakerEnabled)
                    }
                    // The remote offer sdp kept since CallChecking is passed to the effect; once
                    // gathering completes, the local answer goes out as SipAcceptCallCmd.
                    val pc = SipPCHolder(context, sipPCEventBus)
                    // The start time is set once the peer connection is connected.
                    Update(
                        state.copy(
                            sipCallState = SipCallState.Incoming.Active(
                                callId = sipCallState.callId,
                                media = media,
                                callTo = sipCallState.callTo,
                                callFrom = sipCallState.callFrom,
                                fromName = sipCallState.fromName,
                                callStartTime = 0L,
                                fromHuid = sipCallState.fromHuid,
                            ),
                            pcState = PCState.Created(pc, isAudioOn = media.isAudioOn, isVideoOn = media.isVideoOn)
                        ),
                        InitPCForIncomingCall(pc, media.isAudioOn, media.isVideoOn, sipCallState.sdp)
                    )
                } else {
                    Update.idle()
                }
            }

            is UXDeclineCallMsg -> {
                val sipCallState = state.sipCallState
                // Only a call that is still ringing in can be declined; hangup then moves it to
                // Decline.
                if (sipCallState is SipCallState.Incoming.WaitingForAnswer || sipCallState is SipCallState.Incoming.CallChecking) {
                    hangup(state)
                } else {
                    Update.idle()
                }
            }

            is ReplyDeclineMsg -> {
                // Only a reply while still in Decline resets; a reply that arrives after a new
                // call began is ignored.
                if (state.sipCallState is SipCallState.Incoming.Decline) {
                    Update(SipControllerState())
                } else {
                    Update.idle()
                }
            }

            is UXHangupCallMsg -> hangup(state)

            is UXGsmCallInProgressMsg -> {
                // The toast is shown only for an active call, but the hangup runs in every state,
                // and in Idle it does nothing.
                if (state.isActive()) {
                    postToMainThread {
                        Toast.makeText(context, R.string.call_gsm_call_started, Toast.LENGTH_LONG).show()
                    }
                }
                hangup(state)
            }

            is AwaitingTimerMsg -> {
                // Nobody answered in time: a call still ringing is ended.
                val sipCallState = state.sipCallState
                // A timer without an id or for another call is ignored, and so is one for a call
                // that was already answered.
                if (msg.callId != null && sipCallState.getCallId() == msg.callId &&
                    (sipCallState is SipCallState.Incoming.WaitingForAnswer || sipCallState is SipCallState.Outgoing.Ringing)
                ) {
                    hangup(state)
                } else {
                    Update.idle()
                }
            }

            is SignalingSipHangupEventMsg -> onRemoteHangup(state, msg.event.payload.callId)

            is SignalingSipCancelEventMsg -> onRemoteHangup(state, msg.event.payload.callId)

            is UXSwitchAudioMsg -> {
                val media = currentMedia(state.sipCallState)
                if (media != null && state.pcState is PCState.Created) {
                    // Mute state flips from the current media: for example isAudioOn true becomes
                    // false, and the track is disabled at once.
                    val isAudioOn = !media.isAudioOn
                    state.pcState.pc.setAudioEnabled(isAudioOn)
                    // Media and the peer connection state are updated together so the flags agree.
                    Update(
                        state.copy(
                            sipCallState = withMedia(state.sipCallState, media.copy(isAudioOn = isAudioOn)),
                            pcState = state.pcState.copy(isAudioOn = isAudioOn)
                        )
                    )
                } else {
                    Update.idle()
                }
            }

            is UXSwitchSpeakerMsg -> {
                val media = currentMedia(state.sipCallState)
                // The speaker needs no peer connection, so it can be switched while still ringing
                // out.
                if (media != null) {
                    val isSpeakerEnabled = !media.isSpeakerEnabled
                    postToMainThread {
                        audioManager.enableSpeaker(isSpeakerEnabled)
                    }
                    Update(state.copy(sipCallState = withMedia(state.sipCallState, media.copy(isSpeakerEnabled = isSpeakerEnabled))))
                } else {
                    Update.idle()
                }
            }

            is AMVolumeUpMsg, is AMVolumeDownMsg -> {
                // A volume key silences the ringtone of a call that is still ringing in.
                if (state.sipCallState is SipCallState.Incoming.WaitingForAnswer) {
                    stopAudio()
                }
                Update.idle()
            }

            is PCOnIceGatheringCompletedMsg -> {
                val pcState = state.pcState
                val sipCallState = state.sipCallState
                // Without a peer connection there is no sdp to send, so the message is ignored.
                if (pcState !is PCState.Created) {
                    Update.idle()
                } else {
                    // The sdp is sent once all candidates are gathered into it.
                    val localSdp = pcState.pc.getLocalSdp()
                    val newPcState = pcState.copy(iceGatheringStateIsComplete = true)
                    when (sipCallState) {
                        is SipCallState.Outgoing.SendSipCall -> {
                            val inviteCmd = SipInviteCmd(
                                sipCallState.uri,
                                SipInviteCommand.Sdp(localSdp.type.canonicalForm(), localSdp.description)
                            )
                            // Stored before the command is run, so the identity check in call
                            // matches this invite's reply.
                            pendingInviteCmd = inviteCmd
                            Update(state.copy(pcState = newPcState), inviteCmd)
                        }
                        is SipCallState.Incoming.Active -> Update(
                            state.copy(pcState = newPcState),
                            SipAcceptCallCmd(
                                from = sipCallState.callFrom,
                                to = sipCallState.callTo,
                                sdp = SipAcceptCommand.Sdp(localSdp.type.canonicalForm(), localSdp.description)
                            )
                        )
                        else -> Update(state.copy(pcState = newPcState))
                    }
                }
            }

            is PCOnIceMsg -> {
                val pcState = state.pcState
                if (pcState is PCState.Created) {
                    // Candidates are appended in arrival order; this state only keeps them, since
                    // the sdp sent above already contains them.
                    Update(state.copy(pcState = pcState.copy(iceCandidates = pcState.iceCandidates + msg.ice)))
                } else {
                    Update.idle()
                }
            }

            is PCOnLocalSdpMsg -> Update.idle()

            is PCOnStartStreamMsg -> {
                val pcState = state.pcState
                if (pcState is PCState.Created) {
                    // The remote sink and render context are kept in the state so subscribers to
                    // observeState can render the stream.
                    Update(state.copy(pcState = pcState.copy(remoteSink = msg.remoteSink, context = msg.renderContext)))
                } else {
                    Update.idle()
                }
            }

            is PCOnStreamStatusMsg -> Update.idle()

            is PCOnLocalMediaTrackMsg -> {
                val pcState = state.pcState
                val media = currentMedia(state.sipCallState)
                if (pcState is PCState.Created && media != null) {
                    // The real track flags of the connection override the requested media. For
                    // example, if the connection reports video off, isVideoOn becomes false in
                    // both places.
                    val newPcState = pcState.copy(isAudioOn = pcState.pc.isAudioEnabled(), isVideoOn = pcState.pc.isVideoEnabled())
                    Update(
                        state.copy(
                            sipCallState = withMedia(
                                state.sipCallState,
                                media.copy(isAudioOn = newPcState.isAudioOn, isVideoOn = newPcState.isVideoOn)
                            ),
                            pcState = newPcState
                        )
                    )
                } else {
                    Update.idle()
                }
            }

            is PCOnStatusMsg -> {
                val pcState = state.pcState
                val sipCallState = state.sipCallState
                // Status changes for a connection that no longer exists, such as after a reset,
                // are ignored.
                if (pcState !is PCState.Created) {
                    Update.idle()
                } else if (msg.status == PCStatus.FAILED) {
                    // A failed connection ends the call the same way as a user hangup, including
                    // the decline or hangup command.
                    hangup(state)
                } else if (msg.status == PCStatus.CONNECTED && sipCallState is SipCallState.Incoming.Active && sipCallState.callStartTime == 0L) {
                    // An accepted incoming call counts from the moment media connects.
                    Update(
                        state.copy(
                            sipCallState = sipCallState.copy(callStartTime = System.currentTimeMillis()),
                            pcState = pcState.copy(pcStatus = msg.status)
                        )
                    )
                } else {
                    Update(state.copy(pcState = pcState.copy(pcStatus = msg.status)))
                }
            }

            is PCOnIceFailedMsg -> {
                postToMainThread {
                    Toast.makeText(context, R.string.webrtc_error, Toast.LENGTH_LONG).show()
                }
                // Runs in every state; in Idle hangup does nothing, so only the toast is shown.
                hangup(state)
            }

            is SocketDisconnectedMsg -> {
                // The toast is shown only for an active call, but every state is reset.
                if (state.isActive()) {
                    postToMainThread {
                        Toast.makeText(context, R.string.sip_call_connection_lost, Toast.LENGTH_SHORT).show()
                    }
                }
                // No hangup command is sent, since the socket is down; the call is only released
                // and reset locally.
                releaseCall(state)
                Update(SipControllerState())
            }

            is SipCallTimeChangedMsg -> Update.idle()

            is ErrorMsg -> {
                // Any failed command ends whatever call exists and resets to an empty state.
                releaseCall(state)
                Update(SipControllerState())
            }

            else -> Update.idle()
        }

        val updatedState = update.updatedState
        // The size check keeps the subscriptions from being attached twice when a later update is
        // still active.
        if (updatedState != null && updatedState.isActive() && disposables.size() == 0) {
            // The first update that makes a call active subscribes to connection loss and to the
            // peer connection and audio buses.
            connectionInteractor.addCallback(connectionCallback)
            // Peer connection events go through the mapper and re-enter update as messages.
            program.addEventObservable(
                sipPCEventBus.observeEvent()
                    .map { ProfileMapFunction.SipEventMapper.apply(it) as Msg }
            ).addTo(disposables)
            // Only a GSM call becomes a message, which ends the SIP call; every other audio event
            // becomes Idle.
            program.addEventObservable(
                audioManagerEventBus.observeEvents()
                    .map<Msg> { event ->
                        when (event) {
                            is AudioManagerEvent.GSMCallInProgress -> UXGsmCallInProgressMsg
                            else -> Idle
                        }
                    }
            ).addTo(disposables)
        } else if ((updatedState != null && !updatedState.isActive()) || (updatedState == null && !state.isActive())) {
            connectionInteractor.deleteCallback(connectionCallback)
            disposables.clear()
        }

        return update
    }

    override fun call(cmd: Cmd): Single<out Msg> {
        // The effect commands run their effect lazily when the program subscribes, and the mapper
        // turns the effect's result into the next message.
        return when (cmd) {
            is StartSipServiceCmd -> Single.fromCallable(StartSipServiceEffect(this))
                .map(StartSipServiceIdleMapper)

            is StartAwaitingTimerCmd -> Single.fromCallable(StartAwaitingTimerEffect(this, cmd))
                .map(StartAwaitingTimerIdleMapper)

            is InitPCForOutgoingCall -> Single.fromCallable(OnInitPCForOutgoingCallEffect(cmd))
                .map(OnInitPCForOutgoingCallIdleMapper)

            is InitPCForIncomingCall -> Single.fromCallable(OnInitPCForIncomingCallEffect(cmd))
                .map(OnInitPCForIncomingCallIdleMapper)

            is SipInviteCmd -> eventSender.sipInvite(SipInviteCommand(cmd.url, cmd.sdp))
                .firstOrError()
                .flatMap<Msg> { reply ->
                    if (cmd === pendingInviteCmd) {
                        Single.just(ReplySipInviteMsg(reply.callId))
                    } else {
                        eventSender.sipHangup(SipHangupCommand(reply.callId, null, cmd.url))
                            .asStatelessEffect()
                    }
                }

            is SipAcceptCallCmd -> eventSender.sipAccept(SipAcceptCommand(to = cmd.to, from = cmd.from, sdp = cmd.sdp))
                .asStatelessEffect()

            is SipDeclineCallCmd -> eventSender.sipDecline(SipDeclineCommand(to = cmd.to, from = cmd.from))
                .toSingleDefault(ReplyDeclineMsg)

            is SipIncomingCallReceivedCmd -> eventSender.sipIncomingCallReceived(
                SipIncomingCallReceivedCommand(callId = cmd.callId, to = cmd.to, from = cmd.from)
            )
                .firstOrError()
                .map { ReplySipIncomingCallReceivedMsg(it) }

            is SipHangupCmd -> eventSender.sipHangup(SipHangupCommand(cmd.callId, cmd.callFrom, cmd.callTo))
                .asStatelessEffect()

            else -> Single.just(Idle)
        }
    }
}
