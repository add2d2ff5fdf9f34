/*
 * Wraps a SipIncomingCallEvent as a Msg so the rxelm program can react to the incoming call.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.sip.SipIncomingCallEvent

data class SignalingSipIncomingCallEventMsg(val event: SipIncomingCallEvent) : Msg()
