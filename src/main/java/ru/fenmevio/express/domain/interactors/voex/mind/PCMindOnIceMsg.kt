/*
 * Message delivering one ICE candidate for the peer connection of the given mindPCType.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import org.webrtc.IceCandidate
import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCMindOnIceMsg(
    val mindPCType: MindPCType,
    val ice: IceCandidate
) : Msg() {

    /**
     * Leaves the candidate out of the string, so logging this message never prints its contents.
     */
    override fun toString() = "PCMindOnIceMsg: $mindPCType. Ice: omitted"
}
