/*
 * Wraps one WebRTC peer connection together with its local audio and video tracks, SDP handling
 * and ICE candidate queue. Public entry points such as createOffer, setRemoteDescription,
 * addRemoteIceCandidate, the reconnect methods and close do no work themselves; each queues a task
 * on a single-thread executor held in the companion object. Callbacks from PeerConnection.Observer
 * and SdpObserver also re-post onto that executor, so the client's mutable fields are only touched
 * by tasks that run one at a time, in submission order. Offers and answers pass through
 * SdpCallback, which reorders codec payload types before storing the result in localSdp. The
 * companion also holds string helpers that rewrite SDP text and build the field-trial string.
 */
package ru.fenmevio.express.utils.webrtc

import android.content.Context
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.RtpSender
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import timber.log.Timber
import unnamed.AudioEnabledRunnable
import unnamed.CleanupRunnable
import unnamed.ConnectionStateRunnable
import unnamed.DeliveryRunnable
import unnamed.DispatchRunnable
import unnamed.DispatchTask
import unnamed.IceConnectionStateRunnable
import unnamed.IceGatheringStateRunnable
import unnamed.PeerCallRunnable
import unnamed.RtpPatterns
import unnamed.TaskDispatcher
import unnamed.VideoSendToggleTask
import unnamed.WebRtcTask
import unnamed.WebRtcTask2
import unnamed.WrappedRunnable

/**
 * remoteSink is not kept as a field; it is wrapped into remoteSinks, giving a one-element list or
 * an empty list.
 */
