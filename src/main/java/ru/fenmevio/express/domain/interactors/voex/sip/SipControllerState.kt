/*
 * Immutable SIP controller state that pairs the call state with the peer connection state, both
 * Idle by default, plus helpers derived from the call state.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import java.util.concurrent.TimeUnit

import ru.fenmevio.express.core_presentation.rxelm.program.State

data class SipControllerState(
    val sipCallState: SipCallState = SipCallState.Idle,
    val pcState: PCState = PCState.Idle
) : State() {

    /**
     * Returns whole seconds since callStartTime for an active incoming or outgoing call, and 0
     * otherwise; a start time of 0 also yields 0.
     */
    fun calcDuration(): Long {
        return if (sipCallState is SipCallState.Outgoing.Active || sipCallState is SipCallState.Incoming.Active) {
            val callStartTime = if (sipCallState is SipCallState.Incoming.Active) {
                sipCallState.callStartTime
            } else if (sipCallState is SipCallState.Outgoing.Active) {
                sipCallState.callStartTime
            } else {
                0L
            }
            val time = System.currentTimeMillis()
            // Example: a start of 10000 ms and a current time of 73500 ms give 63500 ms, which is
            // truncated to 63 seconds.
            TimeUnit.MILLISECONDS.toSeconds(if(callStartTime == 0L) 0L else time - callStartTime)
        } else 0L
    }

    /**
     * Every call state other than Idle and phone number entry counts as active.
     */
    fun isActive(): Boolean {
        return sipCallState !is SipCallState.Idle &&
                sipCallState !is SipCallState.Outgoing.PhoneNumberEntering
    }
}
