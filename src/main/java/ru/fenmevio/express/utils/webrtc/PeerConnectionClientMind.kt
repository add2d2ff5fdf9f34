/*
 * Drives one WebRTC peer connection for a Mind conference on Android. It builds the factory and
 * the connection, sends microphone and camera tracks, rewrites SDP so the chosen codecs come
 * first, and passes connection events to a PeerConnectionEvents listener. Public calls and WebRTC
 * callbacks hand their work to one single-thread executor shared by all instances, so steps run in
 * posting order. createPeerConnection must be posted first, because offers, answers, descriptions
 * and candidates are dropped while no connection exists. Remote ICE candidates wait in a queue
 * until both descriptions are set, and close tears resources down in dependency order.
 */
package ru.fenmevio.express.utils.webrtc

import android.content.Context
import android.os.Environment
import android.util.Log

import java.io.File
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
import org.webrtc.RtpReceiver
import org.webrtc.RtpSender
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.StatsObserver
import org.webrtc.StatsReport
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule

import ru.fenmevio.express.exceptions.StopCaptureException

import unnamed.PeerConnectionAudioRecordErrorCallback
import unnamed.PeerConnectionAudioTrackErrorCallback

/**
 * Peer connection client of a Mind conference. One connection sends the microphone and camera and
 * receives the remote tracks. Public methods post their work to a shared single-thread executor,
 * so it runs in posting order.
 */