class MindPCClient(
    internal val appContext: Context,
    internal val pcParameters: PCParameters,
    internal val events: PCEvents,
    private val localRender: VideoSink?,
    remoteSink: VideoSink?,
    internal var videoCapturer: VideoCapturer?,
    internal val signalingParameters: AppRTCClient.SignalingParameters
) {
    internal var localVideoTrack: VideoTrack? = null
    internal var localAudioTrack: AudioTrack? = null
    private var captureStarted: Boolean = false
    /**
     * Must be assigned before createLocalVideoTrack runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var factory: PeerConnectionFactory
    /**
     * Only SdpCallback.onCreateSuccess assigns this, so reading it before the first offer or
     * answer has been created throws.
     */
    lateinit var localSdp: SessionDescription
        private set
    internal var peerConnection: PeerConnection? = null
    internal var audioSource: AudioSource? = null
    internal var surfaceTextureHelper: SurfaceTextureHelper? = null
    internal var videoSource: VideoSource? = null
    /**
     * When true, onCreateSuccess moves the ISAC payload types to the front of the audio m-line.
     */
    internal var preferIsacCodec: Boolean = false
    /**
     * These three values feed adaptOutputFormat in createLocalVideoTrack and start at 0 until
     * something assigns them.
     */
    internal var videoWidth: Int = 0
    internal var videoHeight: Int = 0
    internal var videoFps: Int = 0
    internal var audioConstraints: MediaConstraints? = null
    internal var videoConstraints: MediaConstraints? = null
    /**
     * Holds remote candidates that have not yet been added; drainCandidates empties it and sets it
     * to null, so null means nothing is held.
     */
    internal var queuedRemoteCandidates: MutableList<IceCandidate>? = null
    internal var isInitiator: Boolean = false
    internal val pcObserver: PCObserver = PCObserver()
    internal val sdpObserver: SdpCallback = SdpCallback()
    internal val statsTimer: Timer = Timer()
    /**
     * One EGL context per client, shared by the capture SurfaceTextureHelper and handed to
     * renderers through getRenderContext.
     */
    internal val rootEglBase: EglBase = EglBase.create()
    internal var audioEnabled: Boolean = true
    internal var videoEnabled: Boolean = true
    internal var statsEnabled: Boolean = true
    /**
     * Although the type is nullable, construction always sets a list: one element when remoteSink
     * was given, empty otherwise.
     */
    internal var remoteSinks: List<VideoSink>? = when {
        remoteSink != null -> listOf(remoteSink)
        else -> emptyList()
    }


    /**
     * isLocalPC, sendAudioEnabled and sendVideoEnabled are var and may change after construction;
     * the rest are fixed. videoMaxBitrate is multiplied by 1000 before it is applied as bits per
     * second, and isLocalPC decides whether onCreateSuccess reorders video codecs.
     */
    data class PCParameters(
        var isLocalPC: Boolean,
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

    init {
        /**
         * Queued as soon as the object is built; because the executor is shared, it runs only
         * after any tasks that other clients queued earlier.
         */
        executor.execute(TaskDispatcher(this, 5))
    }

    /**
     * Needs createLocalVideoTrack to have run first, or the helper and source are still null.
     * A null capturer skips initialisation, but the track is still wired to the local renderer and
     * the enabled state is reported.
     */
    internal fun attachVideoCapturer(capturer: VideoCapturer?) {
        capturer?.initialize(surfaceTextureHelper, appContext, videoSource?.capturerObserver)
        localVideoTrack?.addSink(localRender)
        localVideoTrack?.setEnabled(videoEnabled)
        events.onLocalVideoTrackStatus(videoEnabled)
    }

    /**
     * Replaces the helper, source and track fields on each call and needs factory to be set. For
     * example, with videoWidth 1280, videoHeight 720 and videoFps 30, the source adapts its output
     * to 1280x720 at 30 fps.
     */
    internal fun createLocalVideoTrack(isScreencast: Boolean): VideoTrack? {
        surfaceTextureHelper = SurfaceTextureHelper.create(
                "CaptureThread", rootEglBase.eglBaseContext
        )
        videoSource = factory.createVideoSource(isScreencast)
        videoSource?.adaptOutputFormat(
                videoWidth, videoHeight, videoFps
        )
        localVideoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, videoSource)
        return localVideoTrack
    }

    fun createOffer() {
        // The created offer arrives later through sdpObserver.onCreateSuccess.
        executor.execute(WrappedRunnable(this, 2))
    }

    fun setRemoteDescription(sdp: SessionDescription) {
        executor.execute(DispatchTask(this, sdp, 2))
    }

    /**
     * Runs on the caller's thread, not on the executor. It picks the first sender whose track kind
     * is "video"; with no peer connection or no such sender it returns without changes. For
     * example, videoMaxBitrate 1700 gives 1,700,000 bps on every encoding.
     */
    fun findVideoSenderAndSetMaxBitrate() {
        var localSender: RtpSender? = null
        for (sender in peerConnection?.senders ?: emptyList()) {
            if (sender.track()?.kind() == VIDEO_TRACK_TYPE) {
                localSender = sender
                break
            }
        }
        if (localSender == null) {
            return
        }
        // A sender without parameters leaves nothing to change.
        val parameters = localSender.parameters ?: return
        for (encoding in parameters.encodings ?: emptyList()) {
            encoding.maxBitrateBps = pcParameters.videoMaxBitrate * 1000
        }
        // The sender hands out a copy of its parameters, so the change is applied explicitly
        localSender.setParameters(parameters)
    }

    fun close() {
        executor.execute(CleanupRunnable(this, 5))
    }

    /**
     * Call only once peerConnection is set: the queue is cleared whether or not the candidates
     * could be added.
     */
    internal fun drainCandidates() {
        if (queuedRemoteCandidates != null) {
            for (candidate in queuedRemoteCandidates!!) {
                peerConnection?.addIceCandidate(candidate)
            }
        }
        queuedRemoteCandidates = null
    }

    fun addRemoteIceCandidate(candidate: IceCandidate) {
        // The candidate is handed to the queued task, not added here.
        executor.execute(DispatchRunnable(this, candidate, 2))
    }

    fun reconnectWithVideoStatus(enable: Boolean, capturer: VideoCapturer?){
        // Both the new flag and the capturer are passed to the queued task, which runs after any
        // earlier queued work.
        executor.execute(VideoSendToggleTask(this, enable, capturer, 0))
    }

    fun reconnectWithAudioStatus(enable: Boolean){
        executor.execute(AudioEnabledRunnable(this, enable))
    }

    /**
     * Renderers created with this context share EGL resources with the capture helper.
     */
    fun getRenderContext(): EglBase.Context {
        return rootEglBase.getEglBaseContext()
    }

    fun isSendAudioEnabled(): Boolean {
        // Reads the live track flag rather than pcParameters, and gives false when no local audio
        // track exists yet.
        return localAudioTrack?.enabled() ?: false
    }

    fun isSendVideoEnabled(): Boolean {
        return localVideoTrack?.enabled() ?: false
    }

    /**
     * Only logs; the audio error callbacks and SDP failures all end up here.
     */
    internal fun reportError(errorMessage: String) {
        Timber.e("PeerConnection error: $errorMessage")
    }


    /**
     * Callbacks that matter re-post onto the shared executor, so their effects are serialised with
     * client calls whatever thread they arrive on; the empty overrides ignore those events.
     */
    inner class PCObserver : PeerConnection.Observer {
        override fun onIceCandidate(candidate: IceCandidate) {
            executor.execute(DeliveryRunnable(this@MindPCClient, candidate, 1))
        }

        override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<MediaStream?>) {
            executor.execute(WebRtcTask(receiver, this@MindPCClient, 0))
        }


        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
        }

        override fun onSignalingChange(newState: PeerConnection.SignalingState) {
        }

        override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
            executor.execute(IceConnectionStateRunnable(newState, this@MindPCClient, 2))
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {
        }

        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {
            executor.execute(IceGatheringStateRunnable(newState, this@MindPCClient, 1))
        }

        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
            executor.execute(ConnectionStateRunnable(newState, this@MindPCClient, 0))
        }

        override fun onAddStream(mediaStream: MediaStream) {
        }

        override fun onRemoveStream(mediaStream: MediaStream) {
        }

        override fun onDataChannel(dc: DataChannel) {
        }

        override fun onRenegotiationNeeded() {
        }
    }

    inner class SdpCallback : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription) {
            // Munging order matters: the audio codec is moved first, then the video codec, and
            // each step returns its input unchanged when its m-line or codec is missing.
            var sdpDescription = sdp.description
            if (preferIsacCodec) {
                sdpDescription = preferCodec(sdpDescription, AUDIO_CODEC_ISAC, true)
            }
            if (pcParameters.isLocalPC) {
                sdpDescription =
                    preferCodec(sdpDescription, sdpVideoCodecName(pcParameters.videoCodec), false)
            }
            // trim removes any trailing line breaks that preferCodec leaves (splitting a
            // CRLF-terminated SDP yields a final empty line, so rejoining it ends in two CRLFs),
            // and exactly one CRLF is then added back.
            localSdp = SessionDescription(sdp.type, sdpDescription.trim() + "\r\n")

            executor.execute(PeerCallRunnable(this@MindPCClient, 1))
        }

        override fun onSetSuccess() {
            // Queued for every successful set, whether the local or the remote description was
            // set.
            executor.execute(WebRtcTask2(this@MindPCClient, 0))
        }

        override fun onCreateFailure(error: String) {
            reportError("createSDP error: $error")
        }

        override fun onSetFailure(error: String) {
            reportError("setSDP error: $error")
        }
    }

    companion object {
        const val AUDIO_TRACK_ID = "ARDAMSa0"
        const val AUDIO_CODEC_OPUS = "opus"
        const val AUDIO_CODEC_ISAC = "ISAC"
        const val VIDEO_TRACK_ID = "ARDAMSv0"
        private const val VIDEO_FLEXFEC_FIELDTRIAL: String =
            "WebRTC-FlexFEC-03-Advertised/Enabled/WebRTC-FlexFEC-03/Enabled/"
        private const val VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL: String = "WebRTC-IntelVP8/Enabled/"
        private const val AUDIO_AGC_AND_HPF_FIELDTRIAL: String =
            "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/"
        const val VIDEO_CODEC_VP8: String = "VP8"
        const val VIDEO_CODEC_VP9: String = "VP9"
        const val VIDEO_CODEC_H264: String = "H264"
        const val VIDEO_CODEC_H264_BASELINE: String = "H264 Baseline"
        const val VIDEO_CODEC_H264_HIGH: String = "H264 High"
        private const val VIDEO_TRACK_TYPE = "video"
        /**
         * Each constant ends in "/", so plain concatenation keeps the trial/value pairs separated.
         * The Intel VP8 trial is always included; for example, FlexFEC on and
         * disableWebRtcAGCAndHPF off gives the FlexFEC trials followed by the Intel VP8 trial.
         */
        internal fun getFieldTrials(peerConnectionParameters: PCParameters): String {
            var fieldTrials = ""
            if (peerConnectionParameters.videoFlexfecEnabled) {
                fieldTrials += VIDEO_FLEXFEC_FIELDTRIAL
            }
            fieldTrials += VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL
            if (peerConnectionParameters.disableWebRtcAGCAndHPF) {
                fieldTrials += AUDIO_AGC_AND_HPF_FIELDTRIAL
            }
            return fieldTrials
        }

        /**
         * Both H264 profiles map to the single SDP name "H264", and any unrecognised name falls
         * back to VP8.
         */
        internal fun sdpVideoCodecName(videoCodec: String): String {
            return when (videoCodec) {
                VIDEO_CODEC_VP8 -> VIDEO_CODEC_VP8
                VIDEO_CODEC_VP9 -> VIDEO_CODEC_VP9
                VIDEO_CODEC_H264_HIGH, VIDEO_CODEC_H264_BASELINE -> VIDEO_CODEC_H264
                else -> VIDEO_CODEC_VP8
            }
        }

        // Moves the payload types of the given codec to the front of the matching m-line
        internal fun preferCodec(
            sdpDescription: String,
            codec: String,
            isAudio: Boolean
        ): String {
            // Splitting on CRLF assumes SDP lines end in CRLF; an SDP using bare LF would stay one
            // long line, and the m-line would not be found.
            val lines = sdpDescription.split("\r\n").toTypedArray()
            var mLineIndex = -1
            val isAudioLine = if (isAudio) "m=audio " else "m=video "
            // Only the first m-line of the requested kind is rewritten.
            for ((i, line) in lines.withIndex()) {
                if (line.startsWith(isAudioLine)) {
                    mLineIndex = i
                    break
                }
            }

            if (mLineIndex == -1) {
                return sdpDescription
            }

            val codecPayloadTypes: MutableList<String> = ArrayList()
            // Group 1 is read as the payload type, and rtpmap lines are matched across the whole
            // SDP, not only within the chosen media section.
            val codecPattern: Pattern =
                RtpPatterns.compile("^a=rtpmap:(\\d+) ", codec, "(/\\d+)+[\r]?\$")
            for (line in lines) {
                val codecMatcher: Matcher = codecPattern.matcher(line)
                if (codecMatcher.matches()) {
                    codecMatcher.group(1)?.let { codecPayloadTypes.add(it) }
                }
            }
            if (codecPayloadTypes.isEmpty()) {
                return sdpDescription
            }

            var newMLine: String? = null
            // An m-line has three header tokens (media, port, protocol) followed by payload types.
            // For example, "m=video 9 UDP/TLS/RTP/SAVPF 96 97 98" with VP9 on 98 becomes "m=video
            // 9 UDP/TLS/RTP/SAVPF 98 96 97".
            val origLineParts = lines[mLineIndex].split(" ")
            if (origLineParts.size > 3) {
                val header = origLineParts.subList(0, 3)
                val unpreferredPayloadTypes = ArrayList(origLineParts.subList(3, origLineParts.size))
                // removeAll drops every occurrence, so a payload type never appears twice in the
                // rebuilt line.
                unpreferredPayloadTypes.removeAll(codecPayloadTypes)
                val newLineParts: MutableList<String> = ArrayList()
                newLineParts.addAll(header)
                newLineParts.addAll(codecPayloadTypes)
                newLineParts.addAll(unpreferredPayloadTypes)
                newMLine = join(newLineParts, " ", false)
            }
            // An m-line with no payload types after its header leaves the SDP as it was.
            if (newMLine == null) {
                return sdpDescription
            }

            lines[mLineIndex] = newMLine
            return join(lines.toList(), "\r\n", true)
        }

        /**
         * Uses only the first rtpmap line for the codec. If an fmtp line for that payload type
         * already carries a key=number parameter, the bitrate is appended to it; otherwise a new
         * fmtp line is inserted right after the rtpmap line. For example, payload type 111 with
         * "a=fmtp:111 minptime=10" and 32 on a remote PC becomes "a=fmtp:111 minptime=10;
         * maxaveragebitrate=32".
         */
        internal fun setStartBitrate(
            codec: String,
            localPC: Boolean,
            sdpDescription: String,
            bitrateKbps: Int
        ): String {
            val lines = sdpDescription.split("\r\n").toTypedArray()
            var rtpmapLineIndex = -1
            var sdpFormatUpdated = false
            var codecRtpMap: String? = null

            val codecPattern: Pattern =
                RtpPatterns.compile("^a=rtpmap:(\\d+) ", codec, "(/\\d+)+[\r]?\$")
            for ((i, line) in lines.withIndex()) {
                val codecMatcher = codecPattern.matcher(line)
                if (codecMatcher.matches()) {
                    codecRtpMap = codecMatcher.group(1)
                    rtpmapLineIndex = i
                    break
                }
            }
            if (codecRtpMap == null) {
                return sdpDescription
            }
            val lineIndex = rtpmapLineIndex

            // Requiring at least one key=digits parameter means an fmtp line with no parameters is
            // not extended and a new one is inserted instead.
            val formatPattern: Pattern =
                RtpPatterns.compile("^a=fmtp:", codecRtpMap, " \\w+=\\d+.*[\r]?$")
            for ((i, line) in lines.withIndex()) {
                if (formatPattern.matcher(line).matches()) {
                    lines[i] += if (localPC) {
                        "; x-google-start-bitrate=$bitrateKbps"
                    } else {
                        "; maxaveragebitrate=$bitrateKbps"
                    }
                    sdpFormatUpdated = true
                    break
                }
            }
            val newSdpDescription = StringBuilder()
            // Every line, including the empty last element left by splitting, gets a CRLF
            // appended.
            for ((i, line) in lines.withIndex()) {
                newSdpDescription.append(line).append("\r\n")
                if (!sdpFormatUpdated && i == lineIndex) {
                    val bitrateSet: String = if (localPC) {
                        "a=fmtp:$codecRtpMap " +
                                "x-google-start-bitrate=$bitrateKbps"
                    } else {
                        "a=fmtp:$codecRtpMap " +
                                "maxaveragebitrate=$bitrateKbps"
                    }
                    newSdpDescription.append(bitrateSet).append("\r\n")
                }
            }
            return newSdpDescription.toString()
        }

        /**
         * Returns "" for no values. For example, ["a","b"] with "," gives "a,b", or "a,b," when
         * finalDelimiter is true.
         */
        private fun join(values: Iterable<CharSequence>, delimiter: String, finalDelimiter: Boolean): String {
            val iterator = values.iterator()
            if (!iterator.hasNext()) {
                return ""
            }
            val sb = StringBuilder(iterator.next())
            while (iterator.hasNext()) {
                sb.append(delimiter).append(iterator.next())
            }
            if (finalDelimiter) {
                sb.append(delimiter)
            }
            return sb.toString()
        }

        /**
         * One thread shared by every MindPCClient and by StatsTimerTask, so all of their queued
         * work runs one task at a time in submission order.
         */
        internal val executor: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
