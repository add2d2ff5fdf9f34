/*
 * Msg pairing a new SipControllerState with a possibly null old one.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class SipStateChangedMsg(val newState: SipControllerState, val oldState: SipControllerState?): Msg()
