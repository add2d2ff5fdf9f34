/*
 * Wraps one WebRTC peer connection for a call and keeps its local audio and video tracks. The
 * constructor queues setup on a single-thread executor shared by every instance; that task builds
 * the factory, the connection, the constraints and the tracks. Most public methods and observer
 * callbacks also post their work to that executor, so it runs in submission order after setup.
 * Offers and answers come back through SdpCallbacks, which moves the chosen codecs first, sets the
 * SDP locally and hands it to events; remote SDP gets the same rewrite plus an Opus bitrate.
 * PCObserver attaches remote video to the sinks, forwards ICE and connection state to events, and
 * starts a stats log once connected.
 */
package ru.fenmevio.express.utils.webrtc

import android.content.Context

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.regex.Pattern

import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpParameters
import org.webrtc.RtpReceiver
import org.webrtc.RtpSender
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule

import timber.log.Timber

/**
 * localRender gets the local camera track once capture starts, and remoteSink, when given, is the
 * only entry of remoteSinks. videoCapturer is the capturer used at setup and may be replaced later
 * by the video status methods.
 */
class VinteoPCClient(
    appContext: Context,
    pcParameters: PCParameters,
    internal val events: PCEvents,
    private val localRender: VideoSink?,
    remoteSink: VideoSink?,
    internal var videoCapturer: VideoCapturer?,
    internal val signalingParameters: AppRTCClient.SignalingParameters
) {

    /**
     * Holds constants and pure SDP string helpers that keep no per-instance state, plus the
     * executor that all instances share.
     */
    companion object {
        const val VIDEO_TRACK_ID = "ARDAMSv0"
        const val AUDIO_TRACK_ID = "ARDAMSa0"

        const val VIDEO_CODEC_H264 = "H264"
        const val VIDEO_CODEC_H264_BASELINE = "H264 Baseline"
        const val VIDEO_CODEC_H264_HIGH = "H264 High"
        const val VIDEO_CODEC_VP8 = "VP8"
        const val VIDEO_CODEC_VP9 = "VP9"
        const val AUDIO_CODEC_OPUS = "opus"
        const val AUDIO_CODEC_ISAC = "ISAC"

        /**
         * One worker thread for every client. Setup, teardown and callbacks of all clients are
         * queued on it in submission order.
         */
        internal val executor = Executors.newSingleThreadExecutor()

        /**
         * Concatenates the field-trial entries, each ending in "/". With both flags false the
         * result is only the VP8 entry; with both true it is the FlexFEC pair, then VP8, then the
         * resampling entry.
         */
        internal fun getFieldTrials(parameters: PCParameters): String {
            var fieldTrials = ""
            if (parameters.videoFlexfecEnabled) {
                fieldTrials =
                    "WebRTC-FlexFEC-03-Advertised/Enabled/WebRTC-FlexFEC-03/Enabled/"
            }
            fieldTrials += "WebRTC-IntelVP8/Enabled/"
            if (parameters.disableWebRtcAGCAndHPF) {
                fieldTrials += "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/"
            }
            return fieldTrials
        }

        /**
         * Both H264 profile names map to plain "H264", the name that appears in rtpmap lines. Any
         * other value, including "H264" itself, falls back to VP8.
         */
        internal fun getSdpVideoCodecName(videoCodec: String): String {
            return when (videoCodec) {
                VIDEO_CODEC_VP8 -> VIDEO_CODEC_VP8
                VIDEO_CODEC_VP9 -> VIDEO_CODEC_VP9
                VIDEO_CODEC_H264_HIGH, VIDEO_CODEC_H264_BASELINE -> VIDEO_CODEC_H264
                else -> VIDEO_CODEC_VP8
            }
        }

        // Moves the payload types of the given codec to the front of the matching m-line.
        internal fun preferCodec(
            sdpDescription: String,
            codec: String,
            isAudio: Boolean
        ): String {
            // Works on CRLF-separated lines. The array is edited in place and joined again only
            // when something changes.
            val lines = sdpDescription.split("\r\n").toTypedArray()
            val mLineIndex: Int
            val mediaDescription = if (isAudio) "m=audio " else "m=video "
            // Only the first m-line of the requested kind is reordered.
            mLineIndex = lines.indexOfFirst { line -> line.startsWith(mediaDescription) }
            if (mLineIndex == -1) {
                return sdpDescription;
            }
            // Group 1 captures the payload type, and the codec name must follow one space with
            // matching case. One or more "/number" parts must come after it, so "a=rtpmap:96
            // VP8/90000" yields "96". The codec string goes into the regex unescaped.
            val pattern = "^a=rtpmap:(\\d+) $codec(/\\d+)+[\r]?$"
            val codecPattern = Pattern.compile(pattern)
            val codecPayloadTypes = arrayListOf<String>()

            // Scans every line, not only the chosen m-section, so rtpmap lines for this codec in
            // any section add their payload types.
            for (line in lines) {
                val codecMatcher = codecPattern.matcher(line)
                if (codecMatcher.matches()) {
                    val group = codecMatcher.group(1)
                    if (group != null) {
                        codecPayloadTypes.add(group);
                    }
                }
            }
            // When no rtpmap line names the codec, or when the m-line has no payload list, the SDP
            // is returned untouched.
            if (codecPayloadTypes.isEmpty()) {
                return sdpDescription
            }

            val newLineParts = arrayListOf<String>()
            // An m-line reads "m=video 9 UDP/TLS/RTP/SAVPF 96 97 98": the first three tokens are
            // media, port and protocol, and the payload types follow them.
            var origLineParts = ArrayList(lines[mLineIndex].split(" "))
            if (origLineParts.size > 3) {
                val header = origLineParts.subList(0, 3)
                origLineParts = ArrayList(origLineParts.subList(3, origLineParts.size))
                // The codec's types are removed from their old places and put right after the
                // header. For example, "...SAVPF 96 97 98 99" with types [98, 99] becomes
                // "...SAVPF 98 99 96 97".
                origLineParts.removeAll(codecPayloadTypes);
                newLineParts.addAll(header)
                newLineParts.addAll(codecPayloadTypes)
                newLineParts.addAll(origLineParts)
                // The m-line is joined with no trailing space. The whole SDP is then rejoined with
                // a CRLF after the last line.
                lines[mLineIndex] = join(newLineParts, " ", false)
                return join(ArrayList(listOf(*lines)), "\r\n", true)
            } else {
                return sdpDescription
            }
        }

        /**
         * Returns "" for an empty iterable; otherwise it puts the delimiter between elements and
         * once more at the end when the flag is set. For example, join(["a","b"], ",", true) gives
         * "a,b,".
         */
        private fun join(coll: Iterable<CharSequence>, delimiter: String, useDelimiterForEnd: Boolean = true): String {
            val sb = StringBuilder()
            val it = coll.iterator()
            return if (!it.hasNext()) {
                ""
            } else {
                sb.append(it.next())
                while (it.hasNext()) {
                    sb.append(delimiter).append(it.next())
                }
                if (useDelimiterForEnd)
                    sb.append(delimiter)
                sb.toString();
            }
        }

        // Appends the start bitrate to the codec's fmtp line, or adds such a line after its rtpmap line.
        internal fun setStartBitrate(
            codec: String,
            isVideoCodec: Boolean,
            sdpDescription: String,
            bitrateKbps: Int
        ): String {
            // Only the first rtpmap line that matches is used. Its payload type and index decide
            // where the bitrate goes, and other payload types with the same codec name are left
            // alone.
            val lines = sdpDescription.split("\r\n").toTypedArray()
            var rtpmapLineIndex = -1
            var codecPattern: String = "^a=rtpmap:(\\d+) $codec(/\\d+)+[\r]?$"
            var regex = Pattern.compile(codecPattern)
            var codecPayloadType: String? = null
            for (i in lines.indices) {
                val codecMatcher = regex.matcher(lines[i])
                if (codecMatcher.matches()) {
                    codecPayloadType = codecMatcher.group(1)
                    rtpmapLineIndex = i
                    break
                }
            }
            // When the codec is absent from the SDP, the text comes back unchanged.
            if (codecPayloadType == null) {
                return sdpDescription
            }
            val newSdpDescription = StringBuilder()
            var fmtpLineFound = false
            // The fmtp line must start with this payload type, a space and at least one key=number
            // pair. For example, "a=fmtp:111 minptime=10;useinbandfec=1" matches for 111, but
            // "a=fmtp:1111 ..." does not.
            codecPattern = "^a=fmtp:$codecPayloadType \\w+=\\d+.*[\r]?$"
            regex = Pattern.compile(codecPattern)
            var i = 0
            while (i < lines.size) {
                val codecFmtpMatcher = regex.matcher(lines[i])
                if (codecFmtpMatcher.matches()) {
                    // Only the first matching fmtp line is extended. Video gets
                    // x-google-start-bitrate and audio gets maxaveragebitrate, both set to the
                    // bitrateKbps number as given.
                    lines[i] +=
                        if (isVideoCodec) "; x-google-start-bitrate=$bitrateKbps" else "; maxaveragebitrate=$bitrateKbps"
                    fmtpLineFound = true
                    break
                }
                i++
            }
            // Every line is written back with CRLF. When no fmtp line existed, a new one goes
            // right after the rtpmap line; for Opus at 111 with 32, "a=fmtp:111
            // maxaveragebitrate=32" follows "a=rtpmap:111 opus/48000/2".
            for (j in lines.indices) {
                newSdpDescription.append(lines[j]).append("\r\n")
                if (!fmtpLineFound && j == rtpmapLineIndex) {
                    val bitrate = if (isVideoCodec) "a=fmtp:$codecPayloadType x-google-start-bitrate=$bitrateKbps" else "a=fmtp:$codecPayloadType maxaveragebitrate=$bitrateKbps"
                    newSdpDescription.append(bitrate).append("\r\n")
                }
            }
            return newSdpDescription.toString()
        }
    }

    /**
     * Settings read by setup and by the SDP helpers. videoMaxBitrate is in kbps and becomes bps in
     * findVideoSenderAndSetMaxBitrate. An audioStartBitrate of zero or less skips the Opus
     * rewrite, and a null audioCodec means ISAC is not preferred.
     */
    data class PCParameters constructor(
        var sendAudioEnabled: Boolean,
        var sendVideoEnabled: Boolean,
        val loopback: Boolean,
        val videoWidth: Int,
        val videoHeight: Int,
        val videoFps: Int,
        val videoMaxBitrate: Int,
        val videoCodec: String,
        val videoCodecHwAcceleration: Boolean,
        val videoFlexfecEnabled: Boolean,
        val audioStartBitrate: Int,
        val audioCodec: String?,
        val disableBuiltInAEC: Boolean,
        val disableBuiltInNS: Boolean,
        val disableWebRtcAGCAndHPF: Boolean,
    )


    internal val context: Context = appContext
    internal val parameters: PCParameters = pcParameters
    internal val pcObserver = PCObserver()
    internal val sdpObserver = SdpCallbacks()
    /**
     * Assigned by the setup task in init. Reading it before that task has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var factory: PeerConnectionFactory
    internal var peerConnection: PeerConnection? = null
    /**
     * The timer thread only posts stats requests to the executor. close cancels the timer.
     */
    internal val statsTimer: Timer = Timer()
    /**
     * One EGL context shared by the hardware codec factories, the capture SurfaceTextureHelper and
     * renderers obtained through getRenderContext. It is released last in close.
     */
    internal val rootEglBase: EglBase = EglBase.create()
    internal var localAudioTrack: AudioTrack? = null
    internal var videoSource: VideoSource? = null
    internal var localVideoTrack: VideoTrack? = null
    /**
     * close sets this to null, so a remote track that arrives later is attached to nothing.
     */
    internal var remoteSinks: List<VideoSink>? = if (remoteSink != null) listOf(remoteSink) else emptyList()
    internal var audioSource: AudioSource? = null
    internal var surfaceTextureHelper: SurfaceTextureHelper? = null
    /**
     * True after the current capturer's capture was stopped. reconnectWithVideoStatus then
     * restarts that same capturer instead of building a new track.
     */
    private var videoCapturerStopped = false
    /**
     * Offer, answer, local-description and remote-description tasks are skipped while this is
     * true.
     */
    private var isError = false
    private var isInitiator = true
    /**
     * These desired enabled states are applied to the local tracks when they are created and when
     * they are toggled.
     */
    internal var audioEnabled = true
    internal var videoEnabled = true
    internal var preferIsac = false
    /**
     * Copied from parameters during setup. They set the capture size and rate and the video
     * source's output format.
     */
    internal var videoWidth = 0
    internal var videoHeight = 0
    internal var videoFps = 0
    /**
     * Built during setup before any track exists. The audio constraints go to createAudioSource,
     * and the SDP constraints go to createOffer and createAnswer.
     */
    internal var audioConstraints: MediaConstraints? = null
    internal var sdpMediaConstraints: MediaConstraints? = null

    /**
     * Setup runs asynchronously, so the constructor returns before the factory exists. The steps
     * go in order: global initialize, factory, connection, constraints, then tracks. Calls made
     * right after construction run after this task because the executor is FIFO.
     */
    init {
        executor.execute {
            isError = false
            videoWidth = parameters.videoWidth
            videoHeight = parameters.videoHeight
            videoFps = parameters.videoFps
            val fieldTrials = getFieldTrials(parameters)
            val videoCodecHwAcceleration = parameters.videoCodecHwAcceleration
            // The global initialize call with the field trials has to come before the factory
            // builder is used.
            PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(context)
                    .setFieldTrials(fieldTrials)
                    .createInitializationOptions()
            )

            val localEglbaseContext = rootEglBase.getEglBaseContext()
            val adm = createJavaAudioDevice()
            val options = PeerConnectionFactory.Options()
            val encoderFactory: VideoEncoderFactory
            val decoderFactory: VideoDecoderFactory
            // In loopback, networkIgnoreMask 0 ignores no network adapter types and the codecs are
            // software-only. Otherwise the default factories are built on the shared EGL context.
            if (parameters.loopback) {
                options.networkIgnoreMask = 0
                encoderFactory = SoftwareVideoEncoderFactory()
                decoderFactory = SoftwareVideoDecoderFactory()
            } else {
                encoderFactory =
                    DefaultVideoEncoderFactory(
                        localEglbaseContext,
                        true,
                        videoCodecHwAcceleration
                    )
                decoderFactory = DefaultVideoDecoderFactory(localEglbaseContext)
            }
            factory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(adm)
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory()
            Timber.d("Peer connection factory created.")
            // The factory holds its own reference to the audio device module, so this local
            // reference is released once the factory is built.
            adm.release()

            val iceServers = signalingParameters.iceServers
            val bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
            val rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
            val tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED
            // Gathered once, so gathering completes and the invite carries every candidate.
            val candidateNetworkPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE

            // MAXBUNDLE with RTCP mux REQUIRE puts all media on one transport, and certificates
            // use ECDSA. Implicit rollback lets a remote offer replace a pending local offer.
            val rtcConfig = PeerConnection.RTCConfiguration(iceServers).apply {
                this.bundlePolicy = bundlePolicy
                this.rtcpMuxPolicy = rtcpMuxPolicy
                this.tcpCandidatePolicy = tcpCandidatePolicy
                this.audioJitterBufferMaxPackets = 10
                this.continualGatheringPolicy = candidateNetworkPolicy
                this.keyType = PeerConnection.KeyType.ECDSA
                this.enableImplicitRollback = true
            }

            // Set audio CODEC.
            preferIsac = parameters.audioCodec?.equals(AUDIO_CODEC_ISAC, true) ?: false

            // This may return null. Tracks are then not added, and later methods check for null.
            peerConnection = factory.createPeerConnection(rtcConfig, pcObserver)

            createMediaConstraintsInternal()

            if (peerConnection != null) {
                createMediaConstraintsInternal()
                // The send flags only decide which tracks are added here. setVideoStatus and
                // reconnectWithAudioStatus can add the missing track later.
                if (parameters.sendAudioEnabled) {
                    peerConnection!!.addTrack(createAudioTrack())
                }
                if (parameters.sendVideoEnabled) {
                    createVideoTrack(videoCapturer)?.let { peerConnection!!.addTrack(it) }
                    // The bitrate cap can only be applied once a video sender exists, so it runs
                    // right after the track is added.
                    findVideoSenderAndSetMaxBitrate()
                }
            }
            Timber.d("Peer connection done")
        }
    }

    /**
     * Only logs. It neither sets isError nor notifies events.
     */
    private fun reportError(errorMessage: String) {
        Timber.e("PeerConnection error: $errorMessage")
    }

    /**
     * Hardware echo cancelling and noise suppression stay on unless their disable flags are set.
     * All six record and playback error callbacks go to reportError, and stereo input is turned
     * off with disableWebRtcAGCAndHPF.
     */
    private fun createJavaAudioDevice(): AudioDeviceModule {
        var audioProcessing = JavaAudioDeviceModule.builder(context)
            .setUseHardwareAcousticEchoCanceler(!parameters.disableBuiltInAEC)
            .setUseHardwareNoiseSuppressor(!parameters.disableBuiltInNS)
            .setAudioRecordErrorCallback(object : JavaAudioDeviceModule.AudioRecordErrorCallback {
                override fun onWebRtcAudioRecordInitError(errorMessage: String) {
                    reportError(errorMessage)
                }

                override fun onWebRtcAudioRecordStartError(
                    errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
                    errorMessage: String
                ) {
                    reportError(errorMessage)
                }

                override fun onWebRtcAudioRecordError(errorMessage: String) {
                    reportError(errorMessage)
                }
            })
            .setAudioTrackErrorCallback(object : JavaAudioDeviceModule.AudioTrackErrorCallback {
                override fun onWebRtcAudioTrackInitError(errorMessage: String) {
                    reportError(errorMessage)
                }

                override fun onWebRtcAudioTrackStartError(
                    errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode,
                    errorMessage: String
                ) {
                    reportError(errorMessage)
                }

                override fun onWebRtcAudioTrackError(errorMessage: String) {
                    reportError(errorMessage)
                }
            })

        if (parameters.disableWebRtcAGCAndHPF) {
            audioProcessing = audioProcessing.setUseStereoInput(false)
        }
        return audioProcessing.createAudioDeviceModule()
    }

    // Periodically logs the connection statistics on the worker thread.
    private fun enableStatsEvents(periodMs: Long) {
        // The delay is 0, so the first run fires at once and repeats every periodMs. Each call
        // schedules one more task on the same timer.
        statsTimer.schedule(object : TimerTask() {
            override fun run() {
                executor.execute {
                    peerConnection?.getStats { report -> Timber.d("Stats: $report") }
                }
            }
        }, 0, periodMs)
    }

    /**
     * Needs factory and audioConstraints from setup. It returns the new track with its enabled
     * state taken from audioEnabled, and the caller adds it to the connection.
     */
    private fun createAudioTrack(): AudioTrack {
        audioSource = factory.createAudioSource(audioConstraints)
        localAudioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource)
        localAudioTrack!!.setEnabled(audioEnabled)
        return localAudioTrack!!
    }


    /**
     * Disposes any earlier helper and source before making new ones, so each call replaces both.
     * The source is scaled to videoWidth by videoHeight at videoFps.
     */
    internal fun createLocalVideoTrack(screencast: Boolean): VideoTrack? {
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper =
            SurfaceTextureHelper.create("CaptureThread", rootEglBase.eglBaseContext);
        videoSource?.dispose()
        videoSource = factory.createVideoSource(screencast)
        videoSource?.adaptOutputFormat(videoWidth, videoHeight, videoFps)
        localVideoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
        return localVideoTrack
    }

    /**
     * Returns the first transceiver whose sender currently carries a video track. A sender with no
     * track is skipped, so the result can be null even when a video transceiver exists.
     */
    internal fun findVideoTransceiver(): RtpTransceiver? {
        return peerConnection?.getTransceivers()?.find { transceiver ->
            transceiver.sender?.track()?.kind() == "video"
        }
    }


    /**
     * Must follow createLocalVideoTrack so the helper and the source exist. It connects the
     * capturer to the source and the track to localRender and reports the state, but it does not
     * start capture.
     */
    internal fun startCapture(capturer: VideoCapturer?) {
        capturer?.initialize(surfaceTextureHelper, context, videoSource?.capturerObserver);
        localRender?.let { localVideoTrack?.addSink(it) }
        localVideoTrack?.setEnabled(videoEnabled)
        events.onLocalVideoTrackStatus(videoEnabled)
    }

    /**
     * Runs after all earlier queued tasks. The connection goes first, the capturer is stopped
     * before it is disposed, the factory goes after everything it created, and the EGL context
     * goes last because the helper and the codecs used it.
     */
    fun close() {
        executor.execute {
            statsTimer.cancel()
            peerConnection?.dispose()
            peerConnection = null
            audioSource?.dispose()
            audioSource = null
            videoCapturer?.stopCapture()
            videoCapturerStopped = true
            videoCapturer?.dispose()
            videoCapturer = null
            videoSource?.dispose()
            videoSource = null
            surfaceTextureHelper?.dispose()
            surfaceTextureHelper = null
            localAudioTrack = null
            localVideoTrack = null
            remoteSinks = null
            factory.dispose()
            rootEglBase.release()
        }
    }

    /**
     * The remote offer must already be set. Queuing this after setRemoteDescription keeps that
     * order, and the result arrives in SdpCallbacks.onCreateSuccess.
     */
    fun createAnswer() {
        executor.execute {
            if (peerConnection != null && !isError) {
                isInitiator = false
                peerConnection!!.createAnswer(sdpObserver, sdpMediaConstraints)
            }
        }
    }

    fun createOffer() {
        executor.execute {
            if (peerConnection != null && !isError) {
                isInitiator = true
                peerConnection!!.createOffer(sdpObserver, sdpMediaConstraints)
            }
        }
    }

    /**
     * Runs on the caller's thread, not the executor. Each encoding gets videoMaxBitrate × 1000, so
     * 1500 kbps becomes 1 500 000 bps. It returns quietly when there is no connection, no video
     * sender or no parameters.
     */
    fun findVideoSenderAndSetMaxBitrate() {
        if (peerConnection == null) return
        val sender: RtpSender =
            peerConnection!!.getSenders()?.find { item -> item.track()?.kind() == "video" }
                ?: return
        val parameters: RtpParameters = sender.parameters ?: return
        parameters.encodings?.forEach { encoding ->
            encoding.maxBitrateBps = this.parameters.videoMaxBitrate * 1000
        }
        // The sender returns a copy of its parameters, so they have to be applied back.
        sender.setParameters(parameters)
    }

    val localSdp: SessionDescription?
        get() = peerConnection?.localDescription

    fun getRenderContext(): EglBase.Context {
        return rootEglBase.eglBaseContext
    }

    /**
     * False when no track exists as well as when the track is disabled.
     */
    fun isSendAudioEnabled(): Boolean {
        return localAudioTrack?.enabled() ?: false
    }

    fun isSendVideoEnabled(): Boolean {
        return localVideoTrack?.enabled() ?: false
    }

    /**
     * Replaces both constraint objects on every call. The goog processing keys are set false only
     * for their disable flags, while mirroring off and highpassFilter true are always added. Both
     * OfferToReceive keys are true, so offers ask for audio and video even with no local tracks.
     */
    private fun createMediaConstraintsInternal() {
        // Create audio constraints.
        audioConstraints = MediaConstraints()
        if (parameters.disableBuiltInAEC) {
            audioConstraints?.mandatory?.add(
                MediaConstraints.KeyValuePair(
                    "googEchoCancellation",
                    false.toString()
                )
            )
        }
        if (parameters.disableBuiltInNS) {
            audioConstraints?.mandatory?.add(
                MediaConstraints.KeyValuePair(
                    "googNoiseSuppression",
                    false.toString()
                )
            )
        }
        if (parameters.disableWebRtcAGCAndHPF) {
            audioConstraints?.mandatory?.add(
                MediaConstraints.KeyValuePair(
                    "googAutoGainControl",
                    false.toString()
                )
            )
            audioConstraints?.mandatory?.add(
                MediaConstraints.KeyValuePair(
                    "googHighpassFilter",
                    false.toString()
                )
            )
        }
        audioConstraints?.mandatory?.add(
            MediaConstraints.KeyValuePair(
                "googAudioMirroring",
                false.toString()
            )
        )
        audioConstraints?.mandatory?.add(
            MediaConstraints.KeyValuePair("highpassFilter", true.toString())
        )


        // Create SDP constraints.
        sdpMediaConstraints = MediaConstraints()
        sdpMediaConstraints?.mandatory?.add(
            MediaConstraints.KeyValuePair("OfferToReceiveAudio", true.toString())
        )
        sdpMediaConstraints?.mandatory?.add(
            MediaConstraints.KeyValuePair("OfferToReceiveVideo", true.toString())
        )
    }

    /**
     * A null capturer yields null and creates nothing. The order is track (helper and source),
     * then initialize, then start capture.
     */
    private fun createVideoTrack(capturer: VideoCapturer?): VideoTrack? {
        if (capturer != null) {
            val videoTrack = createLocalVideoTrack(capturer.isScreencast)
            startCapture(capturer)
            capturer.startCapture(videoWidth, videoHeight, videoFps)
            return videoTrack
        }
        return null
    }


    /**
     * Creates and adds an audio track only on the first enable with no track. Later calls and any
     * disable only flip the existing track.
     */
    fun reconnectWithAudioStatus(enable: Boolean) {
        executor.execute {
            audioEnabled = enable
            if (localAudioTrack == null && enable) {
                peerConnection?.addTrack(createAudioTrack())
            }
            localAudioTrack?.setEnabled(audioEnabled)
        }
    }

    /**
     * Three cases: the same stopped capturer is restarted and keeps its track; any other enable
     * replaces the capturer and the track; a disable stops capture and keeps the track. In every
     * case the enabled flag is applied and events are told.
     */
    fun reconnectWithVideoStatus(enable: Boolean, videoCapturer: VideoCapturer?) {
        executor.execute {
            videoEnabled = enable
            if (enable) {
                if (videoCapturerStopped && this.videoCapturer === videoCapturer) {
                    videoCapturer?.startCapture(videoWidth, videoHeight, videoFps)
                } else {
                    // The current capturer is stopped even when it is the same object, because it
                    // is still running. It is disposed only when a different capturer replaces it.
                    this.videoCapturer?.stopCapture()
                    if (this.videoCapturer !== videoCapturer) {
                        this.videoCapturer?.dispose()
                    }
                    this.videoCapturer = videoCapturer
                    // The new track replaces the one on the existing video sender. With
                    // takeOwnership true, the sender disposes it later. No video transceiver
                    // means the track is created but not attached.
                    findVideoTransceiver()?.sender?.setTrack(createVideoTrack(videoCapturer), true)
                }
                videoCapturerStopped = false
            } else {
                this.videoCapturer?.stopCapture()
                videoCapturerStopped = true
            }
            localVideoTrack?.setEnabled(videoEnabled)
            events.onLocalVideoTrackStatus(videoEnabled)
        }
    }

    /**
     * Applies the same codec reordering used for local SDP, then sets the Opus bitrate when
     * audioStartBitrate is positive; 32 adds maxaveragebitrate=32. The description type is kept.
     */
    fun setRemoteDescription(sdp: SessionDescription) {
        executor.execute {
            if (peerConnection == null || isError) {
                return@execute
            }
            var sdpDescription = sdp.description
            if (preferIsac) {
                sdpDescription = preferCodec(sdpDescription, AUDIO_CODEC_ISAC, true)
            }
            sdpDescription = preferCodec(sdpDescription, getSdpVideoCodecName(parameters.videoCodec), false)
            if (parameters.audioStartBitrate > 0) {
                sdpDescription = setStartBitrate(
                    AUDIO_CODEC_OPUS,
                    false,
                    sdpDescription,
                    parameters.audioStartBitrate
                )
            }
            peerConnection!!.setRemoteDescription(sdpObserver, SessionDescription(sdp.type, sdpDescription))
        }
    }

    /**
     * On the first enable with no track, this adopts the capturer, adds a track and caps the
     * bitrate; startCapture reports the state in that path. Otherwise it only toggles the existing
     * track and notifies. With a null capturer on first enable, nothing is created or reported.
     */
    fun setVideoStatus(enable: Boolean, videoCapturer: VideoCapturer?) {
        executor.execute {
            videoEnabled = enable
            if (localVideoTrack == null && enable) {
                this.videoCapturer = videoCapturer
                createVideoTrack(videoCapturer)?.let { peerConnection?.addTrack(it) }
                findVideoSenderAndSetMaxBitrate()
            } else {
                localVideoTrack?.setEnabled(videoEnabled)
                events.onLocalVideoTrackStatus(videoEnabled)
            }
        }
    }

    /**
     * Applies the remote SDP as given, with no codec or bitrate rewriting and no isError check.
     */
    fun updateRemodeDescription(sdpRemote: SessionDescription, isInitiator: Boolean = false) {
        executor.execute {
            peerConnection?.setRemoteDescription(sdpObserver, sdpRemote)
        }
    }

    /**
     * The callbacks arrive on WebRTC's internal threads. Each one that is handled reposts its work
     * to the executor, so it runs in order with the client's other tasks.
     */
    inner class PCObserver : PeerConnection.Observer {
        override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<MediaStream>) {
            executor.execute {
                val track = receiver.track()
                if (track is VideoTrack) {
                    // Only video tracks are attached, and each goes to every remote sink.
                    remoteSinks?.forEach { sink -> track.addSink(sink) }
                }
            }
        }

        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
            executor.execute {
                if (newState == PeerConnection.PeerConnectionState.CONNECTED) {
                    // Stats logging starts each time the connection reports CONNECTED.
                    enableStatsEvents(1000)
                }
                when (newState) {
                    PeerConnection.PeerConnectionState.CONNECTED -> events.onConnected()
                    PeerConnection.PeerConnectionState.DISCONNECTED -> events.onDisconnected()
                    PeerConnection.PeerConnectionState.FAILED -> events.onFailed()
                    else -> Unit
                }
            }
        }

        override fun onIceCandidate(candidate: IceCandidate) {
            executor.execute {
                events.onIceCandidate(candidate)
            }
        }

        override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
            executor.execute {
                if (newState == PeerConnection.IceConnectionState.FAILED) events.onIceFailed()
            }
        }

        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {
            executor.execute {
                if (newState == PeerConnection.IceGatheringState.COMPLETE) events.onIceGatheringComplete()
            }
        }

        /**
         * The callbacks below are required by the interface and do nothing.
         */
        override fun onAddStream(stream: MediaStream) {}

        override fun onDataChannel(dc: DataChannel) {}

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {}

        override fun onIceConnectionReceivingChange(receiving: Boolean) {}

        override fun onRemoveStream(stream: MediaStream) {}

        override fun onRenegotiationNeeded() {}

        override fun onSignalingChange(newState: PeerConnection.SignalingState) {}
    }

    /**
     * One observer serves both create and set calls, so onSetSuccess fires after a local or a
     * remote description is applied.
     */
    inner class SdpCallbacks : SdpObserver {
        override fun onCreateFailure(error: String) {
            reportError("createSDP error: $error")
        }

        /**
         * The codec rewrite runs on the callback thread, and only setting and notifying are
         * posted. trim drops leading and trailing whitespace, including extra CRLFs, and one CRLF
         * is put back.
         */
        override fun onCreateSuccess(origSdp: SessionDescription) {
            var sdpDescription = origSdp.description
            if (preferIsac) {
                sdpDescription = preferCodec(sdpDescription, AUDIO_CODEC_ISAC, true)
            }
            sdpDescription = preferCodec(sdpDescription, getSdpVideoCodecName(parameters.videoCodec), false)
            val sdp = SessionDescription(origSdp.type, sdpDescription.trim() + "\r\n")
            executor.execute {
                if (peerConnection != null && !isError) {
                    peerConnection!!.setLocalDescription(sdpObserver, sdp)
                    // Events get the same rewritten SDP that was set locally. They are notified as
                    // soon as the set is requested, before it succeeds.
                    events.onLocalDescription(sdp)
                }
            }
        }

        override fun onSetFailure(error: String) {
            reportError("setSDP error: $error")
        }

        /**
         * The video bitrate cap is applied again after every successful local or remote
         * description.
         */
        override fun onSetSuccess() {
            executor.execute {
                findVideoSenderAndSetMaxBitrate()
            }
        }
    }
}
