/*
 * Callable effect that initializes the incoming call's peer connection with the call's audio and
 * video flags, then starts SDP negotiation.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import java.util.concurrent.Callable

import org.webrtc.SessionDescription

class OnInitPCForIncomingCallEffect(private val call: InitPCForIncomingCall): Callable<Unit> {
    override fun call() {
        call.pc.init(call.audio, call.video);
        // If an SDP was received, it is applied as the remote offer. If there is none, this side
        // creates the offer instead.
        if (call.sdp != null) {
            call.pc.setRemoteDescription(SessionDescription(SessionDescription.Type.OFFER, call.sdp));
        } else {
            call.pc.createOffer();
        }
    }
}
