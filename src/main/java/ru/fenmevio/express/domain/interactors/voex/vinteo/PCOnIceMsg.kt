/*
 * Message that wraps one WebRTC IceCandidate.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import org.webrtc.IceCandidate
import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnIceMsg(val ice: IceCandidate) : Msg() {
    /**
     * Replaces the data-class toString with fixed text, so logs never print the candidate's
     * contents.
     */
    override fun toString(): String {
        return "PCMindOnIceMsg: Ice: omitted"
    }
}
