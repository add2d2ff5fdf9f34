/*
 * Connects the active session screen to a MindController. onCreate reads the controller's current
 * state, dispatches it once as an OnMindControllerStateChangedMsg, then subscribes so that each
 * later change arrives through consumeEvent as the same message. update turns that message into
 * view calls: stream visibility, which remote sink is attached, control toggles and the
 * participant list. It also produces a new MindActiveScreenState, while UX messages forward
 * actions to the controller, the permission helper or the view. The full-screen flag and the
 * active stream type are kept across recreation in the saved Bundle, and onDestroy stops the
 * proximity sensor and disposes the subscription.
 */
package ru.fenmevio.express.ui.screens.mind.active

import android.content.Intent
import android.os.Bundle

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_presentation.base.OnStopMsg
import ru.fenmevio.express.core_presentation.base.StatePresenter
import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.Idle
import ru.fenmevio.express.core_presentation.rxelm.program.Init
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.core_presentation.rxelm.program.Program
import ru.fenmevio.express.core_presentation.rxelm.program.Update
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.model.websocket.mind.MindMediaState
import ru.fenmevio.express.data.model.websocket.mind.MindStreamType
import ru.fenmevio.express.domain.interactors.voex.ProximitySensorInteractor
import ru.fenmevio.express.domain.interactors.voex.mind.MindController
import ru.fenmevio.express.domain.interactors.voex.mind.MindJoinState
import ru.fenmevio.express.domain.interactors.voex.mind.MindPCState
import ru.fenmevio.express.domain.interactors.voex.mind.MindStateChangedMsg
import ru.fenmevio.express.domain.interactors.voex.mind.UXConnectToScreenSubscriberMsg
import ru.fenmevio.express.domain.interactors.voex.mind.UXDisconnectScreenSubscriberMsg
import ru.fenmevio.express.domain.interactors.voex.mind.UXMindHangupCallMsg
import ru.fenmevio.express.domain.interactors.voex.mind.UXSwitchSpeakerMsg
import ru.fenmevio.express.ui.screens.mind.active.members.MindStreamVO

import timber.log.Timber

import unnamed.SwitchAudioAction
import unnamed.SwitchCameraAction

