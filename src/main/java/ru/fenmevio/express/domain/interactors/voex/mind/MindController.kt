/*
 * Runs a conference call as an Elm-style state machine built on the shared Program: messages from
 * the UI, the signaling socket, the peer connections and the audio manager all enter through
 * accept and are routed by update to handlers. Each handler returns a new MindControllerState and
 * optionally a command, which call turns into a Single that sends socket events or initializes
 * peer connections. The state holds a join state, which moves from Idle to Joining to Joined, and
 * three peer-connection slots: publisher, subscriber and screenSubscriber. A slot is Created once
 * it owns a MindPCHolder that collects ICE candidates and receives the remote SDP answer and ICE.
 * Event-bus subscriptions are attached when the state becomes active and dropped when it goes
 * inactive. render pushes every state to observers and keeps the socket keep-alive in step with
 * isActive. Every teardown path disconnects the peers, stops the audio manager and resets all
 * slots to Idle.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import android.content.Context
import android.os.Handler
import android.widget.Toast
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.rxelm.asStatelessEffect
import ru.fenmevio.express.core_presentation.rxelm.cmds
import ru.fenmevio.express.core_presentation.rxelm.program.BatchCmd
import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.ErrorMsg
import ru.fenmevio.express.core_presentation.rxelm.program.Idle
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.core_presentation.rxelm.program.None
import ru.fenmevio.express.core_presentation.rxelm.program.Program
import ru.fenmevio.express.core_presentation.rxelm.program.RenderableComponent
import ru.fenmevio.express.core_presentation.rxelm.program.Update
import ru.fenmevio.express.data.model.websocket.mind.MindCandidate
import ru.fenmevio.express.data.model.websocket.mind.MindConferenceLeave
import ru.fenmevio.express.data.model.websocket.mind.MindConferenceSudoJoin
import ru.fenmevio.express.data.model.websocket.mind.MindMediaState
import ru.fenmevio.express.data.model.websocket.mind.MindMediaStateChange
import ru.fenmevio.express.data.model.websocket.mind.MindSetupStream
import ru.fenmevio.express.data.model.websocket.mind.MindStreamType
import ru.fenmevio.express.domain.event_bus.AudioManagerEvent
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus
import ru.fenmevio.express.domain.event_bus.MindPCEvent
import ru.fenmevio.express.domain.event_bus.MindPCEventBus
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.voex.DefaultAudioManager
import ru.fenmevio.express.domain.interactors.voex.sip.SocketDisconnectedMsg
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException
import ru.fenmevio.express.exceptions.StartMindCallException
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumer
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import ru.fenmevio.express.services.voex.MindService
import timber.log.Timber

@Suppress("TooManyFunctions")
class MindController(
    private val connectionInteractor: ConnectionInteractor,
    private val audioManagerEventBus: AudioManagerEventBus,
    internal val context: Context,
    private val program: Program<MindControllerState>,
    private val phoenixEventSender: PhoenixEventSender,
    private val mindPCEventBus: MindPCEventBus,
    internal val audioManager: DefaultAudioManager,
    private val phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers
) : RenderableComponent<MindControllerState> {

    /**
     * Holds the two event-bus subscriptions that update attaches. Its size doubles as the "already
     * subscribed" flag, so it must be cleared whenever the call becomes inactive, or the next call
     * would never subscribe again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Replays the latest state pair to each new subscriber of observeState. It is fed by render
     * and once by the init block.
     */
    private val stateSubject: BehaviorSubject<MindStateChangedMsg> = BehaviorSubject.create()

    /**
     * Seeds the subject so that an observer subscribing before the program has run still receives
     * a default state, with a null previous state.
     */
    init {
        stateSubject.onNext(MindStateChangedMsg(MindControllerState(), null))
    }

    /**
     * Audio manager calls go through the main looper, so toggling the speaker here only schedules
     * the change.
     */
    private fun setSpeakerEnabled(enabled: Boolean) = postToMainThread { audioManager.enableSpeaker(enabled) }

    /**
     * The single entry point for messages, including SocketDisconnectedMsg from the connection
     * callback. The first message starts the program with a default state, so no separate start
     * call is needed before use.
     */
    fun accept(msg: Msg) {

        if (!program.isRunning()) {
            program.run(this, MindControllerState())
        }

        program.accept(msg)
    }

    /**
     * Every failed command ends here: a message is shown for some failures, then the call is torn
     * down in the same way as hangup, but no leave command is sent. Because showError checks the
     * state it is given, the message is shown only if the call was not already Idle.
     */
    private fun handleError(msg: ErrorMsg, state: MindControllerState): Update<MindControllerState> {
        // Dispatches on the command that failed, which the ErrorMsg carries alongside the error.
        when (msg.cmd) {
            is MindConferenceSudoJoinCmd -> {
                // Join failures with a recognised StartMindCallException type get a specific text.
                // Any other error, including one that is not a StartMindCallException, falls to
                // the default join message.
                when (((msg.error as? StartMindCallException)?.type)) {
                    StartMindCallException.Type.TICKET_INVALID ->
                        showError(state, context.getString(R.string.mind_call_error_ticket_invalid))
                    StartMindCallException.Type.CONFERENCE_SESSION_DELETED ->
                        showError(state, context.getString(R.string.mind_call_error_conference_session_deleted))
                    StartMindCallException.Type.CONFERENCE_SESSION_IS_NOT_ACTIVE ->
                        showError(state, context.getString(R.string.mind_call_error_conference_session_is_not_active))
                    else -> showError(state, context.getString(R.string.mind_call_error_default_join))
                }
            }
            is MindSetupStreamCmd, is StartMindServiceCmd -> {
                // Stream setup and service start failures show a network message only for an
                // unknown host, a socket timeout or a disconnected socket client. Any other error
                // leaves this text null.
                val textStringRes = when (msg.error) {
                    is UnknownHostException, is SocketTimeoutException, is PhoenixClientNotConnectedException -> R.string.network_error
                    else -> null
                }
                // A null text means no message is shown, but the teardown below still runs.
                textStringRes?.let { showError(state, context.getString(it)) }
            }
            else -> {
                Timber.e("")
            }
        }
        // The peers are disconnected using the old state, because the returned state drops every
        // MindPCHolder reference.
        disconnectPeers(state)
        stopAudioManager()
        // Every slot returns to Idle, so stray peer-connection events arriving later fail the
        // Created checks in the other handlers and are ignored.
        return Update(
            state.copy(
                joinState = MindJoinState.Idle,
                publisher = MindPCState.Idle,
                subscriber = MindPCState.Idle,
                screenSubscriber = MindPCState.Idle
            )
        )
    }


    /**
     * Marks a peer's ICE gathering as complete and sends its stream setup, made of the local SDP
     * read from the holder plus every candidate collected so far by onIceCandidate. It acts only
     * while the call is Joined and the matching slot is Created.
     */
    private fun onIceGatheringCompleted(state: MindControllerState, msg: PCMindOnIceGatheringCompletedMsg): Update<MindControllerState> {
        val joinState = state.joinState
        if (joinState is MindJoinState.Joined) {
            // Each peer type is matched to its own URL: the publisher to publishUrl, the
            // subscriber to subscribeUrl2, and the screen peer to screenSubscribeUrl. setupRef is
            // the enum name, which processSdp and processIce later use to route the server's
            // replies back to the right peer.
            return when (msg.mindPCType) {
                MindPCType.PUBLISHER -> {
                    val pState = state.publisher
                    // The completion flag stored here is what lets processLocalSdp send a setup
                    // when the SDP is produced after gathering has already finished.
                    if (pState is MindPCState.Created) {
                        Update(
                            state.copy(
                                publisher = pState.copy(
                                    iceGatheringStateIsComplete = true
                                )
                            ),
                            MindSetupStreamCmd(
                                setupRef = msg.mindPCType.name,
                                streamUrl = joinState.publishUrl,
                                sdp = pState.pc.getLocalSdp(),
                                candidates = pState.iceCandidates.map {
                                    MindCandidate(it.sdp, it.sdpMid, it.sdpMLineIndex)
                                }
                            )

                        )
                    } else {
                        Update.idle()
                    }

                }
                MindPCType.SUBSCRIBER -> {
                    val sState = state.subscriber
                    if (sState is MindPCState.Created) {
                        Update(
                            state.copy(
                                subscriber = sState.copy(
                                    iceGatheringStateIsComplete = true
                                )
                            ),
                            MindSetupStreamCmd(
                                setupRef = msg.mindPCType.name,
                                streamUrl = joinState.subscribeUrl2,
                                sdp = sState.pc.getLocalSdp(),
                                candidates = sState.iceCandidates.map {
                                    MindCandidate(it.sdp, it.sdpMid, it.sdpMLineIndex)
                                }
                            )
                        )
                    } else {
                        Update.idle()
                    }

                }
                MindPCType.SCREEN_PUBLISH -> {
                    val ssState = state.screenSubscriber
                    // Without a screen subscribe URL there is nothing to set up, so the screen
                    // peer's gathering result is ignored.
                    if (ssState is MindPCState.Created && joinState.screenSubscribeUrl != null) {
                        Update(
                            state.copy(
                                screenSubscriber = ssState.copy(
                                    iceGatheringStateIsComplete = true
                                )
                            ),
                            MindSetupStreamCmd(
                                setupRef = msg.mindPCType.name,
                                streamUrl = joinState.screenSubscribeUrl,
                                sdp = ssState.pc.getLocalSdp(),
                                candidates = ssState.iceCandidates.map {
                                    MindCandidate(it.sdp, it.sdpMid, it.sdpMLineIndex)
                                }
                            )
                        )
                    } else {
                        Update.idle()
                    }

                }
            }
        }

        return Update.idle()
    }

    /**
     * Runs the side effect of each command. Socket sends are wrapped with asStatelessEffect, so
     * only the join reply produces a follow-up message. Commands not listed here resolve to Idle,
     * which BatchCmd and None rely on when they reach this method.
     */
    override fun call(cmd: Cmd): Single<out Msg> {
        return when (cmd) {
            is MindConferenceSudoJoinCmd ->
                phoenixEventSender.mindConferenceJoin(
                    MindConferenceSudoJoin(
                        conferenceNumber = cmd.conferenceNumber,
                        passcode = cmd.passcode,
                        personalLink = cmd.personalLink
                    )
                )
                    .singleOrError()
                    .map { ReplyMindConferenceSudoJoinMsg(it) }
            is MindConferenceLeaveCmd -> {
                // Leaving uses the session id from the Joined state. There is no reply handling,
                // so the local teardown never waits on it.
                phoenixEventSender.mindConferenceLeave(
                    MindConferenceLeave(
                        sessionId = cmd.sessionId
                    )
                ).asStatelessEffect()
            }
            is MindSetupStreamCmd -> {
                // Sends the SDP offer and ICE candidates for one peer. The answer comes back as a
                // SignalingMindSdpMsg, handled by processSdp.
                phoenixEventSender.mindSetupStream(
                    MindSetupStream(
                        setupRef = cmd.setupRef,
                        streamUrl = cmd.streamUrl,
                        sdp = cmd.sdp,
                        candidates = cmd.candidates
                    )
                ).asStatelessEffect()
            }
            is MindInitPCsCdm -> {
                // Initialises the peer connection and creates its offer when the Single is
                // subscribed. The resulting local SDP and ICE events arrive later through the
                // event bus as PC messages, not through this Single's result.
                Single.fromCallable {
                    cmd.pc.init(cmd.audio, cmd.video)
                    cmd.pc.createOffer()
                }.map { Idle }
            }
            is MindMediaStateChangeCmd -> {
                phoenixEventSender.mindMediaStateChange(
                    MindMediaStateChange(
                        sessionId = cmd.sessionId,
                        mediaState = cmd.mediaState.realName
                    )
                ).asStatelessEffect()
            }
            is StartMindServiceCmd -> {
                // Starts the foreground call service. Its failure is reported through
                // handleError's network branch.
                Single.fromCallable {
                    MindService.start(context)
                }.map { Idle }
            }
            else -> Single.just(Idle)
        }
    }

    /**
     * Accumulates local ICE candidates for the matching peer so that onIceGatheringCompleted or
     * processLocalSdp can send them in one setup. Candidates arriving before the call is Joined or
     * before the slot is Created are dropped.
     */
    private fun onIceCandidate(state: MindControllerState, msg: PCMindOnIceMsg): Update<MindControllerState> {
        when (msg.mindPCType) {
            MindPCType.PUBLISHER -> {
                val pState = state.publisher
                // Lists are immutable, so each candidate produces a new list. For example, two
                // candidates on the publisher give a list of size 2 in the next state.
                return if (pState !is MindPCState.Created || state.joinState !is MindJoinState.Joined) {
                    Update.idle()
                } else {
                    Update(
                        state.copy(
                            publisher = pState.copy(
                                iceCandidates = pState.iceCandidates + msg.ice
                            )
                        )
                    )
                }
            }
            MindPCType.SUBSCRIBER -> {
                val sState = state.subscriber
                return if (sState !is MindPCState.Created || state.joinState !is MindJoinState.Joined) {
                    Update.idle()
                } else {
                    Update(
                        state.copy(
                            subscriber = sState.copy(
                                iceCandidates = sState.iceCandidates + msg.ice
                            )
                        )
                    )
                }
            }
            MindPCType.SCREEN_PUBLISH -> {

                val ssState = state.screenSubscriber
                val joinState = state.joinState

                // The screen peer additionally needs a known screen subscribe URL, the same
                // condition used when its setup is sent.
                return if (ssState !is MindPCState.Created
                    || joinState !is MindJoinState.Joined
                    || joinState.screenSubscribeUrl == null
                ) {
                    Update.idle()
                } else {
                    Update(
                        state.copy(
                            screenSubscriber = ssState.copy(
                                iceCandidates = ssState.iceCandidates + msg.ice
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Handles the publisher's report that a local audio or video track was switched. It records
     * the flags read back from the publisher connection into both the media settings and the
     * publisher slot, and tells the server the combined media state. This is how switchAudio and
     * switchVideo actually change the state.
     */
    private fun onLocalMediaTrack(state: MindControllerState, msg: PCMindOnLocalMediaTrack): Update<MindControllerState> {
        val joinedState = state.joinState
        val publisher = state.publisher
        return if (joinedState !is MindJoinState.Joined || msg.mindPCType != MindPCType.PUBLISHER || publisher !is MindPCState.Created) {
            Update.idle()
        } else {
            // These are read from the connection at the time of the event. The changed track's own
            // flag comes from msg.enabled below when the server value is chosen.
            val audioEnabled = publisher.pc.isAudioEnabled()
            val videoEnabled = publisher.pc.isVideoEnabled()
            render(state, state)
            // Combines the changed track's flag with the other track's current flag. For example,
            // a VIDEO event with enabled true while audioEnabled is false gives VIDEO, and an
            // AUDIO event with enabled false while videoEnabled is true also gives VIDEO.
            val audioVideoState = when (msg.type) {
                MindPCEvent.OnLocalMediaTrack.Type.AUDIO -> {
                    when {
                        msg.enabled && videoEnabled -> MindMediaState.AUDIO_VIDEO
                        msg.enabled -> MindMediaState.AUDIO
                        videoEnabled -> MindMediaState.VIDEO
                        else -> MindMediaState.NONE
                    }
                }
                MindPCEvent.OnLocalMediaTrack.Type.VIDEO -> {
                    when {
                        audioEnabled && msg.enabled -> MindMediaState.AUDIO_VIDEO
                        audioEnabled -> MindMediaState.AUDIO
                        msg.enabled -> MindMediaState.VIDEO
                        else -> MindMediaState.NONE
                    }
                }
            }

            // The command carries the session id of the current join, so the server updates this
            // participant's media state.
            Update(
                state.copy(
                    joinState = joinedState.copy(
                        media = joinedState.media.copy(
                            isAudioOn = audioEnabled,
                            isVideoOn = videoEnabled
                        )
                    ),
                    publisher = publisher.copy(
                        isAudioOn = audioEnabled,
                        isVideoOn = videoEnabled
                    )
                ),
                MindMediaStateChangeCmd(sessionId = joinedState.sessionId, mediaState = audioVideoState)
            )
        }
    }

    /**
     * Stores the remote sink and render context for an incoming stream, together with its initial
     * audio and video flags. The publisher has no remote stream, so its events are ignored. The
     * subscriber and screen peers are updated only while their slot is Created.
     */
    private fun onStartStream(state: MindControllerState, msg: PCMindOnStartStreamMsg): Update<MindControllerState> {
        return when (msg.mindPCType) {
            MindPCType.PUBLISHER -> {
                Update.idle()
            }
            MindPCType.SUBSCRIBER -> {
                val pState = state.subscriber
                if (pState !is MindPCState.Created) {
                    Update.idle()
                } else {
                    Update(
                        state.copy(
                            subscriber = pState.copy(
                                remoteSink = msg.remoteSink,
                                context = msg.renderContext,
                                isAudioOn = msg.isAudioOn,
                                isVideoOn = msg.isVideoOn
                            )
                        )
                    )
                }
            }
            MindPCType.SCREEN_PUBLISH -> {
                val pState = state.screenSubscriber
                if (pState !is MindPCState.Created) {
                    Update.idle()
                } else {
                    Update(
                        state.copy(
                            screenSubscriber = pState.copy(
                                remoteSink = msg.remoteSink,
                                context = msg.renderContext,
                                isAudioOn = msg.isAudioOn,
                                isVideoOn = msg.isVideoOn
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Updates a remote stream's audio and video flags for the subscriber or screen peer. Publisher
     * reports and reports for a slot that is not Created are ignored.
     */
    private fun onStreamStatus(state: MindControllerState, msg: PCMindOnStreamStatusMsg): Update<MindControllerState> {
        return when (msg.mindPCType) {
            MindPCType.PUBLISHER -> {
                Update.idle()
            }
            MindPCType.SUBSCRIBER -> {
                val pState = state.subscriber
                if (pState !is MindPCState.Created) {
                    Update.idle()
                } else {
                    Update(
                        state.copy(
                            subscriber = pState.copy(
                                isAudioOn = msg.audio,
                                isVideoOn = msg.video
                            )
                        )
                    )
                }
            }
            MindPCType.SCREEN_PUBLISH -> {
                val pState = state.screenSubscriber
                if (pState !is MindPCState.Created) {
                    Update.idle()
                } else {
                    Update(
                        state.copy(
                            screenSubscriber = pState.copy(
                                isAudioOn = msg.audio,
                                isVideoOn = msg.video
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Falls back to a default state when the program holds none, for example before the first
     * accept.
     */
    fun getState(): MindControllerState {
        return program.getState() ?: MindControllerState()
    }

    /**
     * Shared by user hangup, an incoming GSM call and a socket disconnect. It disconnects the
     * peers, stops audio, resets every slot to Idle and notifies the server only if a session
     * exists.
     */
    private fun hangup(state: MindControllerState, msg: Msg): Update<MindControllerState> {
        disconnectPeers(state)
        stopAudioManager()
        // The GSM message is shown before the reset, while the old state still passes showError's
        // Idle check.
        if (msg is UXGsmCallInProgressMsg) {
            showError(state, context.getText(R.string.call_gsm_call_started).toString())
        }
        val joinState = state.joinState
        // While still Joining there is no session id yet, so no leave is sent. A join reply
        // arriving afterwards is ignored by sudoJoinReply, because the state is no longer Joining.
        val cmd = if (joinState is MindJoinState.Joined) {
            MindConferenceLeaveCmd(sessionId = joinState.sessionId)
        } else {
            None
        }
        return Update(
            state.copy(
                joinState = MindJoinState.Idle,
                publisher = MindPCState.Idle,
                subscriber = MindPCState.Idle,
                screenSubscriber = MindPCState.Idle
            ),
            cmd

        )
    }

    /**
     * Only Created slots own a MindPCHolder. Idle and Waiting slots are skipped, so calling this
     * on a state with no peers does nothing.
     */
    private fun disconnectPeers(state: MindControllerState) {
        if (state.subscriber is MindPCState.Created) {
            state.subscriber.pc.disconnect()
        }

        if (state.publisher is MindPCState.Created) {
            state.publisher.pc.disconnect()
        }

        if (state.screenSubscriber is MindPCState.Created) {
            state.screenSubscriber.pc.disconnect()
        }
    }


    /**
     * A new Handler is made for each call, bound to the main looper, so the block runs on the main
     * thread whatever thread calls this.
     */
    private fun postToMainThread(block: () -> Unit) {
        Handler(context.mainLooper).post(block)
    }

    /**
     * Queues a long Toast on the main thread. It is silently skipped when the given state is Idle,
     * so callers must pass the state from before their own reset.
     */
    private fun showError(state: MindControllerState, message: String) {
        if (state.joinState is MindJoinState.Idle) return
        Handler(context.mainLooper).post { Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
    }

    private fun stopAudioManager() {
        postToMainThread {
            audioManager.stop()
        }
    }

    /**
     * Called by the program for each new state. It registers the MIND keep-alive consumer while
     * the call is active and removes it otherwise, then publishes the new and old states to
     * observeState.
     */
    override fun render(newState: MindControllerState, oldState: MindControllerState?) {

        if (newState.isActive) {
            phoenixKeepAliveConsumers.addConsumer(PhoenixKeepAliveConsumer.MIND)
        } else {
            phoenixKeepAliveConsumers.removeConsumer(PhoenixKeepAliveConsumer.MIND)
        }
        stateSubject.onNext(MindStateChangedMsg(newState, oldState))
    }

    /**
     * Routes each message to its handler, then manages the event-bus subscriptions based on the
     * resulting state. Handlers returning a null state leave the current state in place, and the
     * cleanup check below accounts for that.
     */
    override fun update(msg: Msg, state: MindControllerState): Update<MindControllerState> {
        // Three different messages share hangup, so a socket loss or a GSM call ends the call
        // exactly as the user's hangup does.
        val update = when (msg) {

            is UXMindCreateCallMsg -> create(state, msg)
            is UXMindHangupCallMsg -> hangup(state, msg)
            is UXSwitchAudioMsg -> switchAudio(state)
            is UXSwitchVideoMsg -> switchVideo(state)
            is UXSwitchSpeakerMsg -> switchSpeaker(state)
            is UXConnectToScreenSubscriberMsg -> connectToScreenSubscriber(state)
            is UXDisconnectScreenSubscriberMsg -> disconnectScreenSubscriber(state)
            is UXGsmCallInProgressMsg -> hangup(state, msg)
            is SocketDisconnectedMsg -> hangup(state, msg)
            is SignalingMindSdpMsg -> processSdp(state, msg)
            is SignalingMindIceMsg -> processIce(state, msg)
            is SignalingMindMediaStateChangedMsg -> processMediaStateChanged(state, msg)
            is SignalingMindMediaRoomStateChangeMsg -> processMediaRoomStateChange(state, msg)
            is SignalingMindParticipantJoinedMsg -> processParticipantJoined(state, msg)
            is SignalingMindParticipantLeftMsg -> processParticipantLeft(state, msg)
            is SignalingMindParticipantRemovedMsg -> processParticipantRemoved(state, msg)
            is SignalingMindConferenceSessionFinishedMsg -> conferenceSessionFinished(state, msg)
            is ReplyMindConferenceSudoJoinMsg -> sudoJoinReply(state, msg)
            is PCMindOnLocalSdpMsg -> processLocalSdp(state, msg)
            is PCMindOnIceMsg -> onIceCandidate(state, msg)
            is PCMindOnIceGatheringCompletedMsg -> onIceGatheringCompleted(state, msg)
            is PCMindOnIceFailedMsg -> Update.idle()
            is PCMindOnStartStreamMsg -> onStartStream(state, msg)
            is PCMindOnStreamStatusMsg -> onStreamStatus(state, msg)
            is PCMindOnLocalMediaTrack -> onLocalMediaTrack(state, msg)
            is PCMindOnStatusMsg -> processStatus(state, msg)
            is ErrorMsg -> handleError(msg, state)
            else -> Update.idle()
        }
        // Subscriptions are attached only on the first update whose new state is active while none
        // are held. Later active updates skip this block.
        val updatedState = update.updatedState
        if (updatedState != null && updatedState.isActive && disposables.size() == 0) {
            // The same lazily created callback instance is added here and removed below, so
            // removal matches registration.
            connectionInteractor.addCallback(connectionCallback.value)
            disposables.clear()
            // Translates peer-connection events into PC messages that feed back into update.
            // Unknown events become Idle.
            program.addEventObservable(
                mindPCEventBus.observeEvent()
                    .map<Msg> { event ->
                        when (event) {
                            is MindPCEvent.OnLocalSdp -> PCMindOnLocalSdpMsg(event.mindPCType, event.sdp)
                            is MindPCEvent.OnIceCandidate -> PCMindOnIceMsg(event.mindPCType, event.ice)
                            is MindPCEvent.OnIceGatheringCompleted -> PCMindOnIceGatheringCompletedMsg(event.mindPCType)
                            is MindPCEvent.OnIceFailed -> PCMindOnIceFailedMsg(event.mindPCType)
                            is MindPCEvent.OnStartStream -> PCMindOnStartStreamMsg(
                                event.mindPCType,
                                event.remoteSink,
                                event.renderContext,
                                event.isAudioOn,
                                event.isVideoOn
                            )
                            is MindPCEvent.OnStreamStatus -> PCMindOnStreamStatusMsg(event.mindPCType, event.audio, event.video)
                            is MindPCEvent.OnLocalMediaTrack -> PCMindOnLocalMediaTrack(event.mindPCType, event.type, event.enabled)
                            is MindPCEvent.OnPeerConnectionStatus -> PCMindOnStatusMsg(event.mindPCType, event.status)
                            else -> Idle
                        }
                    }
            ).addTo(disposables)
            // Only a GSM call in progress is mapped. It becomes UXGsmCallInProgressMsg and ends
            // the call through hangup.
            program.addEventObservable(
                audioManagerEventBus.observeEvents()
                    .map<Msg> { event ->
                        when (event) {
                            is AudioManagerEvent.GSMCallInProgress -> UXGsmCallInProgressMsg
                            else -> Idle
                        }
                    }
            ).addTo(disposables)
        } else {
            // Cleanup runs when the new state is inactive, or when there is no new state and the
            // current one is inactive. An active state that is already subscribed falls here but
            // does not clear anything.
            val needClearResources = (updatedState != null && !updatedState.isActive) || (updatedState == null && !state.isActive)
            if (needClearResources) {
                connectionInteractor.deleteCallback(connectionCallback.value)
                disposables.clear()
            }
        }
        return update
    }

    /**
     * Reacts to peer-connection status. A publisher or subscriber that disconnects or fails makes
     * the controller send a leave. Screen peer status is ignored.
     */
    private fun processStatus(state: MindControllerState, msg: PCMindOnStatusMsg): Update<MindControllerState> {
        return when (msg.mindPCType) {
            MindPCType.PUBLISHER,
            MindPCType.SUBSCRIBER -> {
                when (msg.status) {
                    MindPCEvent.OnPeerConnectionStatus.Status.CONNECTED -> Update.idle()
                    // Only the leave command is issued, and the null state keeps the current
                    // state. The local teardown is left to whatever message follows, such as the
                    // session-finished or participant-removed signal.
                    MindPCEvent.OnPeerConnectionStatus.Status.DISCONNECTED,
                    MindPCEvent.OnPeerConnectionStatus.Status.FAILED -> {
                        val joinState = state.joinState
                        if (joinState is MindJoinState.Joined) {
                            Update(null, MindConferenceLeaveCmd(sessionId = joinState.sessionId))
                        } else {
                            Update.idle()
                        }
                    }
                }
            }
            MindPCType.SCREEN_PUBLISH -> return Update.idle()
        }
    }

    /**
     * Sends a peer's setup when its local SDP arrives after ICE gathering has already completed.
     * Otherwise it waits for onIceGatheringCompleted, which sends the setup using the SDP stored
     * in the holder.
     */
    private fun processLocalSdp(state: MindControllerState, msg: PCMindOnLocalSdpMsg): Update<MindControllerState> {

        val joinState = state.joinState

        return when (msg.mindPCType) {
            MindPCType.PUBLISHER -> {
                val pState = state.publisher
                // All three conditions are needed: a Created slot to read candidates from, a
                // Joined state for the URL, and the completion flag set by
                // onIceGatheringCompleted.
                if (pState is MindPCState.Created &&
                    joinState is MindJoinState.Joined &&
                    pState.iceGatheringStateIsComplete
                ) {
                    Update(
                        null,
                        MindSetupStreamCmd(
                            setupRef = msg.mindPCType.name,
                            streamUrl = joinState.publishUrl,
                            sdp = msg.sdp.description,
                            candidates = pState.iceCandidates.map {
                                MindCandidate(it.sdp, it.sdpMid, it.sdpMLineIndex)
                            }
                        )
                    )
                } else {
                    Update.idle()
                }
            }
            // The subscriber follows the same rule, with subscribeUrl2 as its target.
            MindPCType.SUBSCRIBER -> {
                val sState = state.subscriber
                if (sState is MindPCState.Created
                    && joinState is MindJoinState.Joined
                    && sState.iceGatheringStateIsComplete
                ) {
                    Update(
                        null,
                        MindSetupStreamCmd(
                            setupRef = msg.mindPCType.name,
                            streamUrl = joinState.subscribeUrl2,
                            sdp = msg.sdp.description,
                            candidates = sState.iceCandidates.mapNotNull {
                                MindCandidate(it.sdp, it.sdpMid, it.sdpMLineIndex)
                            }
                        )
                    )
                } else {
                    Update.idle()
                }
            }
            // The screen peer additionally needs a screen subscribe URL.
            MindPCType.SCREEN_PUBLISH -> {
                val ssState = state.screenSubscriber
                if (ssState is MindPCState.Created
                    && joinState is MindJoinState.Joined
                    && ssState.iceGatheringStateIsComplete
                    && joinState.screenSubscribeUrl != null
                ) {
                    Update(
                        null,
                        MindSetupStreamCmd(
                            setupRef = msg.mindPCType.name,
                            streamUrl = joinState.screenSubscribeUrl,
                            sdp = msg.sdp.description,
                            candidates = ssState.iceCandidates.mapNotNull {
                                MindCandidate(it.sdp, it.sdpMid, it.sdpMLineIndex)
                            }
                        )
                    )
                } else {
                    Update.idle()
                }
            }
        }
    }

    /**
     * Handles the server's answer to the join request. A valid reply creates the publisher and
     * subscriber, and possibly the screen peer, queues their init commands and moves to Joined. A
     * reply without ids tears the call down. Replies arriving in any state other than Joining are
     * ignored.
     */
    private fun sudoJoinReply(state: MindControllerState, msg: ReplyMindConferenceSudoJoinMsg): Update<MindControllerState> {
        // This also drops a late reply after the user has hung up while still joining.
        if (state.joinState is MindJoinState.Joining) {
            val reply = msg.reply
            // Both the conference session id and the participant id are required, because
            // participantId is later used to tell this client apart from others in participant and
            // media events.
            return if (reply.conferenceSessionId != null && reply.participantId != null) {

                // The holders are created synchronously so they can be stored in the new state.
                // Their init and offer creation happen only when call runs the merged commands.
                val publisher = MindPCHolder(context, mindPCEventBus, MindPCType.PUBLISHER)
                val subscriber = MindPCHolder(context, mindPCEventBus, MindPCType.SUBSCRIBER)


                // Collects one init command per created peer, so the returned Update carries two
                // or three commands.
                val batchCmd = BatchCmd()

                batchCmd.merge(
                    MindInitPCsCdm(
                        pc = publisher,
                        audio = state.joinState.media.isAudioOn,
                        video = state.joinState.media.isVideoOn
                    )
                )

                // The subscriber is initialised without audio or video flags, while the publisher
                // uses the flags chosen when joining.
                batchCmd.merge(
                    MindInitPCsCdm(
                        pc = subscriber
                    )
                )

                // Picks the first screenshare stream that belongs to another participant and is
                // not in the NONE state. The URL of that stream becomes the screen subscribe URL.
                val screenStream = reply.participants.filter {
                    it.id != reply.participantId
                }.flatMap {
                    it.streams
                }
                    .firstOrNull {
                        it.streamType == MindStreamType.SCREENSHARE.type && it.streamState != MindMediaState.NONE.realName
                    }

                val screenSubscribeUrl = screenStream?.streamSubscribeUrl
                // Finds any participant whose speaker stream shows video (VIDEO or AUDIO_VIDEO). A
                // participant without a speaker stream counts as NONE.
                val showSpeakerVideo = reply.participants.firstOrNull {
                    val speakerStream = it.streams.firstOrNull { stream ->
                        MindStreamType.valueOf(stream.streamType) == MindStreamType.SPEAKER
                    }

                    val streamState = MindMediaState.valueOf(speakerStream?.streamState ?: MindMediaState.NONE.realName)

                    streamState == MindMediaState.VIDEO ||
                        streamState == MindMediaState.AUDIO_VIDEO
                }

                // With no remote screenshare the slot stays Idle. If some speaker video is on, the
                // slot waits for UXConnectToScreenSubscriberMsg. Otherwise the screen peer is
                // created at once. For example, another participant sharing their screen with
                // nobody's speaker video on gives three init commands.
                val screenSubscriber = if (screenSubscribeUrl == null) {
                    MindPCState.Idle
                } else {
                    // Waiting has no holder. connectToScreenSubscriber later creates the holder
                    // from this state.
                    if (showSpeakerVideo != null) {
                        MindPCState.Waiting
                    } else {

                        val ssPeerConnection = MindPCHolder(context, mindPCEventBus, MindPCType.SCREEN_PUBLISH)
                        batchCmd.merge(
                            MindInitPCsCdm(
                                pc = ssPeerConnection
                            )
                        )

                        MindPCState.Created(
                            pc = ssPeerConnection
                        )
                    }
                }

                // The join settings chosen in create are carried into the Joined state, and the
                // publisher slot records the flags read from the new holder.
                Update(
                    state.copy(
                        joinState = MindJoinState.Joined(
                            sessionId = reply.sessionId,
                            conferenceSessionId = reply.conferenceSessionId,
                            conferenceToken = reply.conferenceToken,
                            participantId = reply.participantId,
                            publishUrl = reply.publishUrl,
                            screenPublishUrl = reply.screenPublishUrl,
                            subscribeUrl = reply.subscribeUrl,
                            subscribeUrl2 = reply.subscribeUrl2,
                            participants = reply.participants,
                            screenSubscribeUrl = screenSubscribeUrl,
                            media = state.joinState.media
                        ),
                        publisher = MindPCState.Created(
                            pc = publisher,
                            isAudioOn = publisher.isAudioEnabled(),
                            isVideoOn = publisher.isVideoEnabled()
                        ),
                        subscriber = MindPCState.Created(
                            pc = subscriber
                        ),
                        screenSubscriber = screenSubscriber

                    ),
                    batchCmd
                )
            } else {
                // The failure path mirrors handleError's teardown. The message is shown because
                // the state passed in is still Joining.
                disconnectPeers(state)
                stopAudioManager()
                showError(state, context.getString(R.string.mind_call_error_default_join))
                Update(
                    state.copy(
                        joinState = MindJoinState.Idle,
                        publisher = MindPCState.Idle,
                        subscriber = MindPCState.Idle,
                        screenSubscriber = MindPCState.Idle
                    )
                )
            }
        } else {
            return Update.idle()
        }
    }

    /**
     * The server ended the session, so the call is torn down locally without sending a leave. The
     * message is ignored unless the call is Joined.
     */
    private fun conferenceSessionFinished(state: MindControllerState, msg: SignalingMindConferenceSessionFinishedMsg): Update<MindControllerState> {
        if (state.joinState is MindJoinState.Joined) {
            disconnectPeers(state)
            stopAudioManager()
            return Update(
                state.copy(
                    joinState = MindJoinState.Idle,
                    publisher = MindPCState.Idle,
                    subscriber = MindPCState.Idle,
                    screenSubscriber = MindPCState.Idle
                )
            )
        }
        return Update.idle()
    }

    /**
     * If the removed participant is this client, the whole call is torn down without a leave.
     * Otherwise that participant is dropped from the list.
     */
    private fun processParticipantRemoved(state: MindControllerState, msg: SignalingMindParticipantRemovedMsg): Update<MindControllerState> {
        val joinState = state.joinState
        if (joinState is MindJoinState.Joined) {
            return when {
                // The comparison uses the participantId stored from the join reply.
                msg.event.participantId == joinState.participantId -> {
                    disconnectPeers(state)
                    stopAudioManager()
                    Update(
                        state.copy(
                            joinState = MindJoinState.Idle,
                            publisher = MindPCState.Idle,
                            subscriber = MindPCState.Idle,
                            screenSubscriber = MindPCState.Idle
                        )
                    )
                }
                else -> {
                    // removeAll drops every entry with that id, and an unknown id leaves the list
                    // unchanged.
                    val participants = joinState.participants.toMutableList()
                    participants.removeAll { it.id == msg.event.participantId }
                    Update(state.copy(joinState = joinState.copy(participants = participants)))
                }
            }
        }

        return Update.idle()
    }

    /**
     * Removes the participant from the list. Unlike removal, this does not check whether the id
     * belongs to this client.
     */
    private fun processParticipantLeft(state: MindControllerState, msg: SignalingMindParticipantLeftMsg): Update<MindControllerState> {
        val joinState = state.joinState
        if (joinState is MindJoinState.Joined) {
            val participants = joinState.participants.toMutableList()
            participants.removeAll { it.id == msg.event.participantId }
            return Update(
                state.copy(joinState = joinState.copy(participants = participants))
            )
        }
        return Update.idle()
    }

    /**
     * Adds or replaces a participant in the Joined list. Events about this client are ignored.
     */
    private fun processParticipantJoined(state: MindControllerState, msg: SignalingMindParticipantJoinedMsg): Update<MindControllerState> {
        val joinState = state.joinState
        if (joinState is MindJoinState.Joined) {

            // This client is never added to its own participant list by this handler.
            if (joinState.participantId == msg.event.participant.id) {
                return Update.idle()
            } else {
                // Any existing entry with the same id is replaced, and the participant is moved to
                // the end. For example, [A, B] plus B gives [A, B] with the new B.
                val participants = joinState.participants.filter {
                    it.id != msg.event.participant.id
                } + msg.event.participant
                return Update(state.copy(joinState = joinState.copy(participants = participants)))
            }
        }
        return Update.idle()
    }

    /**
     * When the room's active state becomes "DEFAULT", the screen peer is disconnected and its slot
     * goes Idle. Other values and states that are not Joined are ignored. The screen subscribe URL
     * is kept.
     */
    private fun processMediaRoomStateChange(state: MindControllerState, msg: SignalingMindMediaRoomStateChangeMsg): Update<MindControllerState> {
        return if (state.joinState is MindJoinState.Joined) {
            // Only this literal value triggers the teardown, and the comparison is case-sensitive.
            if (msg.event.activeState == "DEFAULT") {

                val ssPC = state.screenSubscriber

                if (ssPC is MindPCState.Created) {
                    ssPC.pc.disconnect()
                }

                Update(
                    state.copy(
                        screenSubscriber = MindPCState.Idle
                    )
                )
            } else {
                Update.idle()
            }
        } else {
            Update.idle()
        }
    }

    /**
     * Applies a participant's stream state change to the participant list. When another
     * participant's screenshare changes, it also restarts the screen peer handling. Outside Joined
     * the message is ignored.
     */
    private fun processMediaStateChanged(state: MindControllerState, msg: SignalingMindMediaStateChangedMsg): Update<MindControllerState> {
        val joinState = state.joinState

        if (joinState is MindJoinState.Joined) {

            val participants = joinState.participants.toMutableList()

            // Only streams of the given type on the matching participant change. Other
            // participants and streams are kept as they are.
            val newList = participants.map { participant ->
                if (msg.event.participantId == participant.id) {
                    participant.copy(
                        streams = participant.streams.map { stream ->
                            if (stream.streamType == msg.event.streamType) {
                                stream.copy(streamState = msg.event.mediaState)
                            } else {
                                stream
                            }
                        }
                    )
                } else {
                    participant
                }
            }

            // This client's own screenshare changes only update the list. Another participant's
            // change always disconnects any current screen peer first.
            if (msg.event.streamType == MindStreamType.SCREENSHARE.type && msg.event.participantId != joinState.participantId) {
                val ssPC = state.screenSubscriber

                if (ssPC is MindPCState.Created) {
                    ssPC.pc.disconnect()
                }

                // NONE means sharing stopped, so the URL is cleared and the slot goes Idle. Any
                // other state reads the new URL from the updated list and sets the slot to Waiting
                // until the UI asks to connect.
                return if (msg.event.mediaState == MindMediaState.NONE.realName) {
                    Update(
                        state.copy(
                            joinState = joinState.copy(
                                participants = newList,
                                screenSubscribeUrl = null
                            ),
                            screenSubscriber = MindPCState.Idle
                        )
                    )
                } else {
                    // The URL can be null if the participant is not in the list or has no
                    // screenshare stream. In that case connectToScreenSubscriber will refuse to
                    // connect.
                    val newScreenSubscribeUrl = newList.firstOrNull {
                        it.id == msg.event.participantId
                    }?.streams?.firstOrNull {
                        it.streamType == MindStreamType.SCREENSHARE.type
                    }?.streamSubscribeUrl
                    Update(
                        state.copy(
                            joinState = joinState.copy(
                                participants = newList,
                                screenSubscribeUrl = newScreenSubscribeUrl
                            ),
                            screenSubscriber = MindPCState.Waiting
                        )
                    )
                }
            } else {
                return Update(
                    state.copy(
                        joinState = joinState.copy(
                            participants = newList
                        )
                    )
                )
            }
        }
        return Update.idle()
    }

    /**
     * Applies a remote ICE candidate from the server to the peer named by setupRef. Candidates for
     * a peer whose slot is not Created are dropped. State is never changed.
     */
    private fun processIce(state: MindControllerState, msg: SignalingMindIceMsg): Update<MindControllerState> {
        // The server's candidate fields are mapped to the WebRTC constructor order: sdpMid, then
        // the line index, then the candidate string.
        val iceCandidate = msg.event.candidate.let { ice ->
            IceCandidate(ice.sdpMid, ice.sdpMLineIndex, ice.candidate)
        }


        val publisherPC = state.publisher
        val subscriberPC = state.subscriber
        val screenPC = state.screenSubscriber

        // setupRef matches the enum name sent in the setup command, so each reply reaches the peer
        // that asked for it.
        if (msg.event.setupRef == MindPCType.PUBLISHER.name && publisherPC is MindPCState.Created) {
            publisherPC.pc.addRemoteIceCandidate(iceCandidate)
        } else if (msg.event.setupRef == MindPCType.SUBSCRIBER.name && subscriberPC is MindPCState.Created) {
            subscriberPC.pc.addRemoteIceCandidate(iceCandidate)
        } else if (msg.event.setupRef == MindPCType.SCREEN_PUBLISH.name && screenPC is MindPCState.Created) {
            screenPC.pc.addRemoteIceCandidate(iceCandidate)
        }

        return Update.idle()
    }

    /**
     * Sets the server's SDP on the peer named by setupRef, in the same way processIce does.
     */
    private fun processSdp(state: MindControllerState, msg: SignalingMindSdpMsg): Update<MindControllerState> {
        // This side always creates the offer in MindInitPCsCdm, so a remote SDP is always treated
        // as an answer.
        val sdp = SessionDescription(SessionDescription.Type.ANSWER, msg.event.sdp)

        val publisherPC = state.publisher
        val subscriberPC = state.subscriber
        val screenPC = state.screenSubscriber

        if (msg.event.setupRef == MindPCType.PUBLISHER.name && publisherPC is MindPCState.Created) {
            publisherPC.pc.setRemoteDescription(sdp)
        } else if (msg.event.setupRef == MindPCType.SUBSCRIBER.name && subscriberPC is MindPCState.Created) {
            subscriberPC.pc.setRemoteDescription(sdp)
        } else if (msg.event.setupRef == MindPCType.SCREEN_PUBLISH.name && screenPC is MindPCState.Created) {
            screenPC.pc.setRemoteDescription(sdp)
        }

        return Update.idle()
    }

    /**
     * Disconnects the screen peer on the user's request. If a screen subscribe URL is still known,
     * the slot returns to Waiting so it can be reconnected. Otherwise it becomes Idle. A slot that
     * is not Created is left untouched.
     */
    private fun disconnectScreenSubscriber(state: MindControllerState): Update<MindControllerState> {
        val pState = state.screenSubscriber
        return if (pState is MindPCState.Created) {
            pState.pc.disconnect()

            val joinState = state.joinState

            if (joinState is MindJoinState.Joined && joinState.screenSubscribeUrl != null) {
                Update(
                    state.copy(
                        screenSubscriber = MindPCState.Waiting
                    )
                )
            } else {
                Update(
                    state.copy(
                        screenSubscriber = MindPCState.Idle
                    )
                )
            }
        } else {
            Update.idle()
        }
    }

    /**
     * Creates and initialises the screen peer only from Waiting with a known URL, in the Joined
     * state. Requests in any other combination are ignored. The setup is sent later once ICE
     * gathering completes.
     */
    private fun connectToScreenSubscriber(state: MindControllerState): Update<MindControllerState> {
        val joinState = state.joinState
        if (joinState is MindJoinState.Joined &&
            joinState.screenSubscribeUrl != null &&
            state.screenSubscriber is MindPCState.Waiting
        ) {

            // The holder is stored in the Created slot right away, so the ICE and SDP events that
            // follow pass the Created checks.
            val peerConnection = MindPCHolder(context, mindPCEventBus, MindPCType.SCREEN_PUBLISH)
            return Update(
                state.copy(
                    joinState = joinState.copy(
                        screenSubscribeUrl = joinState.screenSubscribeUrl
                    ),
                    screenSubscriber = MindPCState.Created(
                        pc = peerConnection
                    )
                ),
                MindInitPCsCdm(pc = peerConnection)
            )
        } else {
            return Update.idle()
        }
    }

    /**
     * Toggles the speaker while Joining or Joined, updating the audio manager and the stored media
     * flag. Idle is ignored.
     */
    private fun switchSpeaker(state: MindControllerState): Update<MindControllerState> {
        val joinState = state.joinState
        val media = when (joinState) {
            is MindJoinState.Joined -> joinState.media
            is MindJoinState.Joining -> joinState.media
            else -> null
        }
        // A missing media value counts as speaker off, so the first toggle turns it on.
        val speakerEnabled = !(media?.isSpeakerEnabled ?: false)
        return when (joinState) {
            is MindJoinState.Joined -> {
                setSpeakerEnabled(speakerEnabled)
                val joinStateNext = joinState.copy(
                    media = joinState.media.copy(
                        isSpeakerEnabled = speakerEnabled
                    )
                )
                Update(
                    state.copy(
                        joinState = joinStateNext
                    )
                )
            }
            is MindJoinState.Joining -> {
                setSpeakerEnabled(speakerEnabled)
                val joinStateNext = joinState.copy(
                    media = joinState.media.copy(
                        isSpeakerEnabled = speakerEnabled
                    )
                )
                Update(
                    state.copy(
                        joinState = joinStateNext
                    )
                )
            }
            else -> Update.idle()
        }
    }

    /**
     * Asks the publisher to flip its video based on the stored flag. The state changes only when
     * the resulting local track event reaches onLocalMediaTrack, so two quick toggles can both
     * read the old flag.
     */
    private fun switchVideo(state: MindControllerState): Update<MindControllerState> {
        val pState = state.publisher
        val joinState = state.joinState

        if (joinState is MindJoinState.Joined &&
            pState is MindPCState.Created
        ) {
            // For example, with isVideoOn true this requests false. The new value is stored only
            // after the event comes back.
            val needVideoEnabled = !joinState.media.isVideoOn
            pState.pc.setVideoEnabled(needVideoEnabled)
        }
        return Update.idle()
    }

    /**
     * The microphone works the same way as video: the publisher flips its audio and
     * onLocalMediaTrack records the result.
     */
    private fun switchAudio(state: MindControllerState): Update<MindControllerState> {
        val pState = state.publisher
        val joinState = state.joinState

        if (joinState is MindJoinState.Joined &&
            pState is MindPCState.Created
        ) {
            val needMicEnabled = !joinState.media.isAudioOn
            pState.pc.setAudioEnabled(needMicEnabled)
        }
        return Update.idle()
    }

    /**
     * Starts a call only from Idle. It prepares audio, records the requested join details as
     * Joining, and issues the join request together with the service start. Requests while already
     * Joining or Joined are ignored.
     */
    private fun create(state: MindControllerState, msg: UXMindCreateCallMsg): Update<MindControllerState> {
        if (state.joinState is MindJoinState.Idle) {
            // Audio init is queued on the main looper before the speaker change below, and Handler
            // posts run in order.
            postToMainThread {
                audioManager.init()
            }

            // The speaker is applied from the requested media before any reply arrives, and is
            // stored with it in Joining.
            setSpeakerEnabled(msg.media.isSpeakerEnabled)
            return Update(
                state.copy(
                    joinState = MindJoinState.Joining(
                        conferenceNumber = msg.conferenceNumber,
                        passcode = msg.passcode,
                        personalLink = msg.personalLink,
                        media = msg.media
                    )
                ),
                cmds(
                    MindConferenceSudoJoinCmd(
                        conferenceNumber = msg.conferenceNumber,
                        passcode = msg.passcode,
                        personalLink = msg.personalLink,
                        media = msg.media
                    ),
                    StartMindServiceCmd
                )

            )
        } else {
            return Update.idle()
        }
    }

    /**
     * Created lazily so that the same object is added in update when the call becomes active and
     * deleted when it ends.
     */
    private val connectionCallback = lazy {
        object : ConnectionCallback(IOScope()) {
            /**
             * A lost socket connection is fed back as a message, which update routes to hangup
             * like a user hangup.
             */
            override suspend fun onDisconnected() {
                accept(SocketDisconnectedMsg)
            }
        }
    }

    /**
     * BUFFER keeps every state change for slow consumers, and the BehaviorSubject replays the
     * latest one on subscription.
     */
    fun observeState(): Flowable<MindStateChangedMsg> {
        return stateSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    companion object {
        const val TYPE_SDP_OFFER = "offer"
        const val TYPE_SDP_ANSWER = "answer"
    }
}
