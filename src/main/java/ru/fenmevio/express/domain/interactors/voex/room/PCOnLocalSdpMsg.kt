/*
 * Wraps a locally created WebRTC session description for one publisher as an rxelm message.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import org.webrtc.SessionDescription
import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnLocalSdpMsg(
    val publisherId: String,
    val sdp: SessionDescription
) : Msg() {
    /**
     * Logs only the description type, not the SDP text.
     */
    override fun toString(): String {
        return "PCOnLocalSdpMsg: $publisherId | sdp: ${sdp.type}"
    }
}