class MindActivePresenter(
    program: Program<MindActiveScreenState>,
    private val view: MindActiveView,
    internal val mindController: MindController,
    private val permissionsHelper: PermissionsHelper,
    private val proximitySensorInteractor: ProximitySensorInteractor,
) : StatePresenter<MindActiveScreenState>(view, program) {

    /**
     * Every command maps to Idle, so this presenter makes all its side effects directly inside
     * update rather than through Cmd results.
     */
    override fun call(cmd: Cmd): Single<out Msg> = when (cmd) {
        else -> Single.just(Idle)
    }

    /**
     * Owns the controller-state subscription made in onCreate and is disposed in onDestroy; a
     * disposed CompositeDisposable immediately disposes anything added to it later.
     */
    private var disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?, initialIntent: Intent?) {
        super.onCreate(savedInstanceState, initialIntent)
        // A missing controller state means there is nothing to show, so the screen closes and no
        // subscription is made.
        val state = mindController.getState()
        if (state == null) {
            view.close()
        } else {
            // The current state is dispatched first so the screen renders before any change event
            // arrives.
            dispatch(OnMindControllerStateChangedMsg(state, null))
            // Errors are only logged; after an error the subscription ends and no further state
            // changes are dispatched.
            val disposable = mindController.observeState().toObservable().applySchedulers().subscribe(::consumeEvent, {
                Timber.e("Error while observing mind controller state: $it")
            })
            disposable.addTo(disposables)
        }
    }

    override fun onDestroy(isFinishing: Boolean) {
        super.onDestroy(isFinishing)
        proximitySensorInteractor.stop()
        disposables.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle, initialIntent: Intent?) {
        super.onSaveInstanceState(outState, initialIntent)
        // program.state can be null before the first state is set; then nothing is saved and
        // setupInitialState falls back to its defaults.
        program.state?.let {
            outState.putBoolean(KEY_IS_FULLSCREEN, it.isFullScreen)
            outState.putSerializable(KEY_STREAM_TYPE, it.activeStreamsType)
        }
    }

    override fun setupInitialState(savedInstanceState: Bundle?, initialIntent: Intent?): MindActiveScreenState {
        val isFullScreen = savedInstanceState?.getBoolean(KEY_IS_FULLSCREEN) ?: false
        // On a fresh start this gives not full screen and USERS; the safe cast also yields USERS
        // if the saved value is missing or of another type.
        val streamType = (savedInstanceState?.getSerializable(KEY_STREAM_TYPE) as? StreamsType) ?: StreamsType.USERS
        return MindActiveScreenState(isFullScreen, streamType)
    }

    override fun render(newState: MindActiveScreenState, oldState: MindActiveScreenState?) {
        // Only the full-screen flag is rendered from state; every other view change is made
        // directly in update.
        view.showHideControls(newState.isFullScreen)
    }

    override fun update(msg: Msg, state: MindActiveScreenState): Update<MindActiveScreenState> {
        return when (msg) {
            is Init -> Update.idle()
            is OnStopMsg -> {
                mindController.getState()?.publisher
                mindController.getState()?.subscriber
                // On stop the proximity sensor is only paused and frame renderers are released;
                // onDestroy later stops the sensor entirely.
                proximitySensorInteractor.paused = true
                view.releaseAllFrameRenderers()
                Update.idle()
            }
            is OnMindControllerStateChangedMsg -> {
                // A participant counts only if its SPEAKER stream state is VIDEO or AUDIO_VIDEO; a
                // missing speaker stream is read as NONE, and any join state other than Joined
                // gives false.
                val hasParticipants = (msg.newState.joinState as? MindJoinState.Joined)?.participants?.find {
                    val speaker = it.streams.find { MindStreamType.valueOf(it.streamType) == MindStreamType.SPEAKER }
                    val speakerState = MindMediaState.valueOf(speaker?.streamState ?: MindMediaState.NONE.realName)
                    speakerState == MindMediaState.VIDEO || speakerState == MindMediaState.AUDIO_VIDEO
                } != null
                val hasScreenSubscriber = msg.newState.screenSubscriber is MindPCState.Created
                val showStream = hasParticipants || hasScreenSubscriber
                // Example: participants with video and no created screen subscriber give USERS;
                // only a created screen subscriber gives SCREENSHARE; both or neither keep the
                // previous type, so the user's choice holds when both exist.
                val streamsType = when {
                    hasParticipants && !hasScreenSubscriber -> StreamsType.USERS
                    !hasParticipants && hasScreenSubscriber -> StreamsType.SCREENSHARE
                    else -> state.activeStreamsType
                }
                // One view shows one remote sink at a time: the chosen subscriber's sink is
                // attached and the other subscriber's sink has its target reset.
                if (showStream) {
                    view.setSubscriberStreamVisibility(true)
                    val newCreatedSubscriber = msg.newState.subscriber as? MindPCState.Created
                    val newCreatedScreenSubscriber = msg.newState.screenSubscriber as? MindPCState.Created
                    // This checks the streamsType computed above for this message.
                    if (streamsType == StreamsType.SCREENSHARE && newCreatedScreenSubscriber != null) {
                        // With a created screen subscriber but no sink yet, both targets are reset
                        // and nothing is attached until a later state brings the sink.
                        if (newCreatedScreenSubscriber?.remoteSink != null) {
                            newCreatedSubscriber?.remoteSink?.resetTarget()
                            view.setSubscriberStreamSink(newCreatedScreenSubscriber.remoteSink, newCreatedScreenSubscriber.context)
                        } else {
                            newCreatedSubscriber?.remoteSink?.resetTarget()
                            newCreatedScreenSubscriber?.remoteSink?.resetTarget()
                        }
                    } else {
                        // USERS, or SCREENSHARE while the screen subscriber is not Created, falls
                        // back to the main subscriber's sink when that subscriber is Created.
                        if (newCreatedSubscriber != null) {
                            if (newCreatedSubscriber.remoteSink != null) {
                                newCreatedScreenSubscriber?.remoteSink?.resetTarget()
                                view.setSubscriberStreamSink(newCreatedSubscriber.remoteSink, newCreatedSubscriber.context)
                            } else {
                                newCreatedSubscriber.remoteSink?.resetTarget()
                                newCreatedScreenSubscriber?.remoteSink?.resetTarget()
                            }
                        } else {
                            newCreatedScreenSubscriber?.remoteSink?.resetTarget()
                        }
                    }
                } else {
                    view.setSubscriberStreamVisibility(false)
                }
                val newMediaState = msg.newState
                Timber.e("Render controller media params...")
                (when (val jS = newMediaState.joinState) {
                    is MindJoinState.Joined -> jS.media
                    is MindJoinState.Joining -> jS.media
                    else -> null
                })?.let {
                    // Media flags come from Joined or Joining only; in any other join state the
                    // control buttons keep their last values.
                    view.setSpeakerActivated(it.isSpeakerEnabled)
                    view.setMicActivated(it.isAudioOn)
                    view.setCamActivated(it.isVideoOn)
                }

                val new = msg.newState
                val old = msg.oldState
                // A null old state, or an old state that is not Joined, gives null here, so any
                // Joined participant list counts as changed and the list is built.
                val streams = (new.joinState as? MindJoinState.Joined)?.participants
                val oldStreams = (old?.joinState as? MindJoinState.Joined)?.participants
                // Rebuild the stream list only when the participants have changed
                if (streams != oldStreams && streams != null) {
                    val list = arrayListOf<MindStreamVO>()

                    streams.forEach {
                        val speaker = it.streams.find { MindStreamType.valueOf(it.streamType) == MindStreamType.SPEAKER }
                        val screen = it.streams.find { MindStreamType.valueOf(it.streamType) == MindStreamType.SCREENSHARE }
                        val sState = MindMediaState.valueOf(speaker?.streamState ?: MindMediaState.NONE.realName)
                        val vState = MindMediaState.valueOf(screen?.streamState ?: MindMediaState.NONE.realName)
                        // avatarUrl is always null here. Example: a speaker state of AUDIO_VIDEO
                        // sets both isAudioOn and isVideoOn, and isScreenshare is set for any
                        // screen stream state other than NONE.
                        val publisher = MindStreamVO.Publisher(
                            id = it.id,
                            name = it.name,
                            avatarUrl = null,
                            isAudioOn = (sState == MindMediaState.AUDIO || sState == MindMediaState.AUDIO_VIDEO),
                            isVideoOn = (sState == MindMediaState.VIDEO || sState == MindMediaState.AUDIO_VIDEO),
                            isScreenshare = vState != MindMediaState.NONE
                        )
                        list.add(publisher)
                    }

                    // The screen-share entry goes first and is added even while the screen
                    // subscriber is still Waiting, but it is only added or removed when the
                    // participant list changes, because this block is skipped otherwise.
                    if (new.screenSubscriber is MindPCState.Created || new.screenSubscriber is MindPCState.Waiting) {
                        list.add(0, MindStreamVO.ScreenShare("screen_shared", "Screen shared"))
                    }

                    view.setStreams(list)
                }
                // The showStream stored here is what the click handlers below check before they
                // attach a sink.
                Update(state.copy(showStream = showStream, activeStreamsType = streamsType))
            }
            is UXBackMsg -> {
                // Back only closes the screen; leaving is the separate UXLeaveCallMsg, which is
                // sent to the controller.
                view.close()
                Update.idle()
            }
            is UXLeaveCallMsg -> {
                mindController.accept(UXMindHangupCallMsg)
                Update.idle()
            }
            is UXMicMsg -> {
                // The toggle is run through a SwitchAudioAction committed to the permission
                // request; the permission result is passed back to the helper by
                // RequestPermissionsResultMsg below.
                permissionsHelper.requestAudio().commit(SwitchAudioAction(this))
                Update.idle()
            }
            is UXCamMsg -> {
                permissionsHelper.requestCamera().commit(SwitchCameraAction(this))
                Update.idle()
            }
            is UXSpeakerMsg -> {
                mindController.accept(UXSwitchSpeakerMsg)
                Update.idle()
            }
            is UXSurfaceMsg -> Update(state.copy(isFullScreen = !state.isFullScreen))

            is UXOnShowMainStreamClickMsg -> {
                // Switching to users resets the screen sink's target first, attaches the main sink
                // only while a stream is shown, then tells the controller to drop the screen
                // subscriber.
                val subscriber = mindController.getState()?.subscriber
                val screenSubscriber = mindController.getState()?.screenSubscriber as? MindPCState.Created
                screenSubscriber?.remoteSink?.resetTarget()
                if (subscriber != null && state.showStream) {
                    if (subscriber is MindPCState.Created) {
                        subscriber.remoteSink?.let { view.setSubscriberStreamSink(it, subscriber.context) }
                    }
                }
                mindController.accept(UXDisconnectScreenSubscriberMsg)
                Update(state.copy(activeStreamsType = StreamsType.USERS))
            }

            is UxOnShowScreenShareStreamClickMsg -> {
                // If the screen subscriber is not Created yet, the controller is asked to connect
                // it; with SCREENSHARE stored below, the state-change handler attaches its sink
                // once it is Created with a sink.
                val screenSubscriber = mindController.getState()?.screenSubscriber
                val subscriber = mindController.getState()?.subscriber as? MindPCState.Created
                subscriber?.remoteSink?.resetTarget()
                if (screenSubscriber != null && screenSubscriber is MindPCState.Created) {
                    if (screenSubscriber.remoteSink != null) {
                        if (state.showStream) {
                            view.setSubscriberStreamSink(screenSubscriber.remoteSink, screenSubscriber.context)
                        }
                    }
                } else {
                    mindController.accept(UXConnectToScreenSubscriberMsg)
                }
                Update(state.copy(activeStreamsType = StreamsType.SCREENSHARE))
            }
            is RequestPermissionsResultMsg -> {
                permissionsHelper.onRequestPermissionsResult(msg.requestCode, msg.permissions, msg.grantResults)
                Update.idle()
            }
            else -> super.update(msg, state)
        }
    }

    /**
     * Turns controller events into program messages so that they reach update on the same path as
     * the initial state.
     */
    private fun consumeEvent(event: MindStateChangedMsg) = dispatch(
        OnMindControllerStateChangedMsg(
            newState = event.newState,
            oldState = event.oldState
        ))

    companion object {
        // Bundle keys for the two fields that setupInitialState restores.
        const val KEY_IS_FULLSCREEN = "is_full_screen"

        const val KEY_STREAM_TYPE = "stream_type"
    }
}
