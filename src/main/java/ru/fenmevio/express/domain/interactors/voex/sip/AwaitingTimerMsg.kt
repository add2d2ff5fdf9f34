/*
 * Message for an awaiting timer, tagged with a call id that may be null.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class AwaitingTimerMsg(val callId: String?):Msg()
