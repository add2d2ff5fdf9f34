/*
 * Describes the signalling and media events of a WebRTC peer connection, each tagged with the
 * MindPCType it belongs to so subscribers can tell connections apart. Because the class is sealed,
 * a when over these events can be exhaustive.
 */
package ru.fenmevio.express.domain.event_bus

import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

import ru.fenmevio.express.domain.interactors.voex.mind.MindPCType
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink

/**
 * Each subclass overrides mindPCType with the same constructor value, so the base property and the
 * data-class property always agree.
 */
sealed class MindPCEvent(open val mindPCType: MindPCType) {

    data class OnLocalSdp(
        override val mindPCType: MindPCType,
        val sdp: SessionDescription
    ) : MindPCEvent(mindPCType)

    data class OnIceCandidate(
        override val mindPCType: MindPCType,
        val ice: IceCandidate
    ) : MindPCEvent(mindPCType)

    data class OnIceGatheringCompleted(
        override val mindPCType: MindPCType
    ) : MindPCEvent(mindPCType)

    data class OnIceFailed(
        override val mindPCType: MindPCType
    ) : MindPCEvent(mindPCType)

    /**
     * remoteSink and renderContext are nullable, so handlers must cope with a stream started
     * without a sink or EGL context.
     */
    data class OnStartStream(
        override val mindPCType: MindPCType,
        val remoteSink: ProxyVideoSink?,
        val renderContext: EglBase.Context?,
        val isAudioOn: Boolean,
        val isVideoOn: Boolean
    ) : MindPCEvent(mindPCType)

    data class OnStreamStatus(
        override val mindPCType: MindPCType,
        val audio: Boolean,
        val video: Boolean
    ) : MindPCEvent(mindPCType)

    /**
     * Reports a local audio or video track being switched on or off.
     */
    data class OnLocalMediaTrack(
        override val mindPCType: MindPCType,
        val type: Type,
        val enabled: Boolean
    ) : MindPCEvent(mindPCType) {

        enum class Type {
            AUDIO,
            VIDEO
        }
    }

    data class OnPeerConnectionStatus(
        override val mindPCType: MindPCType,
        val status: Status
    ) : MindPCEvent(mindPCType) {

        enum class Status {
            CONNECTED,
            DISCONNECTED,
            FAILED
        }
    }
}
