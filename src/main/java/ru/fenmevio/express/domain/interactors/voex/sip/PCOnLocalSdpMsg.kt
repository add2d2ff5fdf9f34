/*
 * Wraps a local WebRTC SessionDescription in a message whose string form shows only the sdp type,
 * never its body.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import org.webrtc.SessionDescription
import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnLocalSdpMsg(val sdp: SessionDescription) : Msg() {
    override fun toString(): String {
        return "PCMindOnLocalSdpMsg: Sdp: " + sdp.type
    }
}
