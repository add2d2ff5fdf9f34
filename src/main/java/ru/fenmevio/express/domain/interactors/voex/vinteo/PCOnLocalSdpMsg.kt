/*
 * Message that wraps a local WebRTC SessionDescription.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import org.webrtc.SessionDescription
import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnLocalSdpMsg(val sdp: SessionDescription) : Msg() {
    /**
     * Prints only the description type, such as OFFER or ANSWER, and keeps the SDP text out of
     * logs.
     */
    override fun toString(): String {
        return "PCMindOnLocalSdpMsg: Sdp: ${sdp.type}"
    }
}
