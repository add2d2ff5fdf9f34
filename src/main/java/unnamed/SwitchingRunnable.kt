/*
 * Either sets up a WebRTC session for a SipPCClient or disposes a MindPCClient's capturer,
 * depending on caseIndex. The setup runs in a fixed order: global factory initialisation, video
 * size and rate defaults, constraints, the audio device module, codec factories, the factory, the
 * RTC configuration, then the peer connection, its tracks and a stats timer. Each step stores its
 * result on the client and later steps read it back, so createPeerConnection needs the factory and
 * the audio track needs both. The stats task is scheduled last.
 */
package unnamed

import android.util.Log
import java.util.TimerTask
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
import org.webrtc.audio.JavaAudioDeviceModule
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.SipPCClient
import ru.fenmevio.express.utils.webrtc.SipPCClientStatsTask

/**
 * Runs one of two jobs chosen by caseIndex, and target must have the type that branch casts to
 * or run throws ClassCastException. Any index other than 1 takes the SipPCClient branch.
 */
class SwitchingRunnable(
    val target: Any,
    val caseIndex: Int
) : Runnable {

    override fun run() {
        when (caseIndex){

            1 -> {
                val client = target as MindPCClient
                // The capturer is disposed if present and the field is cleared either way, so a
                // repeated run does nothing further.
                client.videoCapturer?.dispose()
                client.videoCapturer = null
                return
            }

            else -> {
                val client = target as SipPCClient

                // initialize is process-wide and runs before any factory is built below; it takes
                // field trials from the client's parameters and enables the internal tracer.
                PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(client.appContext)
                        .setFieldTrials(SipPCClient.getFieldTrials(client.pcParameters))
                        .setEnableInternalTracer(true)
                        .createInitializationOptions()
                )

                // Zero means not given and is replaced below; because either zero dimension resets
                // both, a requested 0x720 becomes 1280x720, while 640x480 at 0 fps keeps its size
                // and gets 30 fps.
                client.videoWidth = client.pcParameters.videoWidth
                client.videoHeight = client.pcParameters.videoHeight
                client.videoFps = client.pcParameters.videoFps

                // If video resolution is not specified, default to HD.
                if (client.videoWidth == 0 || client.videoHeight == 0) {
                    client.videoWidth = 1280
                    client.videoHeight = 720
                }

                // If fps is not specified, default to 30.
                if (client.videoFps == 0) {
                    client.videoFps = 30
                }

                //create media constraints
                client.audioConstraints = MediaConstraints()
                // audioConstraints stays empty; the receive offers go into videoConstraints only.
                client.videoConstraints = MediaConstraints()

                // Offer to receive both audio and video.
                if (client.videoConstraints!!.mandatory != null) {
                    client.videoConstraints!!.mandatory!!.add(
                        MediaConstraints.KeyValuePair(
                            "OfferToReceiveAudio",
                            "true"
                        )
                    )
                    client.videoConstraints!!.mandatory!!.add(
                        MediaConstraints.KeyValuePair(
                            "OfferToReceiveVideo",
                            "true"
                        )
                    )
                }

                // preferIsac is true only for the exact string ISAC; a null codec or any other
                // value gives false.
                client.preferIsac = client.pcParameters.audioCodec != null && client.pcParameters.audioCodec == "ISAC"

                // Hardware echo cancellation and noise suppression are on unless the parameters
                // disable them.
                val audioDeviceModule = JavaAudioDeviceModule.builder(client.appContext)
                    .setUseHardwareAcousticEchoCanceler(!client.pcParameters.disableBuiltInAEC)
                    .setUseHardwareNoiseSuppressor(!client.pcParameters.disableBuiltInNS)
                    // Audio record and playback errors are only logged.
                    .setAudioRecordErrorCallback(
                        object : JavaAudioDeviceModule.AudioRecordErrorCallback {
                            override fun onWebRtcAudioRecordInitError(errorMessage: String) {
                                Log.e("SipPCClient", "onWebRtcAudioRecordInitError: $errorMessage")
                            }

                            override fun onWebRtcAudioRecordStartError(
                                errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
                                errorMessage: String
                            ) {
                                Log.e("SipPCClient", "onWebRtcAudioRecordStartError: $errorCode. $errorMessage")
                            }

                            override fun onWebRtcAudioRecordError(errorMessage: String) {
                                Log.e("SipPCClient", "onWebRtcAudioRecordError: $errorMessage")
                            }
                        }
                    )
                    .setAudioTrackErrorCallback(
                        object : JavaAudioDeviceModule.AudioTrackErrorCallback {
                            override fun onWebRtcAudioTrackInitError(errorMessage: String) {
                                Log.e("SipPCClient", "onWebRtcAudioTrackInitError: $errorMessage")
                            }

                            override fun onWebRtcAudioTrackStartError(
                                errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode,
                                errorMessage: String
                            ) {
                                Log.e("SipPCClient", "onWebRtcAudioTrackStartError: $errorCode. $errorMessage")
                            }

                            override fun onWebRtcAudioTrackError(errorMessage: String) {
                                Log.e("SipPCClient", "onWebRtcAudioTrackError: $errorMessage")
                            }
                        }
                    )
                    .createAudioDeviceModule()

                val encoderFactory: VideoEncoderFactory
                val decoderFactory: VideoDecoderFactory
                // With hardware acceleration both factories share the client's EGL context, the
                // second encoder argument enables the Intel VP8 encoder, and H264 High profile is
                // on only when videoCodec is exactly "H264 High"; otherwise software-only codecs
                // are used.
                if (client.pcParameters.videoCodecHwAcceleration) {
                    encoderFactory = DefaultVideoEncoderFactory(
                        client.rootEglBase.getEglBaseContext(),  /* enableIntelVp8Encoder */
                        true,  /* enableH264HighProfile */
                        client.pcParameters.videoCodec == "H264 High"
                    )
                    decoderFactory = DefaultVideoDecoderFactory(client.rootEglBase.getEglBaseContext())
                } else {
                    encoderFactory = SoftwareVideoEncoderFactory()
                    decoderFactory = SoftwareVideoDecoderFactory()
                }

                val options = PeerConnectionFactory.Options()
                // The factory is built from the audio module and codec factories chosen above,
                // with default Options.
                client.factory = PeerConnectionFactory.builder()
                    .setOptions(options)
                    .setAudioDeviceModule(audioDeviceModule)
                    .setVideoEncoderFactory(encoderFactory)
                    .setVideoDecoderFactory(decoderFactory)
                    .createPeerConnectionFactory()


                audioDeviceModule.release()

                // Each setup starts with a fresh, empty queue of remote candidates.
                client.queuedRemoteCandidates = ArrayList()

                val rtcConfig = PeerConnection.RTCConfiguration(client.signalingParameters.iceServers)
                // TCP candidates are only useful when connecting to a server that supports
                // ICE-TCP.
                rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
                // MAXBUNDLE with rtcp-mux REQUIRE puts all media and RTCP on one transport,
                // GATHER_ONCE stops gathering after the first round, and UNIFIED_PLAN gives
                // per-track transceivers, which the video track lookup below reads.
                rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
                rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE
                rtcConfig.keyType = PeerConnection.KeyType.ECDSA
                // Use ECDSA encryption.
                // Enable DTLS for normal calls and disable for loopback calls.
                rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN

                // createPeerConnection can return null, which is why the steps below check
                // peerConnection before using it.
                client.peerConnection = client.factory.createPeerConnection(rtcConfig, client.pcObserver)

                val mediaStreamLabels = listOf("ARDAMS")
                // active copies sendVideoEnabled and decides whether the remote video track is
                // enabled.
                client.active = client.pcParameters.sendVideoEnabled
                // Only the last transceiver counts: its receiver track is used if it is a
                // VideoTrack, otherwise videoTrack is null, as it also is with no transceivers or
                // no peer connection.
                val videoTrack = client.peerConnection?.getTransceivers()
                    ?.map { transceiver -> transceiver.receiver.track() }
                    ?.map { track -> track as? VideoTrack }
                    ?.lastOrNull()

                if (videoTrack != null) {
                    videoTrack.setEnabled(client.active)
                    // Each remote sink is attached to the track; a null remoteSinks list attaches
                    // none.
                    if (client.remoteSinks != null) {
                        for (trackSink in client.remoteSinks!!) {
                            videoTrack.addSink(trackSink)
                        }
                    }
                }

                if (client.peerConnection != null) {
                    // The audio source uses the empty audioConstraints, and its track is added
                    // below under the stream label ARDAMS.
                    client.audioSource = client.factory.createAudioSource(client.audioConstraints)
                    client.audioTrack = client.factory.createAudioTrack("ARDAMSa0", client.audioSource)

                    if (client.audioTrack != null) {
                        client.audioTrack!!.setEnabled(client.pcParameters.sendAudioEnabled)
                    }
                    // events is told the initial send-audio state even when the track is null.
                    client.events.onLocalAudioTrackStatus(client.pcParameters.sendAudioEnabled)
                    client.peerConnection!!.addTrack(client.audioTrack, mediaStreamLabels)
                }

                // SipPCClientStatsTask runs at once and then every 1000 ms on statsTimer until the
                // timer is cancelled.
                client.statsTimer.schedule(SipPCClientStatsTask(client), 0, 1000)
                return
            }
        }
    }
}
