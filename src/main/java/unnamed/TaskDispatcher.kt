/*
 * Runs one of six deferred actions, picked by an integer index: releasing a DRM session, disposing
 * a held handle, firing a fragment's back-press callback, hiding a chat screen's button, building
 * a WebRTC peer connection on a MindPCClient, and disposing a video capturer. The payload is
 * untyped, and each case casts it to the type that case needs. The largest case fills the client's
 * fields in a fixed order: global WebRTC setup, video defaults, constraints, codec factories, the
 * factory, the peer connection, local or remote tracks, and finally a stats timer.
 */
package unnamed

import com.google.android.exoplayer2.drm.DefaultDrmSession
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.VideoTrack
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule
import ru.fenmevio.express.R
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRFragment
import ru.fenmevio.express.ui.components.chats.ChatsComponentFragment
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.MindAudioRecordErrorCallback
import ru.fenmevio.express.utils.webrtc.MindAudioTrackErrorCallback
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf
import ru.fenmevio.express.utils.webrtc.StatsTimerTask

/**
 * If payload is not the type the chosen case casts to, run throws ClassCastException; a caseIndex
 * outside 1 to 6 matches no branch and does nothing.
 */
class TaskDispatcher(val payload: Any, val caseIndex: Int) : Runnable {

    override fun run() {
        when (caseIndex) {
            1 -> (payload as DefaultDrmSession).release(null)
            // The ref may still hold null, in which case nothing is disposed.
            2 -> (payload as Ref.ObjectRef<DisposableHandle?>).element?.dispose()
            // Calls the fragment's back-press callback directly, as if the user had pressed back.
            3 -> (payload as AuthViaQRFragment).onBackPressedCallback.handleOnBackPressed()
            4 -> (payload as ChatsComponentFragment)
                .view!!
                .findViewById<FloatingActionButton>(R.id.fab_create_new_chat)
                ?.hide()
            5 -> {
                val mindPCClient = payload as MindPCClient

                // The global WebRTC initialization, with field trials taken from pcParameters and
                // the internal tracer on, runs before PeerConnectionFactory.builder is used
                // further down.
                PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(
                        mindPCClient.appContext
                    )
                        .setFieldTrials(MindPCClient.getFieldTrials(mindPCClient.pcParameters))
                        .setEnableInternalTracer(true)
                        .createInitializationOptions()
                )
                val parameters = mindPCClient.pcParameters
                mindPCClient.videoWidth = parameters.videoWidth
                mindPCClient.videoHeight = parameters.videoHeight
                mindPCClient.videoFps = parameters.videoFps
                val fpsUnset: Boolean = mindPCClient.videoFps == 0
                // If either dimension is 0, both are replaced, so width 640 with height 0 becomes
                // 1280x720 rather than a mixed size.
                if (mindPCClient.videoWidth == 0 || mindPCClient.videoHeight == 0) {
                    mindPCClient.videoWidth = 1280
                    mindPCClient.videoHeight = 720
                }
                if (fpsUnset) {
                    mindPCClient.videoFps = 30
                }
                mindPCClient.audioConstraints = MediaConstraints()
                mindPCClient.videoConstraints = MediaConstraints()
                // Both offer-to-receive entries go into videoConstraints; audioConstraints stays
                // empty and is later used as-is for the audio source.
                val mandatory = mindPCClient.videoConstraints?.mandatory
                if (mandatory != null) {
                    val keyValuePair =
                        MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true")
                    mandatory.add(keyValuePair)
                }
                if (mandatory != null) {
                    val keyValuePair2 =
                        MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true")
                    mandatory.add(keyValuePair2)
                }

                // True only for an exact "ISAC" match; a null or any other codec name gives false.
                val codec =
                    mindPCClient.pcParameters.audioCodec != null && mindPCClient.pcParameters.audioCodec == "ISAC"
                mindPCClient.preferIsacCodec = codec

                // Hardware echo cancelling and noise suppression are on unless pcParameters
                // disables them, and record and playback errors are reported through callbacks
                // bound to this client.
                val createAudioDeviceModule: AudioDeviceModule =
                    JavaAudioDeviceModule.builder(mindPCClient.appContext)
                        .setUseHardwareAcousticEchoCanceler(!mindPCClient.pcParameters.disableBuiltInAEC)
                        .setUseHardwareNoiseSuppressor(!mindPCClient.pcParameters.disableBuiltInNS)
                        .setAudioRecordErrorCallback(MindAudioRecordErrorCallback(mindPCClient))
                        .setAudioTrackErrorCallback(MindAudioTrackErrorCallback(mindPCClient))
                        .createAudioDeviceModule()

                val dhef: VideoDecoderFactory
                val eef: VideoEncoderFactory
                // The hardware branch uses the root EGL context; its last encoder flag enables
                // H264 High profile only when videoCodec is exactly "H264 High".
                if (mindPCClient.pcParameters.videoCodecHwAcceleration) {
                    eef = DefaultVideoEncoderFactory(
                        mindPCClient.rootEglBase.eglBaseContext,
                        true,
                        mindPCClient.pcParameters.videoCodec == "H264 High"
                    )
                    dhef = DefaultVideoDecoderFactory(mindPCClient.rootEglBase.eglBaseContext)
                } else {
                    eef = SoftwareVideoEncoderFactory()
                    dhef = SoftwareVideoDecoderFactory()
                }

                mindPCClient.factory = PeerConnectionFactory.builder()
                    .setOptions(PeerConnectionFactory.Options())
                    .setAudioDeviceModule(createAudioDeviceModule)
                    .setVideoEncoderFactory(eef)
                    .setVideoDecoderFactory(dhef)
                    .createPeerConnectionFactory()

                // Released only after the factory has been built with it.
                createAudioDeviceModule.release()

                // Starts an empty candidate list for this connection.
                mindPCClient.queuedRemoteCandidates = ArrayList()

                // Disables TCP candidates, bundles all media on one transport, requires RTCP
                // muxing, gathers candidates once and uses ECDSA certificates; Unified Plan is
                // what makes the transceivers read further down available.
                val rtcConfig = PeerConnection.RTCConfiguration(mindPCClient.signalingParameters.iceServers)
                rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
                rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
                rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                rtcConfig.continualGatheringPolicy =
                    PeerConnection.ContinualGatheringPolicy.GATHER_ONCE
                rtcConfig.keyType = PeerConnection.KeyType.ECDSA
                rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                mindPCClient.peerConnection = mindPCClient.factory.createPeerConnection(rtcConfig, mindPCClient.pcObserver)
                val mediaStreamLabels = listOf("ARDAMS")
                mindPCClient.videoEnabled = mindPCClient.pcParameters.sendVideoEnabled

                // A local client needs a capturer as well: without one, no video track is added,
                // even if sending video is enabled.
                if (mindPCClient.pcParameters.isLocalPC && mindPCClient.videoCapturer != null) {
                    mindPCClient.peerConnection?.let {
                        it.addTrack(
                            mindPCClient.createLocalVideoTrack(false),
                            listOf(
                                "ARDAMS"
                            )
                        )

                        mindPCClient.attachVideoCapturer(mindPCClient.videoCapturer!!)

                        if (mindPCClient.pcParameters.sendVideoEnabled) {
                            // Passes index 1 to PeerClientDispatchRunnable on the shared executor,
                            // and only when sending video is enabled.
                            MindPCClient.executor.execute(PeerClientDispatchRunnable(mindPCClient, 1))
                        }
                    }
                }


                if (!mindPCClient.pcParameters.isLocalPC) {
                    // Only the last transceiver is looked at; if its receiver track is not video,
                    // the safe cast gives null and no remote sinks are attached.
                    val videoTrack = mindPCClient.peerConnection?.transceivers?.map {
                        it.receiver.track() as? VideoTrack
                    }?.lastOrNull()
                    videoTrack?.let { track ->
                        track.setEnabled(mindPCClient.videoEnabled)
                        mindPCClient.remoteSinks?.forEach {
                            track.addSink(it)
                        }
                    }
                }

                // Audio is set up only for a local client; the track's enabled state and the event
                // sent to listeners both use the same sendAudioEnabled flag.
                if (mindPCClient.pcParameters.isLocalPC) {
                    mindPCClient.peerConnection?.let {
                        mindPCClient.audioSource = mindPCClient.factory.createAudioSource(
                            mindPCClient.audioConstraints
                        )
                        mindPCClient.localAudioTrack = mindPCClient.factory.createAudioTrack(
                            "ARDAMSa0",
                            mindPCClient.audioSource
                        )
                        mindPCClient.localAudioTrack?.setEnabled(mindPCClient.pcParameters.sendAudioEnabled)
                        mindPCClient.events.onLocalAudioTrackStatus(mindPCClient.pcParameters.sendAudioEnabled)

                        it
                            .addTrack(mindPCClient.localAudioTrack, mediaStreamLabels)
                    }
                }


                // StatsTimerTask runs at once and then every 1000 ms.
                mindPCClient.statsTimer.schedule(StatsTimerTask(mindPCClient), 0, 1000)
            }
            // The capturer field is cleared after disposal, so a second run with the same payload
            // finds null and does nothing.
            6 -> (payload as PeerConnectionClientConf).videoCapturer?.let {
                it.dispose()
                payload.videoCapturer = null
            }
        }
    }
}
