/*
 * Defines the closed set of peer-connection events that go over the bus: SDP and ICE results,
 * stream start with its sink and render context, audio and video status, local track toggles and
 * connection status.
 */
package ru.fenmevio.express.domain.event_bus

import org.webrtc.EglBase
import org.webrtc.SessionDescription
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink
import ru.fenmevio.express.domain.interactors.voex.vinteo.PCStatus

sealed class VinteoPCEvent {
    data class OnLocalSdp(val sdp: SessionDescription) : VinteoPCEvent()
    object OnIceGatheringCompleted : VinteoPCEvent()
    object OnIceFailed : VinteoPCEvent()

    /**
     * Sink and render context are nullable, so receivers must handle a stream start that has no
     * remote video target.
     */
    data class OnStartStream(
        val remoteSink: ProxyVideoSink?,
        val renderContext: EglBase.Context?,
        val isAudioOn: Boolean,
        val isVideoOn: Boolean
    ) : VinteoPCEvent()

    data class OnStreamStatus(val audio: Boolean, val video: Boolean) : VinteoPCEvent()

    data class OnLocalMediaTrack(val type: Type, val enabled: Boolean) : VinteoPCEvent() {

        enum class Type {
            AUDIO, VIDEO
        }
    }

    data class OnPeerConnectionStatus(val status: PCStatus) : VinteoPCEvent()
}
