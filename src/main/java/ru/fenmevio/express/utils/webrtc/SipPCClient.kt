/*
 * Wraps one WebRTC peer connection for a call. The public calls (offer, answer, remote
 * description, remote candidate, audio and video toggles, close) do no work themselves: each posts
 * a runnable to one single-thread executor that every instance shares, so the tasks run one at a
 * time in the order they were posted. PeerConnection and SDP callbacks arrive on WebRTC's own
 * threads and hand their follow-up work to the same executor. The internal fields are the state
 * those runnables share. The companion holds the SDP text helpers that reorder codecs and add
 * bitrate parameters.
 */
package ru.fenmevio.express.utils.webrtc

import android.content.Context
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.CandidatePairChangeEvent
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import timber.log.Timber
import unnamed.AddTrackRunnable
import unnamed.AnswerRunnable
import unnamed.AudioEnableRunnable
import unnamed.ConnectionStateRunnable
import unnamed.IceConnectionStateRunnable
import unnamed.IceGatheringStateRunnable
import unnamed.LocalCandidateRunnable
import unnamed.LocalSdpRunnable
import unnamed.OfferRunnable
import unnamed.RemoteCandidateRunnable
import unnamed.RemoteDescriptionRunnable
import unnamed.SdpSetRunnable
import unnamed.SipDisposeRunnable
import unnamed.SwitchingRunnable
import unnamed.VideoSendToggleTask

/**
 * Peer connection client.
 *
 * Public methods post their work to a shared single-thread executor.
 */
