/*
 * Callable effect for outgoing calls that initializes the peer connection with the call's audio
 * and video flags, then always creates an offer.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import java.util.concurrent.Callable

class OnInitPCForOutgoingCallEffect(private val call: InitPCForOutgoingCall): Callable<Unit> {
    override fun call() {
        call.pc.init(call.audio, call.video);
        call.pc.createOffer();
    }
}
