/*
 * A message wrapping a SipIncomingCallReceivedCommandReply from the websocket SIP model, so the
 * reply can pass through the rxelm program.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.sip.SipIncomingCallReceivedCommandReply

internal data class ReplySipIncomingCallReceivedMsg(val reply: SipIncomingCallReceivedCommandReply): Msg()
