/*
 * Defines a closed set of peer-connection events, each tagged with the publisher id it concerns,
 * so a receiver can handle every case exhaustively in a when expression and route it by that id.
 * Payloads mix WebRTC objects such as session descriptions, ICE candidates and EGL render contexts
 * with domain status, sink and stats types.
 */
package ru.fenmevio.express.domain.event_bus

import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import ru.fenmevio.express.domain.interactors.voex.room.ConnectionStats
import ru.fenmevio.express.domain.interactors.voex.room.PeerConnectionStatus
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink

/**
 * Each subclass overrides publisherId as a primary-constructor property, so data-class equality,
 * hashing and copy take it into account.
 */
sealed class RoomPCEvent(open val publisherId: String) {

    data class OnLocalSdp(override val publisherId: String, val sdp: SessionDescription): RoomPCEvent(publisherId)

    data class OnIceCandidate(override val publisherId: String, val ice: IceCandidate): RoomPCEvent(publisherId)

    data class OnIceFailed(override val publisherId: String): RoomPCEvent(publisherId)

    data class OnPCStatus(override val publisherId: String, val pcStatus: PeerConnectionStatus): RoomPCEvent(publisherId)

    /**
     * Sinks and render context are nullable, so a stream can start without a local or remote video
     * target.
     */
    data class OnStartStream(override val publisherId: String,
                             val localSink: ProxyVideoSink?,
                             val remoteSink: ProxyVideoSink?,
                             val renderContext: EglBase.Context?,
                             val localAudio: Boolean,
                             val localVideo: Boolean) : RoomPCEvent(publisherId)

    data class OnForeignStreamStatus(override val publisherId: String,
                                     val audio: Boolean,
                                     val isTalking: Boolean,
                                     val audioEnabledTimestamp: Long = 0,
                                     val connectionStats: ConnectionStats) : RoomPCEvent(publisherId)

    data class OnLocalStreamStatus(override val publisherId: String, val isTalking: Boolean, val connectionStats: ConnectionStats) : RoomPCEvent(publisherId)

    /**
     * One event covers both audio and video tracks; type says which track the enabled flag refers
     * to.
     */
    data class OnLocalMediaTrack(override val publisherId: String, val type: Type, val enabled: Boolean, val sink: ProxyVideoSink?, val renderContext: EglBase.Context?) : RoomPCEvent(publisherId) {
        enum class Type { AUDIO, VIDEO }
    }

    data class OnRemoteVideoStatus(override val publisherId: String, val enabled: Boolean): RoomPCEvent(publisherId)

    data class OnCameraSwitched(override val publisherId: String, val isFrontCamera: Boolean): RoomPCEvent(publisherId)

    data class DisableStatsListening(override val publisherId: String, val isMy: Boolean): RoomPCEvent(publisherId)

}
