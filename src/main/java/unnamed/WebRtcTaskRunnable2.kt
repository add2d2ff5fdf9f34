package unnamed

import android.util.Log
import android.view.View
import android.widget.ProgressBar
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpTransceiver
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.VideoCapturer
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.components.chats.page.ChatsComponentPageVH
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import ru.fenmevio.express.utils.webrtc.VinteoPCClient
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several tasks chosen by taskType. The target must be of the type that branch casts
 * to, or the cast throws.
 */
class WebRtcTaskRunnable2(private val target: Any,
                          private val taskType: Int): Runnable {

    override fun run() {
        // Any taskType outside 0..4 treats the target as a VinteoPCClient.
        when (taskType) {
            0 -> {
                (target as androidx.room.b).c.onQuery("END TRANSACTION", emptyList())
            }
            1 -> {
                (target as CountDownLatch).countDown()
            }
            2 -> {
                (target as ChatsComponentPageVH).pageView.findViewById<ProgressBar>(R.id.pb_call_list).visibility =
                    View.VISIBLE
            }
            3 -> {
                (target as PeerConnectionClientConf).run {
                    // Does nothing if the peer connection is not created yet.
                    if (peerConnection != null) {
                        Log.d("PCRTCClient", "PC create ANSWER")
                        // Marks this side as answering before the SDP answer is requested.
                        isInitiator = false
                        peerConnection!!.createAnswer(sdpObserver, sdpMediaConstraints)
                    }
                }
            }
            4 -> {
                (target as PeerConnectionClientMind).run {
                    // Disposes the capturer once and clears the field, so a repeated run is a
                    // no-op.
                    val capturer: VideoCapturer? = videoCapturer
                    if (capturer != null) {
                        capturer.dispose()
                        videoCapturer = null
                    }
                }
            }
            else -> {
                (target as VinteoPCClient).run {
                    // Global WebRTC initialisation must come before the factory is built below.
                    PeerConnectionFactory.initialize(
                        PeerConnectionFactory.InitializationOptions.builder(context)
                            .setFieldTrials(VinteoPCClient.getFieldTrials(parameters))
                            .setEnableInternalTracer(true)
                            .createInitializationOptions()
                    )

                    videoWidth = parameters.videoWidth
                    videoHeight = parameters.videoHeight
                    videoFps = parameters.videoFps

                    // If either dimension is zero, both are replaced, so 640x0 becomes 1280x720.
                    if (videoWidth == 0 || videoHeight == 0) {
                        videoWidth = 1280
                        videoHeight = 720
                    }

                    if (videoFps == 0) {
                        videoFps = 30
                    }

                    audioConstraints = MediaConstraints()
                    videoConstraints = MediaConstraints()
                    // The receive-audio flag goes into the video constraints, and the audio
                    // constraints stay empty.
                    videoConstraints?.mandatory
                        ?.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))

                    // Determine audio codec.
                    preferIsac = parameters.audioCodec != null && parameters.audioCodec == "ISAC"

                    // Use hardware acoustic echo cancellation if not disabled.
                    val useHwAec: Boolean = !parameters.disableBuiltInAEC
                    // Use hardware noise suppressor if not disabled.
                    val useHwNs: Boolean = !parameters.disableBuiltInNS
                    // Create audio device module.
                    val adm: AudioDeviceModule = JavaAudioDeviceModule.builder(context)
                        .setUseHardwareAcousticEchoCanceler(useHwAec)
                        .setUseHardwareNoiseSuppressor(useHwNs)
                        .setAudioRecordErrorCallback(audioRecordErrorCallback(this))
                        .setAudioTrackErrorCallback(audioTrackErrorCallback(this))
                        .createAudioDeviceModule()

                    // The hardware path shares the root EGL context. The third argument enables
                    // H264 High only when the codec name matches exactly.
                    val (encoderFactory: VideoEncoderFactory, decoderFactory: VideoDecoderFactory) =
                        if (parameters.videoCodecHwAcceleration)
                        DefaultVideoEncoderFactory(
                            rootEglBase.eglBaseContext,
                            true,
                            parameters.videoCodec == "H264 High")
                            .let { it to DefaultVideoDecoderFactory(rootEglBase.eglBaseContext) }
                    else { SoftwareVideoEncoderFactory() to SoftwareVideoDecoderFactory() }

                    factory = PeerConnectionFactory.builder()
                        .setOptions(PeerConnectionFactory.Options())
                        .setAudioDeviceModule(adm)
                        .setVideoEncoderFactory(encoderFactory)
                        .setVideoDecoderFactory(decoderFactory)
                        .createPeerConnectionFactory()
                    // The local module handle is released right after the factory is built and is
                    // not used again here.
                    adm.release()

                    val stunServers: List<PeerConnection.IceServer> = signalingParameters.iceServers
                    val rtcConfig = PeerConnection.RTCConfiguration(stunServers).apply {
                        iceTransportsType = PeerConnection.IceTransportsType.ALL
                        tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED
                        bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
                        rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                        // Candidates are gathered only once rather than continually.
                        continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE
                        keyType = PeerConnection.KeyType.ECDSA
                        // DTLS-SRTP is turned off only for loopback calls.
                        enableDtlsSrtp = !parameters.loopback
                        sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                    }

                    peerConnection = factory.createPeerConnection(rtcConfig, pcObserver)

                    val mediaStreamLabels = listOf("ARDAMS")
                    // The audio track is added even when sending is off; it is only disabled, and
                    // events report that status.
                    peerConnection?.apply {
                        audioSource = factory.createAudioSource(audioConstraints)
                        localAudioTrack =
                            factory.createAudioTrack("ARDAMSa0", audioSource)
                        localAudioTrack?.setEnabled(parameters.sendAudioEnabled)
                        events.onLocalAudioTrackStatus(parameters.sendAudioEnabled)
                        addTrack(localAudioTrack, mediaStreamLabels)
                    }
                    // A video track is added only when both a capturer and a peer connection
                    // exist.
                    videoCapturer?.let {
                        peerConnection?.let { connection ->
                            val track = createLocalVideoTrack(false)
                            connection.addTrack(track, mediaStreamLabels)
                            startCapture(it)

                            // The transceiver starts inactive and switches to send-receive only if
                            // sending video is enabled.
                            findVideoTransceiver()?.setDirection(RtpTransceiver.RtpTransceiverDirection.INACTIVE)
                            if (parameters.sendVideoEnabled) {
                                findVideoTransceiver()?.setDirection(
                                    RtpTransceiver.RtpTransceiverDirection.SEND_RECV)
                                // The follow-up task is queued on the shared executor, not run
                                // inline.
                                VinteoPCClient.executor.execute(WebRtcTaskRunnable(this, 3))
                            }
                        }
                    }

                    // Stats reporting starts immediately and repeats every 1000 ms.
                    statsTimer.schedule(statsEventsTask(this), 0, 1000)
                }
            }
        }
    }

}
