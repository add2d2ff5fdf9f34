/*
 * Msg carrying an updated call time value for the rxelm program.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class SipCallTimeChangedMsg(val callTime: Long) : Msg()
