/*
 * Models the lifecycle stages of a peer connection: Idle, Waiting, and Created, which holds the
 * MindPCHolder together with the ICE candidates gathered so far, the gathering-complete flag and
 * the data needed to render the remote stream.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import org.webrtc.EglBase
import org.webrtc.IceCandidate

import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink

sealed class MindPCState {

    object Idle : MindPCState()

    object Waiting : MindPCState()

    /**
     * The candidate list and the gathering flag are vals, so updating them requires copy(); the
     * sink, context and media flags are vars that can be changed in place.
     */
    data class Created(
            val pc: MindPCHolder,
            val iceCandidates: List<IceCandidate> = emptyList(),
            val iceGatheringStateIsComplete: Boolean = false,
            var remoteSink: ProxyVideoSink? = null,
            var context: EglBase.Context? = null,
            var isAudioOn: Boolean = false,
            var isVideoOn: Boolean = false
    ) : MindPCState() {
        /**
         * Logs only the candidate count and leaves out pc and the gathering flag.
         */
        override fun toString(): String {
            return "PC state. IceCandidates size: ${iceCandidates.size}. " +
                    "RemoteSink: $remoteSink. " +
                    "EglBase.Context: $context. " +
                    "isAudioOn: $isAudioOn. " +
                    "isVideoOn: $isVideoOn"
        }
    }
}
