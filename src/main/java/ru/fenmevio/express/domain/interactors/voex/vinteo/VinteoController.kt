/*
 * Runs a conference call as a message-driven state machine built on Program. Messages enter
 * through accept, which starts the program on first use. update turns each message and the current
 * VinteoControllerState into a new state plus commands, and call runs those commands: Phoenix
 * signaling, peer-connection setup and starting VinteoService. render pushes every transition to
 * observers and keeps the Phoenix keep-alive consumer in step with the call. While a state is
 * active, peer-connection bus events and a socket-disconnect callback feed messages back in; both
 * are removed once the call ends.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import android.content.Context
import android.os.Handler
import android.util.Log
import android.widget.Toast
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import org.webrtc.SessionDescription
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.rxelm.asStatelessEffect
import ru.fenmevio.express.core_presentation.rxelm.cmds
import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.ErrorMsg
import ru.fenmevio.express.core_presentation.rxelm.program.Idle
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.core_presentation.rxelm.program.Program
import ru.fenmevio.express.core_presentation.rxelm.program.RenderableComponent
import ru.fenmevio.express.core_presentation.rxelm.program.Update
import ru.fenmevio.express.data.model.websocket.vinteo.Sdp
import ru.fenmevio.express.data.model.websocket.vinteo.VinteoHangupCommand
import ru.fenmevio.express.data.model.websocket.vinteo.VinteoInviteCommand
import ru.fenmevio.express.data.model.websocket.vinteo.VinteoUpdateCommand
import ru.fenmevio.express.domain.event_bus.VinteoPCEventBus
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.voex.DefaultAudioManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumer
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import ru.fenmevio.express.services.voex.VinteoService
import unnamed.EnableSpeakerAction
import unnamed.SwitchMapper
import unnamed.VinteoInitAction

/**
 * Serves as the RenderableComponent handed to program.run in accept, supplying update, render and
 * call for the program to use.
 */
