/*
 * Wraps one WebRTC client for a single role and relays its callbacks as MindPCEvent posts on the
 * event bus, each tagged with that role. init creates the client once; createOffer,
 * setRemoteDescription and the enable toggles then act on it, and disconnect closes it so init can
 * build a new one. Remote ICE candidates that arrive while no client exists are queued and
 * replayed when a local or remote description callback fires. For non-publisher roles, stats
 * reports are reduced to audio, video and loudness flags, and an event is posted only when they
 * change.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import android.content.Context

import org.webrtc.Camera1Enumerator
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.webrtc.StatsReport
import org.webrtc.VideoCapturer

import ru.fenmevio.express.core_base.legacy.data.model.voex.AudioBitrate
import ru.fenmevio.express.domain.event_bus.MindPCEvent
import ru.fenmevio.express.domain.event_bus.MindPCEventBus
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink
import ru.fenmevio.express.utils.webrtc.AppRTCClient
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.PCEvents

import timber.log.Timber

class MindPCHolder(
        private val context: Context,
        private val eventBus: MindPCEventBus,
        private val type: MindPCType
) : PCEvents {
    /**
     * Null before init and after disconnect; while it is null, every call that goes through
     * client?. does nothing.
     */
    private var client: MindPCClient? = null
    /**
     * Flags from the last stats round; each round compares against them so OnStreamStatus fires
     * only on change, and OnStartStream reports the current values.
     */
    private var remoteAudioActive = false
    private var remoteVideoActive = false
    private var remoteAudioLoud = false
    /**
     * Filled only while client is null; emptied by flushPendingIceCandidates and disconnect.
     */
    private val pendingIceCandidates = mutableListOf<IceCandidate>()
    private var localSink: ProxyVideoSink? = ProxyVideoSink()
    private var remoteSink: ProxyVideoSink? = ProxyVideoSink()

    /**
     * Prefers the first front-facing camera and otherwise falls back to the first other camera;
     * returns null when the device lists no camera.
     */
    private fun createVideoCapturer(): VideoCapturer? {
        val enumerator = Camera1Enumerator(false)
        enumerator.deviceNames
                .filter { enumerator.isFrontFacing(it) }
                .map { enumerator.createCapturer(it, null) }
                .firstOrNull()?.also { return it }// try to find using front facing camera

        return enumerator.deviceNames
                .filter { !enumerator.isFrontFacing(it) }
                .map { enumerator.createCapturer(it, null) }
                .firstOrNull() // try any available camera
    }

    /**
     * Candidates go straight to the client when it exists; otherwise they wait in the queue until
     * a description callback flushes them.
     */
    fun addRemoteIceCandidate(candidate: IceCandidate) {
        client?.also {
            it.addRemoteIceCandidate(candidate)
        } ?: also {
            pendingIceCandidates.add(candidate)
        }
    }

    /**
     * Replays in arrival order and then clears; if client is null at this point, the queued
     * candidates are dropped.
     */
    fun flushPendingIceCandidates() {
        pendingIceCandidates.forEach {
            client?.addRemoteIceCandidate(it)
        }
        pendingIceCandidates.clear()
    }

    fun createOffer() {
        client?.createOffer()
    }

    /**
     * Clearing the queue keeps candidates from this session away from a client created by a later
     * init.
     */
    fun disconnect() {
        client?.close()
        client = null
        pendingIceCandidates.clear()
    }

    /**
     * Throws when there is no client or no local description yet; the message names the role.
     */
    fun getLocalSdp() = client?.localSdp?.description
            ?: throw NullPointerException("sdp for $type is null")

    fun init(
            isAudioEnabled: Boolean = false,
            isVideoEnabed: Boolean = false
    ) {
        // Repeated calls are ignored while a client exists, so the parameters cannot change
        // without disconnect first.
        if (client != null) return

        val pcParameters = MindPCClient.PCParameters(
                isLocalPC = type == MindPCType.PUBLISHER,
                sendAudioEnabled = isAudioEnabled,
                sendVideoEnabled = isVideoEnabed,
                loopback = false,
                videoWidth = VIDEO_WIDTH,
                videoHeight = VIDEO_HEIGHT,
                videoFps = VIDEO_FPS,
                videoMaxBitrate = VIDEO_MAX_BITRATE,
                videoCodec = "H264",
                videoCodecHwAcceleration = true,
                videoFlexfecEnabled = false,
                audioStartBitrate = AudioBitrate.NORMAL.bitrate,
                audioCodec = "opus",
                disableBuiltInAEC = false,
                disableBuiltInNS = false,
                disableWebRtcAGCAndHPF = false
        )
        val localSink = localSink
        val remoteSink = remoteSink

        // Only the publisher opens a camera; SUBSCRIBER and SCREEN_PUBLISH pass null.
        val capturer = if (type == MindPCType.PUBLISHER) createVideoCapturer() else null
        val params = AppRTCClient.SignalingParameters(emptyList(), true, null, null, null, null, null)

        client = MindPCClient(context, pcParameters, this, localSink, remoteSink, capturer, params)
    }

    fun isAudioEnabled() = client?.isSendAudioEnabled() ?: false
    fun isVideoEnabled() = client?.isSendVideoEnabled() ?: false

    // -----RTC EVENTS:-----
    override fun onConnected() {
        Timber.e("onConnected $type")
        // The audio and video flags come from earlier stats rounds, so they stay false unless a
        // stats change was seen before connecting.
        eventBus.postEvent(MindPCEvent.OnStartStream(
                mindPCType = type,
                remoteSink = remoteSink,
                renderContext = client?.getRenderContext(),
                isAudioOn = remoteAudioActive,
                isVideoOn = remoteVideoActive
        ))
        eventBus.postEvent(
                MindPCEvent.OnPeerConnectionStatus(
                        type,
                        MindPCEvent.OnPeerConnectionStatus.Status.CONNECTED
                )
        )
    }

    override fun onDisconnected() {
        Timber.e("onDisconnected $type")
        eventBus.postEvent(
                MindPCEvent.OnPeerConnectionStatus(
                        type,
                        MindPCEvent.OnPeerConnectionStatus.Status.DISCONNECTED
                )
        )
    }

    override fun onFailed() {
        Timber.e("onFailed $type")
        eventBus.postEvent(
                MindPCEvent.OnPeerConnectionStatus(
                        type,
                        MindPCEvent.OnPeerConnectionStatus.Status.FAILED
                )
        )
    }

    override fun onIceCandidate(candidate: IceCandidate?) {
        candidate?.also {
            eventBus.postEvent(MindPCEvent.OnIceCandidate(type, it))
        }
    }

    override fun onIceFailed() {
        eventBus.postEvent(MindPCEvent.OnIceFailed(type))
    }

    override fun onIceGatheringComplete() {
        eventBus.postEvent(MindPCEvent.OnIceGatheringCompleted(type))
    }

    override fun onLocalAudioTrackStatus(isLocalAudioTrackEnabled: Boolean) {
        eventBus.postEvent(
                MindPCEvent.OnLocalMediaTrack(
                        type,
                        MindPCEvent.OnLocalMediaTrack.Type.AUDIO,
                        isLocalAudioTrackEnabled
                )
        )
    }

    override fun onLocalDescription(description: SessionDescription?) {
        // Flushing first means queued remote candidates reach the client before the local SDP is
        // posted.
        flushPendingIceCandidates()
        description?.also {
            eventBus.postEvent(MindPCEvent.OnLocalSdp(type, it))
        }
    }

    override fun onLocalVideoTrackStatus(isLocalVideoTrackEnabled: Boolean) {
        eventBus.postEvent(
                MindPCEvent.OnLocalMediaTrack(
                        type,
                        MindPCEvent.OnLocalMediaTrack.Type.VIDEO,
                        isLocalVideoTrackEnabled
                )
        )
    }

    override fun onPeerConnectionStatsReady(reports: Array<out StatsReport>?) {
        // PUBLISHER stats are ignored entirely.
        if (type == MindPCType.SUBSCRIBER || type == MindPCType.SCREEN_PUBLISH) {
            var audioLevel = false
            var videoLevel = false
            var audioLoud = false
            // Only ssrc reports whose id contains "recv" count; if several match, the last value
            // read wins.
            reports?.forEach { report ->
                if (report.type == "ssrc") {
                    if (report.values != null
                            && report.id != null
                            && report.id.contains("recv")) {
                        report.values.forEach {
                            if (it != null) {
                                when (it.name) {
                                    "audioOutputLevel" -> {
                                        // Elvis binds tighter than the comparison, so a null value
                                        // becomes 0; for example, 50 gives active but not loud,
                                        // 150 gives both, and 0 or null gives neither.
                                        audioLevel = it.value?.toInt() ?: 0 > 1
                                        audioLoud = it.value?.toInt() ?: 0 > 100
                                    }
                                    "googFrameRateReceived" -> videoLevel = it.value?.toInt() ?: 0 > 0
                                }
                            }
                        }
                    }
                }
            }
            // compare with latest stats, check if statuses changed and notify listeners
            if (audioLevel != remoteAudioActive || videoLevel != remoteVideoActive || audioLoud != remoteAudioLoud) {
                // remoteAudioLoud only takes part in change detection; the posted event carries
                // audio and video alone.
                remoteAudioActive = audioLevel
                remoteVideoActive = videoLevel
                remoteAudioLoud = audioLoud
                eventBus.postEvent(MindPCEvent.OnStreamStatus(type, audioLevel, videoLevel))
            }
        }
    }

    override fun onRemoteDescription() {
        // This replays candidates that were queued before the remote SDP was applied.
        flushPendingIceCandidates()
    }

    fun setAudioEnabled(enabled: Boolean) {
        // Changing audio goes through a reconnect on the client, not a track toggle.
        client?.reconnectWithAudioStatus(enabled)
    }

    fun setRemoteDescription(sdp: SessionDescription) {
        client?.setRemoteDescription(sdp)
    }

    fun setVideoEnabled(enabled: Boolean) {
        // A fresh capturer is made on every enable, for any role; disabling passes null.
        val capturer = if (enabled) createVideoCapturer() else null
        client?.reconnectWithVideoStatus(enabled, capturer)
    }

    companion object {
        /**
         * Used only by init; a width below the height gives portrait frames.
         */
        const val VIDEO_WIDTH = 720
        const val VIDEO_HEIGHT = 1280
        const val VIDEO_FPS = 25
        const val VIDEO_MAX_BITRATE = 200
    }
}
