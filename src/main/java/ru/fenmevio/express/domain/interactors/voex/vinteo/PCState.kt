/*
 * Models the lifecycle as a sealed choice: Idle holds nothing, while Created wraps a
 * VinteoPCHolder and starts DISCONNECTED, with no ICE candidates, gathering incomplete and both
 * audio and video off. The first four fields of Created are val, so changing them takes copy().
 * The last four are var and can change in place on a shared instance.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import org.webrtc.EglBase
import org.webrtc.IceCandidate
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink

sealed class PCState {
    object Idle : PCState()
    data class Created(
        val pc: VinteoPCHolder,
        val pcStatus: PCStatus = PCStatus.DISCONNECTED,
        val iceCandidates: List<IceCandidate> = emptyList(),
        val iceGatheringStateIsComplete: Boolean = false,
        var remoteSink: ProxyVideoSink? = null,
        var context: EglBase.Context? = null,
        var isAudioOn: Boolean = false,
        var isVideoOn: Boolean = false
    ) : PCState()
}
