/*
 * Owns at most one VinteoPCClient and translates its callbacks into VinteoPCEvent posts on the
 * event bus. init must run first, because until it builds the client every delegating call does
 * nothing and localSdp throws. The client gets fixed video, codec and audio settings, this holder
 * as its PCEvents listener, and two proxy sinks that live as long as the holder. Stats reports are
 * reduced to receive flags, and an event is posted only when those flags change. disconnect closes
 * and clears the client so that init can build a new one.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import android.content.Context

import org.webrtc.Camera1Enumerator
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.webrtc.StatsReport
import org.webrtc.VideoCapturer

import ru.fenmevio.express.core_base.legacy.data.model.voex.AudioBitrate
import ru.fenmevio.express.domain.event_bus.VinteoPCEvent
import ru.fenmevio.express.domain.event_bus.VinteoPCEventBus
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink
import ru.fenmevio.express.utils.webrtc.AppRTCClient
import ru.fenmevio.express.utils.webrtc.PCEvents
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

class VinteoPCHolder(
        private val context: Context,
        val eventBus: VinteoPCEventBus
) : PCEvents {

    /**
     * Null before init and after disconnect; while it is set, init returns early, so new audio or
     * video flags need a disconnect first.
     */
    private var client: VinteoPCClient? = null

    companion object {
        /**
         * Portrait-sized values passed positionally to PCParameters in init, together with the FPS
         * and bitrate below.
         */
        const val VIDEO_WIDTH = 720
        const val VIDEO_HEIGHT = 1280
        const val VIDEO_FPS = 25
        const val VIDEO_MAX_BITRATE = 200
    }

    /**
     * Created once per holder and reused by every client built in init; the remote sink is also
     * handed to listeners in OnStartStream.
     */
    private var localSink: ProxyVideoSink? = ProxyVideoSink()
    private var remoteSink: ProxyVideoSink? = ProxyVideoSink()


    // prefers a front-facing camera, falls back to any other one
    private fun findCapturer(): VideoCapturer? = Camera1Enumerator(false).run {
        // createCapturer runs for each front camera before firstOrNull picks one; if there are
        // none, back cameras are tried the same way, and the result is null on a device without
        // cameras.
        val frontCameras = deviceNames.filter { isFrontFacing(it) }.map { createCapturer(it, null) }
        frontCameras.firstOrNull() ?: deviceNames.filterNot { isFrontFacing(it) }.map { createCapturer(it, null) }.firstOrNull()
    }

    /**
     * Flags from the last stats pass; they are compared against fresh stats so that OnStreamStatus
     * fires only on a change.
     */
    private var audioReceiving: Boolean = false
    private var videoReceiving: Boolean = false
    private var speaking = false

    fun createOffer() {
        client?.createOffer()
    }

    val localSdp: SessionDescription
        get() {
            // Throws if init has not run, after disconnect, or while the client has no local
            // description yet.
            return client?.localSdp ?: throw NullPointerException("sdp is null")
        }

    fun disconnect() {
        client?.close()
        client = null
    }

    /**
     * Both flags default to off; a repeat call while a client exists keeps the first call's flags.
     */
    fun init(audio: Boolean = false, video: Boolean = false) {
        if (client != null) {
            return
        }
        val parameters = VinteoPCClient.PCParameters(
                audio,
                video,
                false,
                VIDEO_WIDTH,
                VIDEO_HEIGHT,
                VIDEO_FPS,
                VIDEO_MAX_BITRATE,
                "H264 Baseline",
                true,
                false,
                AudioBitrate.NORMAL.bitrate,
                "opus",
                false,
                false,
                false
        )

        val sdpParams = AppRTCClient.SignalingParameters(listOf(), true, null, null, null, null, null)

        // findCapturer is called here whatever the video flag is.
        client = VinteoPCClient(context, parameters, this, localSink, remoteSink, findCapturer(), sdpParams)
    }

    val isAudioEnabled: Boolean
        get() = client?.isSendAudioEnabled() ?: false

    val isVideoEnabled: Boolean
        get() = client?.isSendVideoEnabled() ?: false

    override fun onConnected() {
        // The stream start goes out before CONNECTED and carries the receive flags from the most
        // recent stats pass.
        eventBus.postEvent(VinteoPCEvent.OnStartStream(remoteSink, client?.getRenderContext(), audioReceiving, videoReceiving))
        eventBus.postEvent(VinteoPCEvent.OnPeerConnectionStatus(PCStatus.CONNECTED))
    }

    override fun onDisconnected() {
        eventBus.postEvent(VinteoPCEvent.OnPeerConnectionStatus(PCStatus.DISCONNECTED))
    }

    override fun onFailed() {
        eventBus.postEvent(VinteoPCEvent.OnPeerConnectionStatus(PCStatus.FAILED))
    }

    override fun onIceCandidate(candidate: IceCandidate?) {
    }

    override fun onIceFailed() {
        eventBus.postEvent(VinteoPCEvent.OnIceFailed)
    }

    override fun onIceGatheringComplete() {
        eventBus.postEvent(VinteoPCEvent.OnIceGatheringCompleted)
    }

    override fun onLocalAudioTrackStatus(status: Boolean) {
        eventBus.postEvent(VinteoPCEvent.OnLocalMediaTrack(VinteoPCEvent.OnLocalMediaTrack.Type.AUDIO, status))
    }

    override fun onLocalDescription(sdp: SessionDescription?) {
        // A null description is dropped without posting any event.
        sdp?.let { eventBus.postEvent(VinteoPCEvent.OnLocalSdp(it)) }
    }

    override fun onLocalVideoTrackStatus(status: Boolean) {
        eventBus.postEvent(VinteoPCEvent.OnLocalMediaTrack(VinteoPCEvent.OnLocalMediaTrack.Type.VIDEO, status))
    }

    override fun onPeerConnectionStatsReady(reports: Array<out StatsReport>?) {
        var audioReceiving = false
        var videoReceiving = false
        var speaking = false
        reports?.forEach { report ->
            if ("ssrc" == report.type && report.values != null && report.id != null && report.id.contains("recv")) {
                report.values.forEach { value ->
                    if (value != null && "audioOutputLevel" == value.name) {
                        // Example: a level of 50 sets receiving but not speaking, 150 sets both,
                        // and 1 or below sets neither; a later matching report overwrites earlier
                        // ones.
                        audioReceiving = value.value != null && value.value.toInt() > 1
                        speaking = value.value != null && value.value.toInt() > 100
                    }
                    if (value != null && "googFrameRateReceived" == value.name) {
                        videoReceiving = value.value != null && value.value.toInt() > 0
                    }
                }
            }
        }
        // speaking takes part in the change check but is not posted, so a speaking change alone
        // re-posts unchanged receive flags.
        if (audioReceiving != this.audioReceiving || videoReceiving != this.videoReceiving || speaking != this.speaking) {
            this.audioReceiving = audioReceiving
            this.videoReceiving = videoReceiving
            this.speaking = speaking
            eventBus.postEvent(VinteoPCEvent.OnStreamStatus(this.audioReceiving, this.videoReceiving))
        }
    }

    override fun onRemoteDescription() {
        // Answers as soon as the remote description has been applied.
        client?.createAnswer()
    }

    fun reconnectWithVideoStatus(videoStatus: Boolean) {
        // A capturer is searched for only when enabling video; disabling passes null.
        val capturer = if (videoStatus) findCapturer() else null
        client?.reconnectWithVideoStatus(videoStatus, capturer)
    }

    fun setAudioEnabled(audio: Boolean) {
        // Audio is toggled on the existing client with no capturer lookup.
        client?.reconnectWithAudioStatus(audio)
    }
    fun setRemoteDescription(sdp: SessionDescription) {
        client?.setRemoteDescription(sdp)
    }

    fun setVideoEnabled(video: Boolean) {
        val capturer = if (video) findCapturer() else null
        client?.reconnectWithVideoStatus(video, capturer)
    }

    fun updateRemoteDescription(sdp: SessionDescription) {
        // Passes a new remote description to the client's update call instead of
        // setRemoteDescription.
        client?.updateRemodeDescription(sdp)
    }


}