class PeerConnectionClientMind(
    internal val context: Context,
    @JvmField val eglBase: EglBase,
    @JvmField val peerConnectionParameters: PeerConnectionParameters,
    @JvmField val events: PeerConnectionEvents
) {

    /**
     * sendAudioEnabled and sendVideoEnabled are the starting state of the local tracks; the video
     * flag follows later toggles. The rest are the usual WebRTC client settings.
     */
    data class PeerConnectionParameters(
        val sendAudioEnabled: Boolean,
        var sendVideoEnabled: Boolean,
        val tracing: Boolean,
        val videoWidth: Int,
        val videoHeight: Int,
        val videoFps: Int,
        val videoMaxBitrate: Int,
        val videoCodec: String,
        val videoCodecHwAcceleration: Boolean,
        val audioStartBitrate: Int,
        val audioCodec: String?,
        val aecDump: Boolean,
        val saveInputAudioToFile: Boolean,
        val useOpenSLES: Boolean,
        val disableBuiltInAEC: Boolean,
        val disableBuiltInNS: Boolean
    )

    /**
     * Called on the executor thread.
     */
    interface PeerConnectionEvents {
        /**
         * Receives the rewritten local SDP once setLocalDescription has succeeded.
         */
        fun onLocalDescription(sdp: SessionDescription?)
        fun onRemoteDescription()
        fun onIceCandidate(candidate: IceCandidate)
        fun onIceCandidatesRemoved(candidates: Array<IceCandidate>)
        fun onIceConnected()
        fun onIceDisconnected()
        fun onIceFailed()
        fun onConnected()
        fun onDisconnected()
        fun onFailed()
        /**
         * Fired from createVideoTrack and startVideoSource, and when setVideoEnabled turns video
         * off.
         */
        fun onLocalVideoTrackStatus(enabled: Boolean)
        fun onPeerConnectionStatsReady(reports: Array<StatsReport>)
        /**
         * Called near the end of close, after every resource is disposed and before internal
         * tracing stops.
         */
        fun onPeerConnectionClosed()
        /**
         * Fires at most once until createFactory clears the error latch.
         */
        fun onPeerConnectionError(description: String)
    }

    companion object {
        const val VIDEO_TRACK_ID = "ARDAMSv0"
        const val AUDIO_TRACK_ID = "ARDAMSa0"
        /**
         * Compared exactly against audioCodec to decide preferIsac.
         */
        const val AUDIO_CODEC_ISAC = "ISAC"

        /**
         * Raw microphone input is written here when saveInputAudioToFile is set.
         */
        @JvmField
        val RECORDING_FILE = File(Environment.getExternalStorageDirectory(), "recorded_audio.pcm")

        /**
         * Shared by every instance, so connections are set up and torn down one at a time.
         */
        @JvmField
        val executor: ExecutorService = Executors.newSingleThreadExecutor()

        /**
         * Both H264 profiles appear in rtpmap lines as plain "H264"; unknown names mean VP8.
         */
        fun getSdpVideoCodecName(parameters: PeerConnectionParameters): String = when (parameters.videoCodec) {
            "VP9" -> "VP9"
            "H264", "H264 Baseline", "H264 High" -> "H264"
            else -> "VP8"
        }

        /**
         * Moves the payload types of codec to the front of the audio or video m-line.
         */
        fun preferCodec(sdpDescription: String, codec: String, isAudio: Boolean): String {
            // Splitting and joining both use CRLF, so a trailing empty element keeps the final
            // line break intact.
            val lines = sdpDescription.split("\r\n").toMutableList()
            // Only the first m-line of the requested kind is rewritten.
            val mLineIndex = lines.indexOfFirst { it.startsWith(if (isAudio) "m=audio " else "m=video ") }
            if (mLineIndex == -1) return sdpDescription
            // The codec name goes into the regex unchanged, so "H264" matches "a=rtpmap:98
            // H264/90000".
            val codecPattern = Pattern.compile("^a=rtpmap:(\\d+) $codec(/\\d+)+\r?$")
            // Payload types are collected in order from every matching rtpmap line in the whole
            // SDP, not only this media section.
            val payloadTypes = lines.mapNotNull { line ->
                codecPattern.matcher(line).takeIf { it.matches() }?.group(1)
            }
            if (payloadTypes.isEmpty()) return sdpDescription
            val mLineParts = lines[mLineIndex].split(" ")
            // An m-line with three fields or fewer carries no payload types, so the SDP is
            // returned unchanged.
            if (mLineParts.size <= 3) return sdpDescription
            // "m=<media> <port> <proto>" stays, then the preferred types, then the others in order.
            lines[mLineIndex] = (mLineParts.subList(0, 3) + payloadTypes +
                    mLineParts.subList(3, mLineParts.size).filter { it !in payloadTypes }).joinToString(" ")
            // For example, "m=video 9 UDP/TLS/RTP/SAVPF 96 97 98 99" with H264 on 98 and 99
            // becomes "m=video 9 UDP/TLS/RTP/SAVPF 98 99 96 97".
            return lines.joinToString("\r\n")
        }
    }

    @JvmField
    var peerConnectionFactory: PeerConnectionFactory? = null
    @JvmField
    var peerConnection: PeerConnection? = null
    @JvmField
    var videoCapturer: VideoCapturer? = null
    @JvmField
    var localVideoTrack: VideoTrack? = null
    /**
     * Starts from the parameters and follows setVideoEnabled; createVideoTrack and
     * startVideoSource copy it onto the track.
     */
    @JvmField
    var videoEnabled = peerConnectionParameters.sendVideoEnabled
    @JvmField
    var sdpMediaConstraints: MediaConstraints? = null

    internal val sdpObserver = SdpObserverAdapter()
    private val pcObserver = IceCandidatesRemover()
    /**
     * Replaced by enableStatsEvents and cancelled by close.
     */
    internal var statsTimer: Timer? = null

    internal var audioSource: AudioSource? = null
    private var audioConstraints: MediaConstraints? = null
    private var localAudioTrack: AudioTrack? = null
    internal var audioSender: RtpSender? = null
    internal var videoSource: VideoSource? = null
    internal var surfaceTextureHelper: SurfaceTextureHelper? = null
    /**
     * True until startCapture runs and again after stopCapture succeeds, so start and stop are
     * never repeated.
     */
    internal var videoCapturerStopped = true
    internal var dataChannel: DataChannel? = null
    internal var recordedAudioToFileController: RecordedAudioToFileController? = null
    internal var localProxyVideoSink: VideoSink? = null
    internal var remoteSinks: List<VideoSink>? = null

    /**
     * Filled by createFactory from the parameters, with zeros replaced by defaults.
     */
    internal var videoWidth = 0
    internal var videoHeight = 0
    internal var videoFps = 0
    /**
     * Set by createFactory; it decides whether both local and remote SDP put ISAC first.
     */
    internal var preferIsac = false

    /**
     * Audio cap in bps set through setAudioMaxBitrate; null means no cap.
     */
    internal var maxAudioBitrate: Int? = null

    /**
     * Set while this side made the offer; the answer then arrives as the remote description.
     */
    internal var isInitiator = false

    /**
     * Set for a reconnect offer, whose local description succeeds while the old remote one is
     * still in place.
     */
    internal var isRenegotiation = false
    /**
     * Set by the first reportError. Offers, answers, SDP handling and stats are skipped while it
     * is set, and only createFactory clears it.
     */
    private var isError = false
    private var factoryOptions: PeerConnectionFactory.Options? = null
    private var signalingParameters: AppRTCClient.SignalingParameters? = null

    /**
     * Remote candidates wait here until both descriptions are set.
     */
    internal var pendingIceCandidates: MutableList<IceCandidate>? = null

    /**
     * Written by onCreateSuccess before the description is set and read by onSetSuccess; reading
     * it before the first creation throws.
     */
    lateinit var localSdp: SessionDescription
        internal set

    /**
     * Builds the factory and the connection, then starts the local tracks, on the executor.
     */
    fun createPeerConnection(
        localRender: VideoSink?,
        remoteSinks: List<VideoSink>,
        videoCapturer: VideoCapturer?,
        signalingParameters: AppRTCClient.SignalingParameters,
        options: PeerConnectionFactory.Options?
    ) {
        // The arguments are stored inside the task, so they are written on the executor thread. A
        // failure is reported through reportError, whose event runs after this task, and the
        // exception is then rethrown on the executor thread rather than to the caller.
        executor.execute {
            localProxyVideoSink = localRender
            this.remoteSinks = remoteSinks
            this.videoCapturer = videoCapturer
            this.signalingParameters = signalingParameters
            factoryOptions = options
            try {
                createFactory()
                createPeerConnection()
                startLocalTracks()
            } catch (e: Exception) {
                reportError("Failed to create peer connection: ${e.message}")
                throw e
            }
        }
    }

    internal fun createFactory() {
        // A new factory clears the error latch, so a later failure can be reported again.
        isError = false
        if (peerConnectionParameters.tracing) {
            PeerConnectionFactory.startInternalTracingCapture(
                context.filesDir.absolutePath + File.separator + "webrtc-trace.txt"
            )
        }
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context)
                .setEnableInternalTracer(true)
                .createInitializationOptions()
        )
        videoWidth = peerConnectionParameters.videoWidth
        videoHeight = peerConnectionParameters.videoHeight
        videoFps = peerConnectionParameters.videoFps
        // Without a resolution HD is used, without a frame rate 30.
        if (videoWidth == 0 || videoHeight == 0) {
            videoWidth = 1280
            videoHeight = 720
        }
        if (videoFps == 0) {
            videoFps = 30
        }
        // Only an exact "ISAC" match turns on audio reordering; a null audioCodec leaves it off.
        preferIsac = peerConnectionParameters.audioCodec == AUDIO_CODEC_ISAC

        // The recorder is created only on the Java audio path. With useOpenSLES it stays null, and
        // setSamplesReadyCallback receives null.
        if (peerConnectionParameters.saveInputAudioToFile) {
            if (!peerConnectionParameters.useOpenSLES) {
                Log.d("PCRTCClient", "Enable recording of microphone input audio to file")
                recordedAudioToFileController = RecordedAudioToFileController(RECORDING_FILE)
            } else {
                Log.e("PCRTCClient", "Recording of input audio is not supported for OpenSL ES")
            }
        }
        val adm = JavaAudioDeviceModule.builder(context)
            .setSamplesReadyCallback(recordedAudioToFileController)
            .setUseHardwareAcousticEchoCanceler(!peerConnectionParameters.disableBuiltInAEC)
            .setUseHardwareNoiseSuppressor(!peerConnectionParameters.disableBuiltInNS)
            .setAudioRecordErrorCallback(PeerConnectionAudioRecordErrorCallback(this))
            .setAudioTrackErrorCallback(PeerConnectionAudioTrackErrorCallback(this))
            .createAudioDeviceModule()
        val factoryBuilder = PeerConnectionFactory.builder()
            .setOptions(factoryOptions)
            .setAudioDeviceModule(adm)
        // Hardware factories share the EGL context. The encoder's last argument is true only when
        // videoCodec is exactly "H264 High".
        if (peerConnectionParameters.videoCodecHwAcceleration) {
            factoryBuilder
                .setVideoEncoderFactory(
                    DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, "H264 High" == peerConnectionParameters.videoCodec)
                )
                .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBase.eglBaseContext))
        } else {
            factoryBuilder
                .setVideoEncoderFactory(SoftwareVideoEncoderFactory())
                .setVideoDecoderFactory(SoftwareVideoDecoderFactory())
        }
        peerConnectionFactory = factoryBuilder.createPeerConnectionFactory()
        // The factory keeps its own reference to the module.
        adm.release()
        Log.d("PCRTCClient", "Peer connection factory created.")
    }

    internal fun createPeerConnection() {
        val factory = peerConnectionFactory ?: throw IllegalStateException("Peer connection factory is not created")
        val signalingParameters = signalingParameters ?: throw IllegalStateException("No signaling parameters")
        // audioConstraints stays empty; startLocalTracks creates the audio source with it.
        audioConstraints = MediaConstraints()
        sdpMediaConstraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
        }
        // A non-null list means remote candidates are queued; drainCandidates later sets it to
        // null.
        pendingIceCandidates = ArrayList()
        // MAXBUNDLE with required RTCP mux puts all media on one transport. Continual gathering
        // keeps producing candidates through onIceCandidate after the first round.
        val rtcConfig = PeerConnection.RTCConfiguration(signalingParameters.iceServers).apply {
            tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
            bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
            rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
            keyType = PeerConnection.KeyType.ECDSA
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        }
        // pcObserver receives every connection callback. A null result becomes an exception, which
        // the wrapper in the public createPeerConnection reports.
        peerConnection = factory.createPeerConnection(rtcConfig, pcObserver)
            ?: throw IllegalStateException("Peer connection is not created")
        if (peerConnectionParameters.aecDump) {
            Log.d("PCRTCClient", "AEC dump is not written by this client.")
        }
        Log.d("PCRTCClient", "Peer connection created.")
    }

    /**
     * Adds the microphone track and, with a capturer, the camera track.
     */
    internal fun startLocalTracks() {
        // A missing factory or connection ends the call quietly, and no tracks are added.
        val factory = peerConnectionFactory ?: return
        val peerConnection = peerConnection ?: return
        // Audio and video are added under the same stream ID, so they belong to one remote stream.
        val streamIds = listOf("ARDAMS")
        val source = factory.createAudioSource(audioConstraints)
        audioSource = source
        val audioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, source)
        // The audio track is added muted when sendAudioEnabled is false, so its sender still
        // exists for setAudioMaxBitrate.
        audioTrack.setEnabled(peerConnectionParameters.sendAudioEnabled)
        localAudioTrack = audioTrack
        audioSender = peerConnection.addTrack(audioTrack, streamIds)
        val capturer = videoCapturer
        // Without a capturer no video track or sender is added at setup; setVideoEnabled can add
        // one later.
        if (capturer != null) {
            val track = createVideoTrack(false)
            localVideoTrack = track
            peerConnection.addTrack(track, streamIds)
            attachVideoCapturer(capturer)
            // With video off, the capturer is initialised but capture does not start.
            if (videoEnabled) {
                startVideoSource()
            }
        }
    }

    /**
     * The track starts disabled until video is on; the local preview is attached to it.
     */
    fun createVideoTrack(isScreencast: Boolean): VideoTrack {
        val factory = peerConnectionFactory ?: throw IllegalStateException("Peer connection factory is not created")
        // Each call replaces videoSource, and attachVideoCapturer then binds the capturer to that
        // source.
        val source = factory.createVideoSource(isScreencast)
        videoSource = source
        val track = factory.createVideoTrack(VIDEO_TRACK_ID, source)
        localProxyVideoSink?.let { track.addSink(it) }
        track.setEnabled(videoEnabled)
        events.onLocalVideoTrackStatus(videoEnabled)
        return track
    }

    fun attachVideoCapturer(capturer: VideoCapturer) {
        // Needs a source from createVideoTrack; without one the capturer is left uninitialised.
        val source = videoSource ?: return
        // One helper, named "CaptureThread", is created here and reused by later attaches until
        // close disposes it.
        if (surfaceTextureHelper == null) {
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext)
        }
        capturer.initialize(surfaceTextureHelper, context, source.capturerObserver)
        // Frames are scaled and dropped to the size and rate fixed by createFactory, which is
        // 1280x720 at 30 fps when the parameters give zeros.
        source.adaptOutputFormat(videoWidth, videoHeight, videoFps)
    }

    /**
     * Starts capture once; the enabled state is applied to the track.
     */
    fun startVideoSource() {
        val capturer = videoCapturer
        // The stopped flag prevents a second startCapture on a running capturer; a repeated call
        // only reapplies the enabled state.
        if (capturer != null && videoCapturerStopped) {
            capturer.startCapture(videoWidth, videoHeight, videoFps)
            videoCapturerStopped = false
        }
        localVideoTrack?.setEnabled(videoEnabled)
        events.onLocalVideoTrackStatus(videoEnabled)
    }

    fun stopVideoSource() {
        val capturer = videoCapturer
        if (capturer != null && !videoCapturerStopped) {
            // On interruption the thread's interrupt flag is restored and StopCaptureException is
            // thrown, which leaves videoCapturerStopped false.
            try {
                capturer.stopCapture()
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                throw StopCaptureException("Stop capture exception: $e")
            }
            videoCapturerStopped = true
        }
    }

    /**
     * Returns the first transceiver of video kind, or null while no connection exists.
     */
    fun getVideoTransceiver(): RtpTransceiver? =
        peerConnection?.transceivers?.find { it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO }

    /**
     * Caps every encoding of the video sender at videoMaxBitrate kbps.
     */
    fun findVideoSenderAndSetMaxBitrate() {
        // Senders whose track is null or audio are skipped. If there is no video sender, nothing
        // changes.
        val sender = peerConnection?.senders?.find { it.track()?.kind() == MediaStreamTrack.VIDEO_TRACK_KIND } ?: return
        val parameters = sender.parameters
        // videoMaxBitrate is in kbps, so 1700 becomes 1700000 bps on every encoding.
        parameters.encodings.forEach { it.maxBitrateBps = peerConnectionParameters.videoMaxBitrate * 1000 }
        sender.setParameters(parameters)
    }

    fun createOffer() {
        executor.execute {
            val peerConnection = peerConnection
            // Skipped after an error or before setup. isInitiator tells onSetSuccess which side
            // this is.
            if (peerConnection != null && !isError) {
                isInitiator = true
                peerConnection.createOffer(sdpObserver, sdpMediaConstraints)
            }
        }
    }

    fun createAnswer() {
        executor.execute {
            val peerConnection = peerConnection
            if (peerConnection != null && !isError) {
                // Marks this side as the answerer, so onSetSuccess expects the remote offer first.
                isInitiator = false
                peerConnection.createAnswer(sdpObserver, sdpMediaConstraints)
            }
        }
    }

    /**
     * A new offer on the running connection, e.g. after the video toggle changed the constraints.
     */
    fun reconnectOffer() {
        executor.execute {
            // Unlike createOffer, this does not check isError. isRenegotiation makes onSetSuccess
            // treat the next local description as new even though a remote one is already set.
            val peerConnection = peerConnection ?: return@execute
            isInitiator = true
            isRenegotiation = true
            peerConnection.createOffer(sdpObserver, sdpMediaConstraints)
        }
    }

    /**
     * The remote SDP gets the same codec order as the local one, and the opus start bitrate.
     */
    fun setRemoteDescription(sdp: SessionDescription) {
        executor.execute {
            val peerConnection = peerConnection ?: return@execute
            var sdpDescription = sdp.description
            if (preferIsac) {
                sdpDescription = preferCodec(sdpDescription, AUDIO_CODEC_ISAC, true)
            }
            sdpDescription = preferCodec(sdpDescription, getSdpVideoCodecName(peerConnectionParameters), false)
            val audioStartBitrate = peerConnectionParameters.audioStartBitrate
            // A zero or negative start bitrate leaves the opus lines unchanged.
            if (audioStartBitrate > 0) {
                sdpDescription = setOpusStartBitrate(sdpDescription, audioStartBitrate)
            }
            peerConnection.setRemoteDescription(sdpObserver, SessionDescription(sdp.type, sdpDescription))
        }
    }

    /**
     * Candidates wait in the queue until the descriptions are set.
     */
    fun addRemoteIceCandidate(candidate: IceCandidate) {
        executor.execute {
            val peerConnection = peerConnection ?: return@execute
            val pending = pendingIceCandidates
            // While the list exists, candidates wait in it. After drainCandidates they go straight
            // to the connection.
            if (pending != null) pending.add(candidate) else peerConnection.addIceCandidate(candidate)
        }
    }

    internal fun drainCandidates() {
        // Queued candidates are added in arrival order, and then the list becomes null so that
        // later candidates take the direct path.
        pendingIceCandidates?.let { pending ->
            pending.forEach { peerConnection?.addIceCandidate(it) }
        }
        pendingIceCandidates = null
    }

    /**
     * Turning video on takes the given capturer; each toggle renegotiates with an ICE restart.
     */
    fun setVideoEnabled(enable: Boolean, capturer: VideoCapturer?) {
        executor.execute {
            // The local flag and peerConnectionParameters.sendVideoEnabled change together.
            videoEnabled = enable
            // The constraints are replaced, so the offer that follows carries only IceRestart and
            // not the OfferToReceive pairs set at creation.
            sdpMediaConstraints = MediaConstraints()
            peerConnectionParameters.sendVideoEnabled = enable
            val streamIds = listOf("ARDAMS")
            if (enable) {
                videoCapturer = capturer
                val newCapturer = videoCapturer
                val peerConnection = peerConnection
                if (newCapturer != null && peerConnection != null) {
                    // The track is made once. A later enable reuses it and its source, and only
                    // the new capturer is attached.
                    if (localVideoTrack == null) {
                        val track = createVideoTrack(false)
                        localVideoTrack = track
                        peerConnection.addTrack(track, streamIds)
                    }
                    attachVideoCapturer(newCapturer)
                    startVideoSource()
                }
                // SEND_RECV resumes sending on the first video transceiver, and then the bitrate
                // cap is applied again.
                getVideoTransceiver()?.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_RECV)
                findVideoSenderAndSetMaxBitrate()
            } else {
                // Turning video off keeps the track and sender, makes the transceiver INACTIVE,
                // and stops and disposes the capturer, so a new capturer must be passed to turn
                // video back on.
                localVideoTrack?.let {
                    it.setEnabled(false)
                    events.onLocalVideoTrackStatus(false)
                }
                getVideoTransceiver()?.setDirection(RtpTransceiver.RtpTransceiverDirection.INACTIVE)
                stopVideoSource()
                videoCapturer?.dispose()
                videoCapturer = null
            }
            sdpMediaConstraints?.mandatory?.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
            // reconnectOffer posts another task, so the offer is created only after this toggle
            // has finished.
            reconnectOffer()
        }
    }

    fun switchCamera() {
        executor.execute {
            val capturer = videoCapturer
            // Only a camera capturer can switch, and only while video is on. The null handler
            // means the outcome is not reported.
            if (capturer is CameraVideoCapturer) {
                if (videoEnabled) {
                    Log.d("PCRTCClient", "Switch camera")
                    capturer.switchCamera(null)
                } else {
                    Log.e("PCRTCClient", "Failed to switch camera. Video: $videoEnabled")
                }
            } else {
                Log.d("PCRTCClient", "Will not switch camera, video caputurer is not a camera")
            }
        }
    }

    /**
     * A null bitrate removes the cap.
     */
    fun setAudioMaxBitrate(maxBitrateBps: Int?) {
        executor.execute {
            // Before startLocalTracks has created the audio sender, the call is dropped.
            val sender = audioSender ?: return@execute
            val parameters = sender.parameters
            // Empty encodings end the call before maxAudioBitrate is stored. The field records
            // every cap written to the encodings, even when setParameters then fails.
            if (parameters.encodings.isEmpty()) {
                Log.w("PCRTCClient", "RtpParameters are not ready.")
                return@execute
            }
            parameters.encodings.forEach { it.maxBitrateBps = maxBitrateBps }
            maxAudioBitrate = maxBitrateBps
            if (!sender.setParameters(parameters)) {
                Log.e("PCRTCClient", "RtpSender.setParameters failed.")
            }
        }
    }

    /**
     * Stats go to events every periodMs while enabled.
     */
    fun enableStatsEvents(enable: Boolean, periodMs: Int) {
        executor.execute {
            // Any running timer is cancelled first, so repeated calls never leave two pollers.
            statsTimer?.cancel()
            statsTimer = null
            if (enable) {
                val timer = Timer()
                // The first poll runs at once; Timer.schedule throws on a periodMs of zero or
                // less.
                timer.schedule(StatsPollTask(), 0, periodMs.toLong())
                statsTimer = timer
            }
        }
    }

    internal fun getStats() {
        val peerConnection = peerConnection ?: return
        if (isError) return
        // Skipped after an error. Reports arrive on a WebRTC thread and are posted back, so events
        // see them on the executor.
        peerConnection.getStats(StatsObserver { reports -> executor.execute { events.onPeerConnectionStatsReady(reports) } }, null)
    }

    fun close() {
        // The connection is disposed before the sources and capturer it used, and the factory only
        // after everything it created. The eglBase passed to the constructor is released here too.
        executor.execute {
            Log.d("PCRTCClient", "Closing peer connection.")
            statsTimer?.cancel()
            statsTimer = null
            dataChannel?.dispose()
            dataChannel = null
            peerConnection?.dispose()
            peerConnection = null
            audioSource?.dispose()
            audioSource = null
            // Capture is stopped before the capturer is disposed.
            stopVideoSource()
            videoCapturer?.dispose()
            videoCapturer = null
            videoSource?.dispose()
            videoSource = null
            surfaceTextureHelper?.dispose()
            surfaceTextureHelper = null
            recordedAudioToFileController?.stop()
            recordedAudioToFileController = null
            localProxyVideoSink = null
            remoteSinks = null
            peerConnectionFactory?.dispose()
            peerConnectionFactory = null
            eglBase.release()
            events.onPeerConnectionClosed()
            PeerConnectionFactory.stopInternalTracingCapture()
            PeerConnectionFactory.shutdownInternalTracer()
        }
    }

    /**
     * Only the first error is reported.
     */
    internal fun reportError(errorMessage: String) {
        // The log line is written at once on the calling thread. The event is posted, so it runs
        // after the caller's current executor task.
        Log.e("PCRTCClient", "Peerconnection error: $errorMessage")
        executor.execute {
            if (!isError) {
                isError = true
                events.onPeerConnectionError(errorMessage)
            }
        }
    }

    /**
     * Adds maxaveragebitrate to the first opus fmtp line, or a new fmtp line after its rtpmap.
     */
    private fun setOpusStartBitrate(sdpDescription: String, bitrate: Int): String {
        // Trailing empty lines are dropped here, and one final CRLF is added back on return.
        val lines = sdpDescription.split("\r\n").dropLastWhile { it.isEmpty() }.toMutableList()
        val rtpmapPattern = Pattern.compile("^a=rtpmap:(\\d+) opus(/\\d+)+\r?$")
        val rtpmapIndex = lines.indexOfFirst { rtpmapPattern.matcher(it).matches() }
        if (rtpmapIndex == -1) {
            Log.w("PCRTCClient", "No rtpmap for opus codec")
            return sdpDescription
        }
        // Only the first opus rtpmap counts; for example, "a=rtpmap:111 opus/48000/2" gives
        // payload type 111.
        val payloadType = rtpmapPattern.matcher(lines[rtpmapIndex]).run { matches(); group(1) }
        // The fmtp line must begin with a key=number parameter, such as "a=fmtp:111
        // minptime=10;useinbandfec=1".
        val fmtpPattern = Pattern.compile("^a=fmtp:$payloadType \\w+=\\d+.*\r?$")
        val fmtpIndex = lines.indexOfFirst { fmtpPattern.matcher(it).matches() }
        if (fmtpIndex != -1) {
            // With bitrate 32000, that line becomes "a=fmtp:111 minptime=10;useinbandfec=1;
            // maxaveragebitrate=32000".
            lines[fmtpIndex] = lines[fmtpIndex] + "; maxaveragebitrate=" + bitrate
        } else {
            // Without an fmtp line, "a=fmtp:111 maxaveragebitrate=32000" is inserted right after
            // the rtpmap line.
            lines.add(rtpmapIndex + 1, "a=fmtp:$payloadType maxaveragebitrate=$bitrate")
        }
        return lines.joinToString("\r\n", postfix = "\r\n")
    }

    /**
     * Runs on the stats timer and hands the poll to the executor.
     */
    inner class StatsPollTask : TimerTask() {
        val outer: PeerConnectionClientMind
            get() = this@PeerConnectionClientMind

        /**
         * Runs on the Timer thread; posting keeps getStats on the executor.
         */
        override fun run() {
            executor.execute { outer.getStats() }
        }
    }

    /**
     * WebRTC calls these on its own threads; each handler posts to the executor.
     */
    inner class IceCandidatesRemover : PeerConnection.Observer {
        val outer: PeerConnectionClientMind
            get() = this@PeerConnectionClientMind

        /**
         * Local candidates reach events in gathering order, because the executor keeps posting
         * order.
         */
        override fun onIceCandidate(candidate: IceCandidate) {
            executor.execute { events.onIceCandidate(candidate) }
        }

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
            executor.execute { events.onIceCandidatesRemoved(candidates) }
        }

        override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
            executor.execute {
                Log.d("PCRTCClient", "IceConnectionState: $newState")
                when (newState) {
                    PeerConnection.IceConnectionState.CONNECTED -> events.onIceConnected()
                    PeerConnection.IceConnectionState.DISCONNECTED -> events.onIceDisconnected()
                    // reportError posts its own task, so onIceFailed reaches events before
                    // onPeerConnectionError.
                    PeerConnection.IceConnectionState.FAILED -> {
                        reportError("ICE connection failed.")
                        events.onIceFailed()
                    }
                    else -> Unit
                }
            }
        }

        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
            executor.execute {
                Log.d("PCRTCClient", "PeerConnectionState: $newState")
                when (newState) {
                    PeerConnection.PeerConnectionState.CONNECTED -> events.onConnected()
                    PeerConnection.PeerConnectionState.DISCONNECTED -> events.onDisconnected()
                    // As with ICE, onFailed is delivered before the posted error event.
                    PeerConnection.PeerConnectionState.FAILED -> {
                        reportError("DTLS connection failed.")
                        events.onFailed()
                    }
                    else -> Unit
                }
            }
        }

        /**
         * Only video tracks are enabled and fed to every remote sink; audio tracks get nothing
         * here.
         */
        override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<MediaStream>) {
            executor.execute {
                val track = receiver.track()
                if (track is VideoTrack) {
                    track.setEnabled(true)
                    remoteSinks?.forEach { track.addSink(it) }
                }
            }
        }

        /**
         * The remaining callbacks do nothing. Renegotiation is started only through
         * setVideoEnabled and reconnectOffer.
         */
        override fun onSignalingChange(newState: PeerConnection.SignalingState) = Unit

        override fun onIceConnectionReceivingChange(receiving: Boolean) = Unit

        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) = Unit

        override fun onAddStream(stream: MediaStream) = Unit

        override fun onRemoveStream(stream: MediaStream) = Unit

        override fun onDataChannel(dataChannel: DataChannel) = Unit

        override fun onRenegotiationNeeded() = Unit
    }

    inner class SdpObserverAdapter : SdpObserver {
        val outer: PeerConnectionClientMind
            get() = this@PeerConnectionClientMind

        /**
         * Runs on a WebRTC thread. The SDP is rewritten and localSdp is stored here, and only
         * setLocalDescription is posted.
         */
        override fun onCreateSuccess(origSdp: SessionDescription) {
            var sdpDescription = origSdp.description
            if (preferIsac) {
                sdpDescription = preferCodec(sdpDescription, AUDIO_CODEC_ISAC, true)
            }
            sdpDescription = preferCodec(sdpDescription, getSdpVideoCodecName(peerConnectionParameters), false)
            val sdp = SessionDescription(origSdp.type, sdpDescription)
            localSdp = sdp
            executor.execute {
                val peerConnection = peerConnection ?: return@execute
                if (!isError) {
                    Log.d("PCRTCClient", "Set local SDP from ${sdp.type}")
                    peerConnection.setLocalDescription(sdpObserver, sdp)
                }
            }
        }

        /**
         * The initiator reports its offer once set locally (again for a reconnect offer) and
         * drains candidates once the answer is set; the answering side reports the remote offer
         * first, then its answer.
         */
        override fun onSetSuccess() {
            executor.execute {
                val connection = peerConnection ?: return@execute
                if (isError) return@execute
                if (isInitiator) {
                    // On a reconnect the old answer is still set, so isRenegotiation sends the new
                    // offer to the local branch and is cleared; the next answer then takes the
                    // remote branch.
                    if (connection.remoteDescription != null && !isRenegotiation) {
                        Log.d("PCRTCClient", "Remote SDP set succesfully")
                        events.onRemoteDescription()
                        drainCandidates()
                    } else {
                        isRenegotiation = false
                        Log.d("PCRTCClient", "Local SDP set succesfully")
                        events.onLocalDescription(localSdp)
                        findVideoSenderAndSetMaxBitrate()
                    }
                } else {
                    // On the answering side, localDescription is still null after the remote offer
                    // is set. After the answer it is non-null, which also releases the queued
                    // candidates.
                    if (connection.localDescription != null) {
                        Log.d("PCRTCClient", "Local SDP set succesfully")
                        events.onLocalDescription(localSdp)
                        drainCandidates()
                        findVideoSenderAndSetMaxBitrate()
                    } else {
                        Log.d("PCRTCClient", "Remote SDP set succesfully")
                        events.onRemoteDescription()
                    }
                }
            }
        }

        /**
         * Failures to create or set SDP go through reportError, so only the first one reaches
         * events.
         */
        override fun onCreateFailure(error: String?) {
            reportError("createSDP error: $error")
        }

        override fun onSetFailure(error: String?) {
            reportError("setSDP error: $error")
        }
    }
}
