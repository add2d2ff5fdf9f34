/*
 * A message wrapping a SipCallAnswered event from the websocket SIP model; equality follows the
 * wrapped event.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.sip.SipCallAnswered

internal data class SignalingSipCallAnsweredMsg(val event: SipCallAnswered): Msg()
