/*
 * A message wrapping a SipAcceptedEvent from the websocket SIP model; equality follows the wrapped
 * event.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.sip.SipAcceptedEvent

internal data class SignalingSipAcceptedMsg(val event: SipAcceptedEvent): Msg()
