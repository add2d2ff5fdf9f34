/*
 * Models the peer connection as a sealed state: Idle before any connection exists, or Created
 * holding a SipPCHolder.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import org.webrtc.EglBase
import org.webrtc.IceCandidate
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink

sealed class PCState {

    object Idle: PCState()

    /**
     * Status starts as DISCONNECTED, the candidate list starts empty and gathering starts
     * incomplete. The last four fields are var, so they can change without copying.
     */
    data class Created(
        val pc: SipPCHolder,
        val pcStatus: PCStatus = PCStatus.DISCONNECTED,
        val iceCandidates: List<IceCandidate> = listOf(),
        val iceGatheringStateIsComplete: Boolean = false,
        var remoteSink: ProxyVideoSink? = null,
        var context: EglBase.Context? = null,
        var isAudioOn: Boolean = false,
        var isVideoOn: Boolean = false
    ): PCState()

}
