/*
 * Wraps a WebRTC IceCandidate in a message whose string form leaves out the candidate, so logs
 * show only a fixed label.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import org.webrtc.IceCandidate
import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnIceMsg(val ice: IceCandidate) : Msg() {
    override fun toString(): String {
        return "PCMindOnIceMsg: Ice: omitted"
    }
}
