/*
 * Closed set of events that a SIP peer connection reports through SipPCEventBus: local SDP and ICE
 * candidates, ICE outcome, stream start and status, local track toggles, and connection status.
 * Being sealed lets receivers handle them with an exhaustive when.
 */
package ru.fenmevio.express.domain.event_bus

import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink
import ru.fenmevio.express.domain.interactors.voex.sip.PCStatus

sealed class SipPCEvent {

    data class OnLocalSdp(val sdp: SessionDescription) : SipPCEvent()

    data class OnIceCandidate(val ice: IceCandidate) : SipPCEvent()

    /**
     * Signals ICE gathering has ended.
     */
    object OnIceGatheringCompleted : SipPCEvent()

    object OnIceFailed : SipPCEvent()

    /**
     * Sink and render context are nullable, so receivers must handle their absence.
     */
    data class OnStartStream(
        val remoteSink: ProxyVideoSink?,
        val renderContext: EglBase.Context?,
        val isAudioOn: Boolean,
        val isVideoOn: Boolean
    ) : SipPCEvent()

    data class OnStreamStatus(
        val audio: Boolean,
        val video: Boolean
    ) : SipPCEvent()

    /**
     * Reports that the local audio or video track was switched on or off.
     */
    data class OnLocalMediaTrack(val type: Type, val enabled: Boolean) : SipPCEvent() {
        enum class Type {
            AUDIO,
            VIDEO
        }
    }

    data class OnPeerConnectionStatus(val status: PCStatus) : SipPCEvent()
}
