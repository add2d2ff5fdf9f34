/*
 * Message carrying a local SDP session description for the peer connection of the given
 * mindPCType.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import org.webrtc.SessionDescription
import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCMindOnLocalSdpMsg(
    val mindPCType: MindPCType,
    val sdp: SessionDescription
) : Msg() {

    /**
     * Prints only the SDP type, such as OFFER or ANSWER, so the description text stays out of
     * logs.
     */
    override fun toString() = "PCMindOnLocalSdpMsg: $mindPCType. Sdp: ${sdp.type}"
}
