/*
 * Wraps one lazily built SipPCClient and turns its PCEvents callbacks into SipPCEvent posts on the
 * event bus. Callers run init first; offer, answer, SDP and ICE calls are then forwarded to the
 * client, and they are silently ignored while no client exists. Remote ICE candidates that arrive
 * before a client exists are queued and replayed when a local or remote description callback
 * fires. Stats callbacks set the remote audio and video activity flags, and a status event is
 * posted only when a flag changes. disconnect drops the client so that a later init builds a fresh
 * one.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import android.content.Context
import org.webrtc.Camera1Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.webrtc.StatsReport
import org.webrtc.VideoCapturer
import ru.fenmevio.express.core_base.legacy.data.model.voex.AudioBitrate
import ru.fenmevio.express.domain.event_bus.SipPCEvent
import ru.fenmevio.express.domain.event_bus.SipPCEventBus
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink
import ru.fenmevio.express.utils.webrtc.AppRTCClient
import ru.fenmevio.express.utils.webrtc.PCEvents
import ru.fenmevio.express.utils.webrtc.SipPCClient

class SipPCHolder(private val context: Context, private val eventBus: SipPCEventBus) :
    PCEvents {

    /**
     * Capture settings passed to PCParameters in init: portrait 720 by 1280 at 25 frames per
     * second, plus the bitrate cap.
     */
    companion object {
        const val VIDEO_WIDTH = 720
        const val VIDEO_HEIGHT = 1280
        const val VIDEO_FPS = 25
        const val VIDEO_MAX_BITRATE = 200
    }

    /**
     * Null before init and after disconnect; every forwarding method becomes a no-op while it is
     * null.
     */
    private var client: SipPCClient? = null

    /**
     * These are the last values seen in stats, compared on each report so that an event goes out
     * only on change.
     */
    private var remoteAudioActive = false
    private var remoteVideoActive = false
    private var remoteAudioLoud = false
    /**
     * Holds only candidates received while client was null; candidates that arrive once a client
     * exists go straight to it.
     */
    private val pendingIceCandidates = arrayListOf<IceCandidate>()

    /**
     * Created once and passed to every new client, so renderers attached to them survive
     * disconnect and init.
     */
    private var localVideoSink: ProxyVideoSink? = ProxyVideoSink()
    private var remoteVideoSink: ProxyVideoSink? = ProxyVideoSink()

    fun isAudioEnabled() = client?.isSendAudioEnabled ?: false

    fun isVideoEnabled() = client?.isSendVideoEnabled ?: false

    /**
     * Uses the Camera1 enumerator; returns null when no device yields a capturer.
     */
    private fun createVideoCapturer(): VideoCapturer? {
        val videoCapturer: VideoCapturer?
        videoCapturer = createCameraCapturer(Camera1Enumerator(false))
        return videoCapturer
    }

    private fun createCameraCapturer(enumerator: CameraEnumerator): VideoCapturer? {
        val deviceNames = enumerator.deviceNames

        // map is eager, so createCapturer runs for every front-facing device; if the first result
        // is null, the search falls through to the other cameras.
        deviceNames.filter {
            enumerator.isFrontFacing(it)
        }.map {
            enumerator.createCapturer(it, null)
        }.firstOrNull()?.let { return it }

        // Fall back to a camera that is not front facing
        return deviceNames
            .filter {
                !enumerator.isFrontFacing(it)
            }.map {
                enumerator.createCapturer(it, null)
            }.firstOrNull()
    }

    /**
     * Addition to the client returns Unit, which is non-null, so a candidate is queued only when
     * client is null.
     */
    fun addRemoteIceCandidate(candidate: IceCandidate) {
        client?.addRemoteIceCandidate(candidate)
            ?: let { pendingIceCandidates.add(candidate) }
    }

    /**
     * Replays the queue in arrival order and then empties it; if client is still null the
     * candidates are dropped.
     */
    private fun flushPendingIceCandidates() {
        pendingIceCandidates.forEach {
            client?.addRemoteIceCandidate(it)
        }
        pendingIceCandidates.clear()
    }

    fun createOffer() {
        client?.createOffer()
    }

    /**
     * Clears the queue as well, so candidates from the old session never reach a client built
     * later.
     */
    fun disconnect() {
        client?.close()
        client = null
        pendingIceCandidates.clear()
    }

    /**
     * Throws when there is no client or when no local description has been produced yet.
     */
    fun getLocalSdp(): SessionDescription = client?.localSdp ?: throw NullPointerException("sdp is null")

    /**
     * Has an effect only when no client exists; repeat calls ignore their new flags. To change
     * media on a live client, use setAudioEnabled or setVideoEnabled.
     */
    fun init(audioEnabled: Boolean = false, videoEnabled: Boolean = false) {
        if (client == null) {
            client = SipPCClient(
                context,
                SipPCClient.PCParameters(
                    audioEnabled,
                    videoEnabled,
                    false,
                    VIDEO_WIDTH,
                    VIDEO_HEIGHT,
                    VIDEO_FPS,
                    VIDEO_MAX_BITRATE,
                    "H264",
                    false,
                    false,
                    AudioBitrate.NORMAL.bitrate,
                    "opus",
                    false,
                    false,
                    false
                ),
                this,
                localVideoSink,
                remoteVideoSink,
                createVideoCapturer(),
                AppRTCClient.SignalingParameters(emptyList(), true, null, null, null, null, null)
            )
        }
    }

    /**
     * OnStartStream carries the remote flags as of the latest stats, which stay false until a
     * stats report changes them; CONNECTED is posted after it.
     */
    override fun onConnected() {
        eventBus.postEvent(
            SipPCEvent.OnStartStream(
                remoteVideoSink,
                client?.renderContext,
                remoteAudioActive,
                remoteVideoActive
            )
        )
        eventBus.postEvent(SipPCEvent.OnPeerConnectionStatus(PCStatus.CONNECTED))
    }

    override fun onDisconnected() = eventBus.postEvent(SipPCEvent.OnPeerConnectionStatus(PCStatus.DISCONNECTED))

    override fun onFailed() = eventBus.postEvent(SipPCEvent.OnPeerConnectionStatus(PCStatus.FAILED))

    override fun onIceCandidate(candidate: IceCandidate?) {
        candidate?.let { eventBus.postEvent(SipPCEvent.OnIceCandidate(candidate)) }
    }

    override fun onIceFailed() = eventBus.postEvent(SipPCEvent.OnIceFailed)

    override fun onIceGatheringComplete() = eventBus.postEvent(SipPCEvent.OnIceGatheringCompleted)

    override fun onLocalAudioTrackStatus(started: Boolean) =
        eventBus.postEvent(SipPCEvent.OnLocalMediaTrack(SipPCEvent.OnLocalMediaTrack.Type.AUDIO, started))

    /**
     * Flushes queued candidates before publishing the SDP; a null SDP still triggers the flush.
     */
    override fun onLocalDescription(sdp: SessionDescription?) {
        flushPendingIceCandidates()

        sdp?.let {
            eventBus.postEvent(SipPCEvent.OnLocalSdp(it))
        }
    }

    override fun onLocalVideoTrackStatus(started: Boolean) =
        eventBus.postEvent(SipPCEvent.OnLocalMediaTrack(SipPCEvent.OnLocalMediaTrack.Type.VIDEO, started))

    /**
     * Reads only "ssrc" reports whose id contains "recv". When several such reports exist, the
     * last one processed sets each flag.
     */
    override fun onPeerConnectionStatsReady(reports: Array<out StatsReport>?) {
        var newRemoteAudioActive = false
        var newRemoteVideoActive = false
        var newRemoteAudioLoud = false
        reports?.forEach { report ->
            if ("ssrc" == report.type && report.values != null) {
                report.id?.let { reportId ->
                    if (reportId.contains("recv")) {
                        report.values.forEach { value ->

                            value?.let { statsValue ->
                                if (statsValue.name == "audioOutputLevel") {
                                    // Example: audioOutputLevel "50" gives active true and loud
                                    // false, while "150" gives both true.
                                    newRemoteAudioActive = statsValue.value?.toInt()?.let { it > 1 } ?: false
                                    newRemoteAudioLoud = statsValue.value?.toInt()?.let { it > 100 } ?: false
                                }
                            }

                            value?.let {
                                if (it.name == "googFrameRateReceived") {
                                    newRemoteVideoActive = it.value?.toInt()?.let { it > 0 } ?: false
                                }
                            }
                        }
                    }
                }
            }
        }

        // A change in loudness alone also posts, even though the event carries only the audio and
        // video activity flags.
        if (newRemoteAudioActive != remoteAudioActive ||
            newRemoteVideoActive != remoteVideoActive ||
            newRemoteAudioLoud != remoteAudioLoud
        ) {
            remoteAudioActive = newRemoteAudioActive
            remoteVideoActive = newRemoteVideoActive
            remoteAudioLoud = newRemoteAudioLoud
            eventBus.postEvent(
                SipPCEvent.OnStreamStatus(
                    remoteAudioActive,
                    remoteVideoActive
                )
            )
        }
    }

    /**
     * Replays queued candidates, then answers, which assumes this side received the offer.
     */
    override fun onRemoteDescription() {
        flushPendingIceCandidates()
        client?.createAnswer()
    }

    fun setAudioEnabled(enable: Boolean) {
        client?.reconnectWithAudioStatus(enable)
    }

    fun setRemoteDescription(sdp: SessionDescription) {
        client?.setRemoteDescription(sdp)
    }

    /**
     * Enabling builds a fresh capturer each time, and disabling passes null.
     */
    fun setVideoEnabled(enable: Boolean) {
        val video = if (enable) {
            createVideoCapturer()
        } else null

        client?.reconnectWithVideoStatus(enable, video)
    }
}