class SipPCClient(internal val appContext: Context, internal val pcParameters: PCParameters, internal val events: PCEvents, internal val localRender: VideoSink?, remoteSink: VideoSink?,
                  internal var videoCapturer: VideoCapturer?, internal val signalingParameters: AppRTCClient.SignalingParameters) {
    /**
     * The sender code reads videoMaxBitrate as kbps: 1700 becomes 1,700,000 bps in
     * findVideoSenderAndSetMaxBitrate. The two send flags are var, so they can change after
     * construction.
     */
    data class PCParameters(var sendAudioEnabled: Boolean, var sendVideoEnabled: Boolean, val loopback: Boolean, val videoWidth: Int, val videoHeight: Int,
                          val videoFps: Int, val videoMaxBitrate: Int, val videoCodec: String,
                          val videoCodecHwAcceleration: Boolean, val videoFlexfecEnabled: Boolean, val audioStartBitrate: Int, val audioCodec: String?,
                          val disableBuiltInAEC: Boolean, val disableBuiltInNS: Boolean, val disableWebRtcAGCAndHPF: Boolean)

    /**
     * init sets this to a one-element list when a remote sink is given, and to an empty list
     * otherwise.
     */
    internal var remoteSinks: List<VideoSink>?
    internal var audioSource: AudioSource? = null
    internal var surfaceTextureHelper: SurfaceTextureHelper? = null
    internal var videoSource: VideoSource? = null
    internal var preferIsac = false
    private var videoCapturerStopped = false
    internal var open = true
    internal var created = true
    private var isError = false
    /**
     * Null means there is no queue. drainCandidates sets it back to null after adding every entry.
     */
    internal var queuedRemoteCandidates: MutableList<IceCandidate>? = null
    internal var isInitiator = false
    internal var videoWidth = 0
    internal var videoHeight = 0
    internal var videoFps = 0

    internal var audioConstraints : MediaConstraints? = null
    internal var videoConstraints : MediaConstraints? = null
    /**
     * This must be assigned before anything reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var factory : PeerConnectionFactory

    internal var peerConnection: PeerConnection? = null
    internal val pcObserver = PCObserver()
    internal val sdpObserver = SdpCallbacks()
    // Timer for periodic stats events
    internal val statsTimer = Timer()
    internal var active = true

    /**
     * Only onCreateSuccess assigns this. Reading it before the first successful SDP creation
     * throws.
     */
    lateinit var localSdp: SessionDescription
        private set
    internal var audioTrack: AudioTrack? = null
    internal var videoTrack: VideoTrack? = null

    /**
     * Each client creates its own EGL context at construction. renderContext exposes it to
     * renderers.
     */
    internal val rootEglBase: EglBase = EglBase.create()
    val renderContext: EglBase.Context
        get() = rootEglBase.eglBaseContext

    /**
     * Both flags report false while no track exists, and otherwise follow the track's enabled
     * state.
     */
    val isSendAudioEnabled : Boolean
        get() = audioTrack?.enabled() ?: false
    val isSendVideoEnabled : Boolean
        get() = videoTrack?.enabled() ?: false

    /**
     * The constructor already queues a task, so on the FIFO executor that task runs before any
     * work this instance requests later.
     */
    init {
        remoteSinks = if (remoteSink != null) listOf(remoteSink) else emptyList()
        executor.execute(SwitchingRunnable(this, 2))
    }

    fun createOffer() = executor.execute(OfferRunnable(this, 6))

    fun reconnectWithAudioStatus(enable: Boolean) = executor.execute(AudioEnableRunnable(this, enable))

    fun reconnectWithVideoStatus(enable: Boolean, capturer: VideoCapturer?) =
            executor.execute(VideoSendToggleTask(this, enable, capturer, 1))


    fun setRemoteDescription(sdp: SessionDescription) = executor.execute(RemoteDescriptionRunnable(this, sdp, 5))

    fun addRemoteIceCandidate(candidate: IceCandidate) = executor.execute(RemoteCandidateRunnable(this, candidate, 4))

    /**
     * Unlike the other public methods, this runs on the caller's thread. It does nothing when
     * there is no connection or no sender with a video track. Only the first video sender found is
     * changed, and every one of its encodings gets the same cap.
     */
    fun findVideoSenderAndSetMaxBitrate() {
        peerConnection?.senders?.find { it.track()?.kind() == MediaStreamTrack.VIDEO_TRACK_KIND }?.apply {
            val params = parameters
            // Edits to the fetched parameters take effect only when they are passed back through
            // setParameters below.
            params?.encodings?.iterator()?.forEach {
                it.maxBitrateBps = pcParameters.videoMaxBitrate * 1000
            }
            params?.let { setParameters(it) }

        }
    }

    fun close() = executor.execute(SipDisposeRunnable(this, 1))

    fun createAnswer() = executor.execute(AnswerRunnable(this, 3))

    // Adds queued remote ICE candidates to the peer connection and clears the queue.
    internal fun drainCandidates() {
        // Candidates are added in the order they were queued. If peerConnection is null they are
        // dropped, because the queue is cleared either way.
        queuedRemoteCandidates?.let {
            for (candidate in it) {
                peerConnection?.addIceCandidate(candidate)
            }
        }
        queuedRemoteCandidates = null
    }

    private fun reportError(errorMessage: String) {
        Timber.e("PeerConnection error: $errorMessage")
    }

    /**
     * Receives the results of creating and setting session descriptions;
     * follow-up work runs on the executor.
     */
    internal inner class SdpCallbacks : SdpObserver {
        /**
         * This runs on a WebRTC thread. localSdp is written before the runnable is posted, so the
         * runnable sees the rewritten description. When preferIsac is set, ISAC is moved to the
         * front of the audio m-line. The configured video codec is then moved to the front of the
         * video m-line.
         */
        override fun onCreateSuccess(origSdp: SessionDescription) {

            var sdpDescription = origSdp.description
            if (preferIsac) {
                sdpDescription = preferCodec(sdpDescription, AUDIO_CODEC_ISAC, true)
            }
            sdpDescription = preferCodec(sdpDescription, getSdpVideoCodecName(pcParameters.videoCodec), false)

            // preferCodec's output ends with an extra blank line, for example "...\r\n\r\n".
            // Trimming and appending one CRLF leaves exactly one line break at the end.
            val sdp = SessionDescription(origSdp.type, "${sdpDescription.trim()}\r\n")
            localSdp = sdp
            executor.execute(LocalSdpRunnable(this@SipPCClient, 2))
        }

        /**
         * This fires after both local and remote sets. Nothing here tells them apart, so the
         * runnable must read the client state to tell which one finished.
         */
        override fun onSetSuccess() {
            executor.execute(SdpSetRunnable(this@SipPCClient, 3))
        }

        /**
         * Failures are only logged and nothing is posted, so no follow-up task runs after a failed
         * create or set.
         */
        override fun onCreateFailure(error: String) {
            Timber.e("PeerConnection error: " + "createSDP error: " + error)
        }

        override fun onSetFailure(error: String) {
            Timber.e("PeerConnection error: " + "setSDP error: " + error)
        }
    }

    /**
     * State changes, local candidates and added tracks are passed to the executor. Every other
     * callback is ignored or falls back to the interface default.
     */
    internal inner class PCObserver : PeerConnection.Observer {
        override fun onSignalingChange(newState: PeerConnection.SignalingState) {
        }

        override fun onStandardizedIceConnectionChange(newState: PeerConnection.IceConnectionState?) {
            super.onStandardizedIceConnectionChange(newState)
        }

        override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
            executor.execute(IceConnectionStateRunnable(newState, this@SipPCClient, 2))
        }

        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
            executor.execute(ConnectionStateRunnable(newState, this@SipPCClient, 2))
        }

        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {
            executor.execute(IceGatheringStateRunnable(newState, this@SipPCClient, 1))
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {
        }

        override fun onIceCandidate(candidate: IceCandidate) {
            executor.execute(LocalCandidateRunnable(this@SipPCClient, candidate, 1))
        }

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
        }

        override fun onAddStream(stream: MediaStream) {}
        override fun onRemoveStream(stream: MediaStream) {}
        override fun onDataChannel(dc: DataChannel) {
        }

        override fun onRenegotiationNeeded() {
        }

        /**
         * Only the receiver is passed on; the mediaStreams array is not used.
         */
        override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<MediaStream>) {
            executor.execute(AddTrackRunnable(receiver, this@SipPCClient, 3))
        }

        override fun onSelectedCandidatePairChanged(event: CandidatePairChangeEvent?) {
            super.onSelectedCandidatePairChanged(event)
        }
    }

    companion object {
        const val AUDIO_CODEC_ISAC = "ISAC"
        const val AUDIO_CODEC_OPUS = "opus"
        const val AUDIO_TRACK_ID = "ARDAMSa0"
        const val VIDEO_CODEC_H264 = "H264"
        const val VIDEO_CODEC_H264_BASELINE = "H264 Baseline"
        const val VIDEO_CODEC_H264_HIGH = "H264 High"
        const val VIDEO_CODEC_VP8 = "VP8"
        const val VIDEO_CODEC_VP9 = "VP9"
        const val VIDEO_TRACK_ID = "ARDAMSv0"

        /**
         * This is one thread for the whole process. Tasks from different clients interleave in the
         * order they were submitted and never run in parallel.
         */
        @JvmField
        val executor: ExecutorService = Executors.newSingleThreadExecutor()

        /**
         * Each trial is a Name/Value/ pair, so they can be joined by plain concatenation. With
         * FlexFEC on and AGC/HPF off, the result is
         * "WebRTC-FlexFEC-03-Advertised/Enabled/WebRTC-FlexFEC-03/Enabled/WebRTC-IntelVP8/Enabled/".
         * The IntelVP8 trial is always included.
         */
        internal fun getFieldTrials(pcParameters: PCParameters): String {
            var fieldTrials = ""
            if (pcParameters.videoFlexfecEnabled) {
                fieldTrials += "WebRTC-FlexFEC-03-Advertised/Enabled/WebRTC-FlexFEC-03/Enabled/"
            }
            fieldTrials += "WebRTC-IntelVP8/Enabled/"
            if (pcParameters.disableWebRtcAGCAndHPF) {
                fieldTrials += "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/"
            }
            return fieldTrials
        }

        /**
         * Both H264 profile names map to "H264", the encoding name used in rtpmap lines. Any
         * unknown name falls back to VP8.
         */
        internal fun getSdpVideoCodecName(videoCodec: String) : String {
            return when (videoCodec) {
                VIDEO_CODEC_VP8 -> VIDEO_CODEC_VP8
                VIDEO_CODEC_VP9 -> VIDEO_CODEC_VP9
                VIDEO_CODEC_H264_HIGH, VIDEO_CODEC_H264_BASELINE -> VIDEO_CODEC_H264
                else -> VIDEO_CODEC_VP8
            }
        }

        // Moves the payload types of the given codec to the front of the audio or video m-line.
        internal fun preferCodec(sdp: String, codec: String, isAudio: Boolean): String {
            // Kotlin's split keeps a trailing empty element: "a\r\nb\r\n" gives ["a", "b", ""].
            // Joining with a trailing delimiter then returns "a\r\nb\r\n\r\n".
            val lines = sdp.split("\r\n").toTypedArray()
            val mediaDescription = if (isAudio) "m=audio " else "m=video "
            // Only the first m-line of the requested kind is rewritten.
            var mLineIndex = -1
            for (i in lines.indices) {
                if (lines[i].startsWith(mediaDescription)) {
                    mLineIndex = i
                    break
                }
            }
            if (mLineIndex > -1) {
                val codecPayloadTypes = ArrayList<String>()
                // Every line of the SDP is scanned. Each rtpmap whose encoding name equals codec
                // exactly, case-sensitive, adds its payload type: "a=rtpmap:96 VP8/90000" adds 96.
                val codecPattern = Pattern.compile("^a=rtpmap:(\\d+) $codec(/\\d+)+[\r]?$")
                for (line in lines) {
                    val codecMatcher = codecPattern.matcher(line)
                    if (codecMatcher.matches()) {
                        val payloadType = codecMatcher.group(1)
                        if (payloadType != null) {
                            codecPayloadTypes.add(payloadType)
                        }
                    }
                }
                if (codecPayloadTypes.isNotEmpty()) {
                    var newMLine: String? = null
                    // With VP8 on payload type 98, "m=video 9 UDP/TLS/RTP/SAVPF 96 97 98" becomes
                    // "m=video 9 UDP/TLS/RTP/SAVPF 98 96 97".
                    val origLineParts = lines[mLineIndex].split(" ")
                    // An m-line needs at least media, port and protocol before the payload types.
                    if (origLineParts.size > 3) {
                        val header = origLineParts.subList(0, 3)
                        val unpreferredPayloadTypes = ArrayList(origLineParts.subList(3, origLineParts.size))
                        // removeAll drops every occurrence, so a preferred payload type never
                        // appears twice on the new line.
                        unpreferredPayloadTypes.removeAll(codecPayloadTypes)
                        val newLineParts = ArrayList<String>()
                        newLineParts.addAll(header)
                        newLineParts.addAll(codecPayloadTypes)
                        newLineParts.addAll(unpreferredPayloadTypes)
                        newMLine = joinString(newLineParts, " ", false)
                    }
                    if (newMLine != null) {
                        lines[mLineIndex] = newMLine
                        return joinString(lines.toList(), "\r\n", true)
                    }
                }
            }
            // The SDP is returned unchanged when there is no matching m-line, no matching rtpmap,
            // or no payload types on the m-line.
            return sdp
        }

        // Adds a start bitrate (video) or max average bitrate (audio) to the codec's fmtp line,
        // creating the fmtp line after the rtpmap line when there is none.
        internal fun setStartBitrate(codec: String, isVideoCodec: Boolean, sdp: String, bitrateKbps: Int): String {
            // Only the first rtpmap match for the codec is used.
            val lines = sdp.split("\r\n").toTypedArray()
            var rtpmapLineIndex = -1
            var sdpFormatUpdated = false
            var codecRtpMap: String? = null
            val codecPattern = Pattern.compile("^a=rtpmap:(\\d+) $codec(/\\d+)+[\r]?$")
            for (i in lines.indices) {
                val codecMatcher = codecPattern.matcher(lines[i])
                if (codecMatcher.matches()) {
                    codecRtpMap = codecMatcher.group(1)
                    rtpmapLineIndex = i
                    break
                }
            }
            if (codecRtpMap == null) {
                return sdp
            }
            // The space after the payload type keeps 96 from matching "a=fmtp:960". The first
            // parameter must be key=digits, as in "a=fmtp:111 minptime=10;useinbandfec=1".
            val fmtpPattern = Pattern.compile("^a=fmtp:$codecRtpMap \\w+=\\d+.*[\r]?$")
            for (i in lines.indices) {
                if (fmtpPattern.matcher(lines[i]).matches()) {
                    // Only the first matching fmtp line is extended. For video at 800 kbps,
                    // "a=fmtp:96 x=1" becomes "a=fmtp:96 x=1; x-google-start-bitrate=800".
                    lines[i] += if (isVideoCodec) "; x-google-start-bitrate=$bitrateKbps" else "; maxaveragebitrate=$bitrateKbps"
                    sdpFormatUpdated = true
                    break
                }
            }
            val newSdpDescription = StringBuilder()
            // Every split element is followed by CRLF, including the trailing empty one. When
            // there was no fmtp line, the new one is placed directly after the codec's rtpmap
            // line.
            for (i in lines.indices) {
                newSdpDescription.append(lines[i])
                newSdpDescription.append("\r\n")
                if (!sdpFormatUpdated && i == rtpmapLineIndex) {
                    newSdpDescription.append(if (isVideoCodec) "a=fmtp:$codecRtpMap x-google-start-bitrate=$bitrateKbps"
                            else "a=fmtp:$codecRtpMap maxaveragebitrate=$bitrateKbps")
                    newSdpDescription.append("\r\n")
                }
            }
            return newSdpDescription.toString()
        }

        /**
         * An empty input returns "" even when delimiterAtEnd is true.
         */
        private fun joinString(s: Iterable<CharSequence>, delimiter: String, delimiterAtEnd: Boolean): String {
            val iter = s.iterator()
            if (!iter.hasNext()) {
                return ""
            }
            val buffer = StringBuilder(iter.next())
            while (iter.hasNext()) {
                buffer.append(delimiter)
                buffer.append(iter.next())
            }
            if (delimiterAtEnd) {
                buffer.append(delimiter)
            }
            return buffer.toString()
        }
    }
}
