package ru.fenmevio.express.utils.webrtc

import android.content.Context

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern

import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.StatsReport
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule

import timber.log.Timber

/**
 * One peer connection of a group call (room): either the publisher's own stream, which sends the
 * microphone and camera and makes the offer, or one subscribed stream, which only receives and
 * answers the media server's offer. All work runs on one shared executor, in posting order.
 */
class PeerConnectionClientConf(
    appContext: Context,
    internal val parameters: PeerConnectionParameters,
    internal val events: PeerConnectionEvents
) {

    /**
     * isPublisher selects the sending side; sendAudioEnabled and sendVideoEnabled are the starting
     * state of the local tracks. The rest are the usual WebRTC client settings.
     */
    data class PeerConnectionParameters(
        val isPublisher: Boolean,
        val sendAudioEnabled: Boolean,
        val sendVideoEnabled: Boolean,
        val loopback: Boolean,
        val tracing: Boolean,
        val videoWidth: Int,
        val videoHeight: Int,
        val videoFps: Int,
        val videoMaxBitrate: Int,
        val videoCodec: String,
        val videoCodecHwAcceleration: Boolean,
        val videoFlexfecEnabled: Boolean,
        val audioStartBitrate: Int,
        val audioCodec: String?,
        val noAudioProcessing: Boolean,
        val aecDump: Boolean,
        val saveInputAudioToFile: Boolean,
        val useOpenSLES: Boolean,
        val disableBuiltInAEC: Boolean,
        val disableBuiltInAGC: Boolean,
        val disableBuiltInNS: Boolean,
        val disableWebRtcAGCAndHPF: Boolean,
        val enableRtcEventLog: Boolean,
        val dataChannelParameters: DataChannel.Init?
    )

    /**
     * Called on the executor thread.
     */
    interface PeerConnectionEvents {
        fun onLocalDescription(sdp: SessionDescription?)
        fun onPeerConnectionError(description: String?)
        fun onPeerConnectionClosed()
        fun onIceCandidate(ice: IceCandidate?)
        fun onIceFailed()
        fun onIceConnected()
        fun onIceDisconnected()
        fun onIceCandidatesRemoved(candidates: Array<IceCandidate>?)
        fun onConnected()
        fun onDisconnected()
        fun onPeerConnectionStatsReady(reports: Array<StatsReport>?)
        fun onRemoteDescription()
        fun onCameraSwitched(isFrontCamera: Boolean)
        fun onFailed()
        fun onLocalVideoTrackStatus(enabled: Boolean)
        fun onLocalAudioTrackStatus(enabled: Boolean)
    }

    companion object {
        const val VIDEO_TRACK_ID = "ARDAMSv0"
        const val AUDIO_TRACK_ID = "ARDAMSa0"
        const val AUDIO_CODEC_OPUS = "opus"
        const val AUDIO_CODEC_ISAC = "ISAC"

        /**
         * Shared by every instance, so the connections of one room are set up and torn down one at
         * a time.
         */
        val executor: ExecutorService = Executors.newSingleThreadExecutor()

        private fun getFieldTrials(parameters: PeerConnectionParameters): String {
            var fieldTrials = ""
            if (parameters.videoFlexfecEnabled) {
                fieldTrials += "WebRTC-FlexFEC-03-Advertised/Enabled/WebRTC-FlexFEC-03/Enabled/"
            }
            fieldTrials += "WebRTC-IntelVP8/Enabled/"
            if (parameters.disableWebRtcAGCAndHPF) {
                fieldTrials += "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/"
            }
            return fieldTrials
        }

        /**
         * Both H264 profiles appear in rtpmap lines as plain "H264"; unknown names mean VP8.
         */
        private fun getSdpVideoCodecName(videoCodec: String): String = when (videoCodec) {
            "VP9" -> "VP9"
            "H264", "H264 Baseline", "H264 High" -> "H264"
            else -> "VP8"
        }

        /**
         * Moves the payload types of codec to the front of the audio or video m-line.
         */
        private fun preferCodec(sdpDescription: String, codec: String, isAudio: Boolean): String {
            val lines = sdpDescription.split("\r\n").toMutableList()
            val mLineIndex = lines.indexOfFirst { it.startsWith(if (isAudio) "m=audio " else "m=video ") }
            if (mLineIndex == -1) return sdpDescription
            val codecPattern = Pattern.compile("^a=rtpmap:(\\d+) $codec(/\\d+)+\r?$")
            val payloadTypes = lines.mapNotNull { line ->
                codecPattern.matcher(line).takeIf { it.matches() }?.group(1)
            }
            if (payloadTypes.isEmpty()) return sdpDescription
            val mLineParts = lines[mLineIndex].split(" ")
            if (mLineParts.size <= 3) return sdpDescription
            // "m=<media> <port> <proto>" stays, then the preferred types, then the others in order.
            lines[mLineIndex] = (mLineParts.subList(0, 3) + payloadTypes +
                    mLineParts.subList(3, mLineParts.size).filter { it !in payloadTypes }).joinToString(" ")
            return lines.joinToString("\r\n")
        }

        /**
         * Adds the start bitrate (kbit/s) to the codec's fmtp line, or a new fmtp line after its
         * rtpmap line when it has none.
         */
        private fun setStartBitrate(codec: String, isVideoCodec: Boolean, sdpDescription: String, bitrateKbps: Int): String {
            val lines = sdpDescription.split("\r\n").toMutableList()
            val rtpmapPattern = Pattern.compile("^a=rtpmap:(\\d+) $codec(/\\d+)+\r?$")
            val rtpmapIndex = lines.indexOfFirst { rtpmapPattern.matcher(it).matches() }
            if (rtpmapIndex == -1) return sdpDescription
            val payloadType = rtpmapPattern.matcher(lines[rtpmapIndex]).run { matches(); group(1) }
            val bitrateParam = if (isVideoCodec) "x-google-start-bitrate=$bitrateKbps" else "maxaveragebitrate=$bitrateKbps"
            val fmtpPattern = Pattern.compile("^a=fmtp:$payloadType \\w+=\\d+.*\r?$")
            val fmtpIndex = lines.indexOfFirst { fmtpPattern.matcher(it).matches() }
            if (fmtpIndex != -1) {
                lines[fmtpIndex] = lines[fmtpIndex] + "; " + bitrateParam
            } else {
                lines.add(rtpmapIndex + 1, "a=fmtp:$payloadType $bitrateParam")
            }
            return lines.joinToString("\r\n")
        }
    }

    internal val context: Context = appContext
    private val rootEglBase: EglBase = EglBase.create()
    private val pcObserver = PcObserver()
    internal val sdpObserver = SdpCallbacks()
    private val statsTimer = Timer()
    private var statsTask: TimerTask? = null

    private var factory: PeerConnectionFactory? = null
    internal var peerConnection: PeerConnection? = null
    private var audioSource: AudioSource? = null
    private var localAudioTrack: AudioTrack? = null
    private var videoSource: VideoSource? = null
    internal var localVideoTrack: VideoTrack? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    internal var videoCapturer: VideoCapturer? = null
    private var videoCapturerStopped = true
    private var localRender: VideoSink? = null
    private var remoteSink: VideoSink? = null
    private var audioConstraints: MediaConstraints? = null
    internal var sdpMediaConstraints: MediaConstraints? = null
    private var preferIsac = false
    private var isError = false

    /**
     * Set while a remote description is being applied, so its success is told apart from the
     * local one's.
     */
    private var settingRemoteDescription = false

    private var audioEnabled = parameters.sendAudioEnabled
    internal var videoEnabled = parameters.sendVideoEnabled

    val renderContext: EglBase.Context?
        get() = rootEglBase.eglBaseContext

    /**
     * False when the track is disabled or not created yet.
     */
    val isSendAudioEnabled: Boolean
        get() = localAudioTrack?.enabled() ?: false

    val isSendVideoEnabled: Boolean
        get() = localVideoTrack?.enabled() ?: false

    fun createPeerConnectionFactory(options: PeerConnectionFactory.Options) {
        executor.execute {
            isError = false
            PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(context)
                    .setFieldTrials(getFieldTrials(parameters))
                    .createInitializationOptions()
            )
            val eglContext = rootEglBase.eglBaseContext
            if (parameters.loopback) {
                options.networkIgnoreMask = 0
            }
            val adm = createJavaAudioDevice()
            factory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(adm)
                .setVideoEncoderFactory(
                    if (parameters.loopback) SoftwareVideoEncoderFactory()
                    else DefaultVideoEncoderFactory(eglContext, true, parameters.videoCodecHwAcceleration)
                )
                .setVideoDecoderFactory(
                    if (parameters.loopback) SoftwareVideoDecoderFactory() else DefaultVideoDecoderFactory(eglContext)
                )
                .createPeerConnectionFactory()
            // The factory keeps its own reference to the module.
            adm.release()
            Timber.d("Peer connection factory created.")
        }
    }

    /**
     * The publisher adds its audio track and, given a capturer, its video track; a subscriber adds
     * none and gets the server's tracks from the remote offer.
     */
    fun createPeerConnection(
        localRender: VideoSink?,
        remoteSink: VideoSink?,
        videoCapturer: VideoCapturer?,
        signalingParameters: AppRTCClient.SignalingParameters
    ) {
        executor.execute {
            val factory = factory ?: run {
                reportError("Peer connection factory is not created")
                return@execute
            }
            this.localRender = localRender
            this.remoteSink = remoteSink
            this.videoCapturer = videoCapturer
            preferIsac = parameters.audioCodec?.equals(AUDIO_CODEC_ISAC, true) ?: false
            createMediaConstraints()

            val rtcConfig = PeerConnection.RTCConfiguration(signalingParameters.iceServers).apply {
                bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
                rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED
                continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
                keyType = PeerConnection.KeyType.ECDSA
                sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            }
            val peerConnection = factory.createPeerConnection(rtcConfig, pcObserver) ?: run {
                reportError("Peer connection is not created")
                return@execute
            }
            this.peerConnection = peerConnection

            if (parameters.isPublisher) {
                peerConnection.addTrack(createAudioTrack(factory))
                events.onLocalAudioTrackStatus(audioEnabled)
                if (videoCapturer != null) {
                    peerConnection.addTrack(createVideoTrack(factory, videoCapturer))
                    setVideoMaxBitrate()
                }
            }
            Timber.d("Peer connection created.")
        }
    }

    fun createOffer() {
        executor.execute {
            val peerConnection = peerConnection
            if (peerConnection != null && !isError) {
                peerConnection.createOffer(sdpObserver, sdpMediaConstraints)
            }
        }
    }

    fun createAnswer() {
        executor.execute {
            val peerConnection = peerConnection
            if (peerConnection != null && !isError) {
                peerConnection.createAnswer(sdpObserver, sdpMediaConstraints)
            }
        }
    }

    /**
     * The remote SDP gets the same codec order and audio start bitrate as the local one.
     */
    fun setRemoteDescription(sdp: SessionDescription) {
        executor.execute {
            val peerConnection = peerConnection
            if (peerConnection == null || isError) return@execute
            var sdpDescription = sdp.description
            if (preferIsac) {
                sdpDescription = preferCodec(sdpDescription, AUDIO_CODEC_ISAC, true)
            }
            sdpDescription = preferCodec(sdpDescription, getSdpVideoCodecName(parameters.videoCodec), false)
            if (parameters.audioStartBitrate > 0) {
                sdpDescription = setStartBitrate(AUDIO_CODEC_OPUS, false, sdpDescription, parameters.audioStartBitrate)
            }
            settingRemoteDescription = true
            peerConnection.setRemoteDescription(sdpObserver, SessionDescription(sdp.type, sdpDescription))
        }
    }

    fun addRemoteIceCandidate(candidate: IceCandidate) {
        executor.execute {
            val peerConnection = peerConnection
            if (peerConnection != null && !isError) {
                peerConnection.addIceCandidate(candidate)
            }
        }
    }

    /**
     * Turns the microphone track on or off; the track is created on the first enable when the
     * connection started without one.
     */
    fun setAudioStatus(enable: Boolean) {
        executor.execute {
            audioEnabled = enable
            val factory = factory
            if (localAudioTrack == null && enable && factory != null) {
                peerConnection?.addTrack(createAudioTrack(factory))
            }
            localAudioTrack?.setEnabled(enable)
            events.onLocalAudioTrackStatus(enable)
        }
    }

    /**
     * Turning video on starts the given capturer (a new one replaces the old on the video sender);
     * turning it off stops capture and leaves the track disabled in place.
     */
    fun reconnectWithVideoStatus(enable: Boolean, videoCapturer: VideoCapturer?) {
        executor.execute {
            videoEnabled = enable
            val factory = factory
            if (enable && factory != null) {
                if (this.videoCapturer === videoCapturer && localVideoTrack != null) {
                    if (videoCapturerStopped) {
                        videoCapturer?.startCapture(parameters.videoWidth, parameters.videoHeight, parameters.videoFps)
                        videoCapturerStopped = false
                    }
                } else if (videoCapturer != null) {
                    releaseVideoCapture()
                    this.videoCapturer = videoCapturer
                    val track = createVideoTrack(factory, videoCapturer)
                    val sender = findVideoTransceiver()?.sender
                    if (sender != null) {
                        sender.setTrack(track, true)
                    } else {
                        peerConnection?.addTrack(track)
                    }
                    setVideoMaxBitrate()
                }
            } else if (!videoCapturerStopped) {
                this.videoCapturer?.stopCapture()
                videoCapturerStopped = true
            }
            localVideoTrack?.setEnabled(enable)
            events.onLocalVideoTrackStatus(enable)
        }
    }

    fun switchCamera() {
        executor.execute {
            val capturer = videoCapturer as? CameraVideoCapturer ?: return@execute
            capturer.switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
                override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                    events.onCameraSwitched(isFrontCamera)
                }

                override fun onCameraSwitchError(errorDescription: String?) {
                    Timber.e("Camera switch error: $errorDescription")
                }
            })
        }
    }

    /**
     * Delivers the connection's stats to callback every periodMs while enabled.
     */
    fun enableStatsEvents(enable: Boolean, periodMs: Int, callback: RTCStatsCollectorCallback) {
        executor.execute {
            statsTask?.cancel()
            statsTask = null
            if (!enable) return@execute
            val task = object : TimerTask() {
                override fun run() {
                    executor.execute { peerConnection?.getStats(callback) }
                }
            }
            statsTask = task
            try {
                statsTimer.schedule(task, 0, periodMs.toLong())
            } catch (e: IllegalStateException) {
                // The timer is cancelled once the client is closed.
                Timber.e(e)
            }
        }
    }

    fun close() {
        executor.execute {
            statsTimer.cancel()
            peerConnection?.dispose()
            peerConnection = null
            audioSource?.dispose()
            audioSource = null
            releaseVideoCapture()
            localAudioTrack = null
            remoteSink = null
            localRender = null
            factory?.dispose()
            factory = null
            rootEglBase.release()
            events.onPeerConnectionClosed()
        }
    }

    internal fun reportError(errorMessage: String) {
        Timber.e("PeerConnection error: $errorMessage")
        executor.execute {
            if (!isError) {
                isError = true
                events.onPeerConnectionError(errorMessage)
            }
        }
    }

    private fun createJavaAudioDevice(): AudioDeviceModule {
        return JavaAudioDeviceModule.builder(context)
            .setUseHardwareAcousticEchoCanceler(!parameters.disableBuiltInAEC)
            .setUseHardwareNoiseSuppressor(!parameters.disableBuiltInNS)
            .setAudioRecordErrorCallback(object : JavaAudioDeviceModule.AudioRecordErrorCallback {
                override fun onWebRtcAudioRecordInitError(errorMessage: String) = reportError(errorMessage)

                override fun onWebRtcAudioRecordStartError(
                    errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
                    errorMessage: String
                ) = reportError(errorMessage)

                override fun onWebRtcAudioRecordError(errorMessage: String) = reportError(errorMessage)
            })
            .setAudioTrackErrorCallback(object : JavaAudioDeviceModule.AudioTrackErrorCallback {
                override fun onWebRtcAudioTrackInitError(errorMessage: String) = reportError(errorMessage)

                override fun onWebRtcAudioTrackStartError(
                    errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode,
                    errorMessage: String
                ) = reportError(errorMessage)

                override fun onWebRtcAudioTrackError(errorMessage: String) = reportError(errorMessage)
            })
            .createAudioDeviceModule()
    }

    private fun createMediaConstraints() {
        audioConstraints = MediaConstraints().apply {
            if (parameters.noAudioProcessing || parameters.disableBuiltInAEC) {
                mandatory.add(MediaConstraints.KeyValuePair("googEchoCancellation", "false"))
            }
            if (parameters.noAudioProcessing || parameters.disableBuiltInAGC) {
                mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl", "false"))
            }
            if (parameters.noAudioProcessing || parameters.disableBuiltInNS) {
                mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression", "false"))
            }
            if (parameters.noAudioProcessing || parameters.disableWebRtcAGCAndHPF) {
                mandatory.add(MediaConstraints.KeyValuePair("googHighpassFilter", "false"))
            }
        }
        // The publisher only sends; a subscriber receives both kinds.
        val receive = (!parameters.isPublisher).toString()
        sdpMediaConstraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", receive))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", receive))
        }
    }

    private fun createAudioTrack(factory: PeerConnectionFactory): AudioTrack {
        val source = factory.createAudioSource(audioConstraints)
        audioSource = source
        val track = factory.createAudioTrack(AUDIO_TRACK_ID, source)
        track.setEnabled(audioEnabled)
        localAudioTrack = track
        return track
    }

    /**
     * Capture starts only while video is enabled.
     */
    internal fun createVideoTrack(factory: PeerConnectionFactory, capturer: VideoCapturer): VideoTrack {
        val helper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.eglBaseContext)
        surfaceTextureHelper = helper
        val source = factory.createVideoSource(capturer.isScreencast)
        source.adaptOutputFormat(parameters.videoWidth, parameters.videoHeight, parameters.videoFps)
        videoSource = source
        capturer.initialize(helper, context, source.capturerObserver)
        if (videoEnabled) {
            capturer.startCapture(parameters.videoWidth, parameters.videoHeight, parameters.videoFps)
            videoCapturerStopped = false
        }
        val track = factory.createVideoTrack(VIDEO_TRACK_ID, source)
        localRender?.let { track.addSink(it) }
        track.setEnabled(videoEnabled)
        localVideoTrack = track
        events.onLocalVideoTrackStatus(videoEnabled)
        return track
    }

    private fun releaseVideoCapture() {
        videoCapturer?.let {
            try {
                it.stopCapture()
            } catch (e: InterruptedException) {
                Timber.e(e)
            }
            it.dispose()
        }
        videoCapturer = null
        videoCapturerStopped = true
        localVideoTrack = null
        videoSource?.dispose()
        videoSource = null
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
    }

    internal fun findVideoTransceiver(): RtpTransceiver? =
        peerConnection?.transceivers?.find { it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO }

    private fun setVideoMaxBitrate() {
        val sender = peerConnection?.senders?.find { it.track()?.kind() == "video" } ?: return
        val rtpParameters = sender.parameters
        rtpParameters.encodings.forEach { it.maxBitrateBps = parameters.videoMaxBitrate * 1000 }
        sender.setParameters(rtpParameters)
    }

    /**
     * WebRTC calls these on its own threads; each handler posts to the executor.
     */
    internal inner class PcObserver : PeerConnection.Observer {
        override fun onIceCandidate(candidate: IceCandidate) {
            executor.execute { events.onIceCandidate(candidate) }
        }

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
            executor.execute { events.onIceCandidatesRemoved(candidates) }
        }

        override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
            executor.execute {
                when (newState) {
                    PeerConnection.IceConnectionState.CONNECTED -> events.onIceConnected()
                    PeerConnection.IceConnectionState.DISCONNECTED -> events.onIceDisconnected()
                    PeerConnection.IceConnectionState.FAILED -> events.onIceFailed()
                    else -> Unit
                }
            }
        }

        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
            executor.execute {
                when (newState) {
                    PeerConnection.PeerConnectionState.CONNECTED -> events.onConnected()
                    PeerConnection.PeerConnectionState.DISCONNECTED -> events.onDisconnected()
                    PeerConnection.PeerConnectionState.FAILED -> events.onFailed()
                    else -> Unit
                }
            }
        }

        override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<MediaStream>) {
            executor.execute {
                val track = receiver.track()
                if (track is VideoTrack) {
                    remoteSink?.let { track.addSink(it) }
                }
            }
        }

        override fun onSignalingChange(newState: PeerConnection.SignalingState) = Unit

        override fun onIceConnectionReceivingChange(receiving: Boolean) = Unit

        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) = Unit

        override fun onAddStream(stream: MediaStream) = Unit

        override fun onRemoveStream(stream: MediaStream) = Unit

        override fun onDataChannel(dataChannel: DataChannel) = Unit

        override fun onRenegotiationNeeded() = Unit
    }

    internal inner class SdpCallbacks : SdpObserver {
        override fun onCreateSuccess(origSdp: SessionDescription) {
            var sdpDescription = origSdp.description
            if (preferIsac) {
                sdpDescription = preferCodec(sdpDescription, AUDIO_CODEC_ISAC, true)
            }
            sdpDescription = preferCodec(sdpDescription, getSdpVideoCodecName(parameters.videoCodec), false)
            val sdp = SessionDescription(origSdp.type, sdpDescription)
            executor.execute {
                val peerConnection = peerConnection
                if (peerConnection != null && !isError) {
                    settingRemoteDescription = false
                    peerConnection.setLocalDescription(sdpObserver, sdp)
                    events.onLocalDescription(sdp)
                }
            }
        }

        override fun onSetSuccess() {
            executor.execute {
                if (peerConnection == null || isError) return@execute
                if (settingRemoteDescription) {
                    settingRemoteDescription = false
                    events.onRemoteDescription()
                }
                setVideoMaxBitrate()
            }
        }

        override fun onCreateFailure(error: String?) {
            reportError("createSDP error: $error")
        }

        override fun onSetFailure(error: String?) {
            reportError("setSDP error: $error")
        }
    }
}