class VinteoController(
    private val connectionInteractor: ConnectionInteractor,
    internal val context: Context,
    private val program: Program<VinteoControllerState>,
    internal val audioManager: DefaultAudioManager,
    private val vinteoPCEventBus: VinteoPCEventBus,
    private val phoenixEventSender: PhoenixEventSender,
    private val phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers
) : RenderableComponent<VinteoControllerState> {

    /**
     * Holds only the peer-connection event subscription, so its size doubles as the flag for
     * whether that subscription exists (checked after each update).
     */
    private val disposables = CompositeDisposable()

    /**
     * Seeded in init, so observeState emits a default state to new subscribers even before the
     * program has run; later values come only from render.
     */
    private val stateSubject = BehaviorSubject.create<VinteoStateChangedMsg>()

    init {
        // init state
        stateSubject.onNext(VinteoStateChangedMsg(VinteoControllerState(), null))
    }

    /**
     * The outer block calls stopAudio, which posts its own runnable, so audioManager.stop() runs
     * before the ringtone and sound are stopped on a later pass of the main loop.
     */
    private fun stopAllMedia() {
        postToMainThread {
            stopAudio()
            audioManager.stop()
        }
    }

    private fun stopAudio() {
        postToMainThread {
            audioManager.stopRingtone()
            audioManager.stopSound()
        }
    }

    /**
     * A null pcState or any non-Created state is ignored, so teardown paths can call this
     * unconditionally.
     */
    private fun disconnectPc(pcState: PCState?) {
        if (pcState is PCState.Created) {
            pcState.pc.disconnect()
        }
    }

    /**
     * BUFFER keeps every transition for slow consumers instead of dropping old/new pairs.
     */
    fun observeState(): Flowable<VinteoStateChangedMsg> {
        return stateSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Falls back to a fresh default when the program has no state yet, for example before the
     * first accept.
     */
    fun getState() = program.state ?: VinteoControllerState()

    /**
     * Lazily starts the program with a default state, so callers never need a separate start call
     * before sending messages.
     */
    fun accept(msg: Msg) {
        if (!program.isRunning) {
            program.run(this, VinteoControllerState())
        }
        program.accept(msg)
    }

    /**
     * Runs the block asynchronously on the main looper, so UI and audio work posted from update
     * happens after update has returned.
     */
    private fun postToMainThread(block: () -> Unit) {
        Handler(context.mainLooper).post(block)
    }

    /**
     * Called for every new state, so the keep-alive consumer is added or removed again on each
     * render, not only when activity changes.
     */
    override fun render(newState: VinteoControllerState, oldState: VinteoControllerState?) {
        if (newState.isActive()) {
            phoenixKeepAliveConsumers.addConsumer(PhoenixKeepAliveConsumer.VINTEO)
        } else {
            phoenixKeepAliveConsumers.removeConsumer(PhoenixKeepAliveConsumer.VINTEO)
        }
        stateSubject.onNext(VinteoStateChangedMsg(newState, oldState))
    }

    /**
     * Besides building the next state, several branches act directly on the peer connection and
     * audio. The block after the when then subscribes or unsubscribes external events based on
     * whether the resulting state is active.
     */
    override fun update(msg: Msg, state: VinteoControllerState): Update<VinteoControllerState> {

        val update = when (msg) {
            is UXStartConfMsg -> {
                when {
                    // A call needs at least one of chatId or conferenceNumber to identify it.
                    msg.chatId == null && msg.conferenceNumber == null -> {
                        // no chat and no conference number, so the call can't be started
                        Update.idle()
                    }
                    // Starting is allowed only from Idle; a start message during any other phase
                    // is dropped.
                    state.vinteoState is VinteoState.Idle -> {
                        postToMainThread(VinteoInitAction(this))
                        postToMainThread(EnableSpeakerAction(this, msg.media.isSpeakerEnabled))
                        // A new peer-connection holder is created for each call, with its audio
                        // and video flags taken from the requested media.
                        val pc = VinteoPCHolder(context, vinteoPCEventBus)
                        val pcState = PCState.Created(pc, isAudioOn = msg.media.isAudioOn, isVideoOn = msg.media.isVideoOn)
                        val vinteoState =
                            VinteoState.Initializing(msg.chatId, msg.conferenceNumber, msg.media)
                        val newState = state.copy(vinteoState = vinteoState, pcState = pcState)
                        // The pc is initialized and the offer created by InitPCForConfCallCmd in
                        // call. The state stays Initializing until PCOnIceGatheringCompletedMsg
                        // moves it to Joining.
                        val cmd = cmds(
                            InitPCForConfCallCmd(pc, msg.media.isAudioOn, msg.media.isVideoOn),
                            StartVinteoServiceCmd
                        )
                        Update(newState, cmd)
                    }
                    else -> {
                        Update.idle()
                    }
                }
            }
            is UXHangupConfMsg -> {
                // Both identifiers are read from whichever non-idle phase the call is in; Idle
                // yields null for each.
                val confNumber =
                    when (val vinteoState = state.vinteoState) {
                        is VinteoState.Active -> vinteoState.conferenceNumber
                        is VinteoState.Idle -> null
                        is VinteoState.Initializing -> vinteoState.conferenceNumber
                        is VinteoState.Joining -> vinteoState.conferenceNumber
                    }
                val chatId =
                    when (val vinteoState = state.vinteoState) {
                        is VinteoState.Active -> vinteoState.chatId
                        is VinteoState.Idle -> null
                        is VinteoState.Initializing -> vinteoState.chatId
                        is VinteoState.Joining -> vinteoState.chatId
                    }

                // Media is stopped and the pc disconnected in every phase, before the reset state
                // is returned.
                stopAllMedia()

                disconnectPc(state.pcState)

                // The state is reset either way; a hangup is sent to the server only when there is
                // an identifier. For example, in Idle both values are null, so only the reset
                // happens.
                if (chatId == null && confNumber == null) {
                    // no chat and no conference number, so there is nothing to hang up; just reset the call
                    Update(VinteoControllerState())
                } else {
                    val newState = VinteoControllerState()
                    val cmd = SendHangupCmd(chatId, confNumber)

                    Update(newState, cmd)
                }
            }
            is UXSwitchAudioMsg -> {
                // The pc is switched to the opposite of the stored flag, but the state is left
                // unchanged here. The stored media flags are refreshed from the pc in the
                // PCOnLocalMediaTrackMsg branch.
                val isAudioOn = when (val vinteoState = state.vinteoState) {
                    is VinteoState.Active -> vinteoState.media.isAudioOn
                    is VinteoState.Initializing -> vinteoState.media.isAudioOn
                    is VinteoState.Joining -> vinteoState.media.isAudioOn
                    is VinteoState.Idle -> null
                }

                if (state.pcState is PCState.Created && isAudioOn != null) {
                    state.pcState.pc.setAudioEnabled(!isAudioOn)
                }

                Update.idle()
            }
            is UXSwitchVideoMsg -> {
                // Mirrors the audio toggle: the pc flips video and the state waits for
                // PCOnLocalMediaTrackMsg to pick up the pc's actual value.
                val isVideoOn = when (val vinteoState = state.vinteoState) {
                    is VinteoState.Active -> vinteoState.media.isVideoOn
                    is VinteoState.Initializing -> vinteoState.media.isVideoOn
                    is VinteoState.Joining -> vinteoState.media.isVideoOn
                    is VinteoState.Idle -> null
                }

                if (state.pcState is PCState.Created && isVideoOn != null) {
                    state.pcState.pc.setVideoEnabled(!isVideoOn)
                }

                Update.idle()
            }
            is UXSwitchSpeakerMsg -> {
                val currentMedia = when (val vinteoState = state.vinteoState) {
                    is VinteoState.Active -> vinteoState.media
                    is VinteoState.Initializing -> vinteoState.media
                    is VinteoState.Joining -> vinteoState.media
                    is VinteoState.Idle -> null
                }

                // For example, a stored true gives false. In Idle, currentMedia is null, so this
                // evaluates to true but is never used because the branch returns idle.
                val newSpeakerState = !(currentMedia?.isSpeakerEnabled ?: false)

                // Despite its name, this holds a full controller state with the speaker flag
                // inverted in whichever phase is current.
                val newVinteoState = when (val vinteoState = state.vinteoState) {
                    is VinteoState.Active -> {
                        state.copy(
                            vinteoState = vinteoState.copy(
                                media = vinteoState.media.copy(isSpeakerEnabled = !vinteoState.media.isSpeakerEnabled)
                            )
                        )
                    }
                    is VinteoState.Initializing ->
                        state.copy(
                            vinteoState = vinteoState.copy(
                                media = vinteoState.media.copy(isSpeakerEnabled = !vinteoState.media.isSpeakerEnabled)
                            )
                        )
                    is VinteoState.Joining ->
                        state.copy(
                            vinteoState = vinteoState.copy(
                                media = vinteoState.media.copy(isSpeakerEnabled = !vinteoState.media.isSpeakerEnabled)
                            )

                        )
                    is VinteoState.Idle -> null
                }

                // Both values are null together only in Idle, so any non-idle phase applies the
                // speaker change.
                if (currentMedia == null || newVinteoState == null) {
                    Update.idle()
                } else {
                    postToMainThread(EnableSpeakerAction(this, newSpeakerState))

                    Update(newVinteoState)
                }
            }

            is SignalingInviteAcceptedMsg -> {
                // The answer is applied only while Joining with a created pc. Any other phase, or
                // an answer without SDP, is ignored.
                if (state.pcState !is PCState.Created || state.vinteoState !is VinteoState.Joining) {
                    Update.idle()
                } else if (msg.event.sdp != null) {
                    state.pcState.pc.setRemoteDescription(SessionDescription(SessionDescription.Type.ANSWER, msg.event.sdp))
                    // Once the answer arrives, any ringtone or sound still playing is stopped.
                    stopAudio()

                    // The Active state takes chatId and number from the server event, not from the
                    // Joining state; only the media settings carry over.
                    val newState =
                        state.copy(vinteoState = VinteoState.Active(msg.event.chatId, msg.event.number, state.vinteoState.media))
                    Update(newState)
                } else {
                    Update.idle()
                }

            }
            is SignalingUpdateMsg -> {
                // A server-side offer is applied only during an active call. This branch always
                // returns idle, because the local SDP produced in response arrives later as
                // PCOnLocalSdpMsg.
                if (state.pcState is PCState.Created && state.vinteoState is VinteoState.Active && msg.event.sdp != null) {
                    state.pcState.pc.updateRemoteDescription(SessionDescription(SessionDescription.Type.OFFER, msg.event.sdp.sdp))
                    Update.idle()
                } else Update.idle()
            }

            is PCOnIceFailedMsg -> {
                // An ICE failure tears the whole call down: media stopped, a toast shown on the
                // main thread, the pc disconnected and the state reset.
                stopAllMedia()

                postToMainThread {
                    Toast.makeText(context, R.string.webrtc_error, Toast.LENGTH_LONG).show()
                }

                disconnectPc(state.pcState)
                val newState = VinteoControllerState()
                Update(newState)
            }

            is PCOnLocalMediaTrackMsg -> {
                // Syncs the stored media flags with what the pc reports, which is how the audio
                // and video toggles reach the state. Idle is excluded, so the Idle branch below
                // yields null only as a formality.
                if (state.pcState is PCState.Created && state.vinteoState !is VinteoState.Idle) {
                    val newPcState =
                        state.pcState.copy(
                            isAudioOn = state.pcState.pc.isAudioEnabled,
                            isVideoOn = state.pcState.pc.isVideoEnabled
                        )

                    val newVinteoState = when(val newVinteoState = state.vinteoState) {
                        is VinteoState.Idle -> null
                        is VinteoState.Active -> newVinteoState.copy(
                            media = newVinteoState.media.copy(
                                isAudioOn = newPcState.isAudioOn,
                                isVideoOn = newPcState.isVideoOn
                            )
                        )
                        is VinteoState.Initializing -> newVinteoState.copy(
                            media = newVinteoState.media.copy(
                                isAudioOn = newPcState.isAudioOn,
                                isVideoOn = newPcState.isVideoOn
                            )
                        )
                        is VinteoState.Joining -> newVinteoState.copy(
                            media = newVinteoState.media.copy(
                                isAudioOn = newPcState.isAudioOn,
                                isVideoOn = newPcState.isVideoOn
                            )
                        )
                    }

                    val newState =
                        state.copy(
                            vinteoState = newVinteoState ?: state.vinteoState,
                            pcState = newPcState
                        )

                    Update(newState)
                } else {
                    Update.idle()
                }
            }
            is PCOnLocalSdpMsg -> {
                // A local SDP is sent as an update only during an active call. While Initializing,
                // the SDP instead goes out in the invite built on ICE gathering completion.
                if (state.pcState !is PCState.Created || state.vinteoState !is VinteoState.Active) {
                    Update.idle()
                } else {
                    val sdp = Sdp(
                        type = state.pcState.pc.localSdp.type.canonicalForm(),
                        sdp = state.pcState.pc.localSdp.description
                    )

                    val cmd = SendUpdateCmd(sdp)

                    // Only a command is returned; the state is left as it is.
                    Update(cmd = cmd)
                }
            }
            is SocketDisconnectedMsg -> {
                // Media is always stopped and the state reset, but the toast is shown only if a
                // call was actually active.
                stopAllMedia()
                if (state.isActive()) {
                    postToMainThread {
                        Toast.makeText(
                            context,
                            R.string.socket_disconnected,
                            Toast.LENGTH_LONG
                        ).show()
                        Log.d("VinteoController", "Socket disconnected")
                    }
                }

                disconnectPc(state.pcState)
                val newState = VinteoControllerState()
                Update(newState)
            }
            is PCOnIceGatheringCompletedMsg -> {
                // Moves Initializing to Joining and sends the invite carrying the pc's current
                // local SDP together with the audio and video flags stored in the state.
                if (state.pcState !is PCState.Created || state.vinteoState !is VinteoState.Initializing) {
                    Update.idle()
                } else {
                    val newState = state.copy(vinteoState = VinteoState.Joining(state.vinteoState.chatId, state.vinteoState.conferenceNumber, state.vinteoState.media))

                    val cmd = SendConfInviteCmd(
                        chatId = state.vinteoState.chatId,
                        number = state.vinteoState.conferenceNumber,
                        sdp = Sdp(
                            type = state.pcState.pc.localSdp.type.canonicalForm(),
                            sdp = state.pcState.pc.localSdp.description
                        ),
                        audio = state.vinteoState.media.isAudioOn,
                        video = state.vinteoState.media.isVideoOn
                    )

                    Update(newState, cmd)
                }
            }
            is PCOnStartStreamMsg -> {
                // Stores the remote sink and render context on the pc state so observers of the
                // state can attach the remote stream.
                if(state.pcState is PCState.Created) {
                    val newState = state.copy(
                        pcState = state.pcState.copy(remoteSink = msg.remoteSink, context = msg.renderContext)
                    )

                    Update(newState)
                } else {
                    Update.idle()
                }
            }
            is PCOnStreamStatusMsg -> Update.idle()
            is PCOnStatusMsg -> {
                if(state.pcState is PCState.Created) {
                    val newState =
                        state.copy(pcState = state.pcState.copy(pcStatus = msg.status))
                    Update(newState)
                } else {
                    Update.idle()
                }
            }
            is AMVolumeUpMsg -> {
                // A volume key pressed while Joining silences the ringtone and sound; in other
                // phases it is ignored.
                if (state.vinteoState is VinteoState.Joining) {
                    stopAudio()
                }
                Update.idle()
            }
            is AMVolumeDownMsg -> {
                if (state.vinteoState is VinteoState.Joining) {
                    stopAudio()
                }
                Update.idle()
            }
            is ErrorMsg -> {
                // Any error handled here ends the call the same way a hangup does, but without
                // sending a hangup command.
                stopAllMedia()

                disconnectPc(state.pcState)

                Update(VinteoControllerState())
            }
            else -> {
                Update.idle()
            }
        }

        when {
            // Subscribes only on the first transition into an active state, while disposables is
            // still empty. Later updates inside the same call skip this branch because the set is
            // no longer empty.
            update.updatedState?.isActive() == true && disposables.size() == 0 -> {
                connectionInteractor.addCallback(connectionCallback)
                disposables.clear()
                program.addEventObservable(
                    vinteoPCEventBus.observeEvent()
                        .map { SwitchMapper.pcEventToMsg.apply(it) as Msg }
                ).addTo(disposables)
            }
            // Tears down when the result is inactive, or when no state is returned and the current
            // state is inactive. For example, Update.idle() while Idle removes the callback and
            // clears disposables again. clear(), unlike dispose(), leaves the set reusable, so the
            // next call can subscribe again.
            update.updatedState != null && update.updatedState?.isActive() == false || update.updatedState == null && !state.isActive() -> {
                connectionInteractor.deleteCallback(connectionCallback)
                disposables.clear()
            }
        }

        return update
    }

    /**
     * Lazy, so the same instance is both added and deleted on connectionInteractor. A disconnect
     * is routed back through accept as SocketDisconnectedMsg.
     */
    private val connectionCallback by lazy {
        object : ConnectionCallback(IOScope()) {
            override suspend fun onDisconnected() {
                accept(SocketDisconnectedMsg)
            }
        }
    }


    /**
     * Runs the commands returned from update and maps each result to a message. Unknown commands
     * yield Idle.
     */
    override fun call(cmd: Cmd): Single<out Msg> {
        return when (cmd) {
            is SendConfInviteCmd -> {
                phoenixEventSender.vinteoInvite(
                    VinteoInviteCommand(
                        groupChatId = cmd.chatId,
                        number = cmd.number,
                        sdp = cmd.sdp,
                        audio = cmd.audio,
                        video = cmd.video
                    )
                ).asStatelessEffect()
            }

            is SendHangupCmd -> {
                phoenixEventSender.vinteoHangup(
                    VinteoHangupCommand(
                        number = cmd.conferenceNumber,
                        groupChatId = cmd.chatId
                    )
                ).asStatelessEffect()
            }

            is InitPCForConfCallCmd -> {
                // init and createOffer run together inside one callable, at subscription time, so
                // the offer is always created after the pc is initialized.
                Single.fromCallable {
                    cmd.pc.init(cmd.audio, cmd.video)
                    cmd.pc.createOffer()
                }.map { Idle }
            }

            is StartVinteoServiceCmd -> Single.fromCallable { VinteoService.start(context) }
                .map { Idle }

            is SendUpdateCmd -> {
                // Carries only the SDP; conference identity is not part of the update command.
                phoenixEventSender.vinteoUpdate(
                    request = VinteoUpdateCommand(
                        sdp = cmd.sdp
                    )
                ).asStatelessEffect()
            }

            else -> Single.just(Idle)
        }
    }
}
