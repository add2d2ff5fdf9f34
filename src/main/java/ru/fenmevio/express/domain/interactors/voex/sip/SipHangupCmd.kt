/*
 * Hangup command whose call id, caller and callee are all nullable, so handlers must cope with
 * missing values.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class SipHangupCmd(val callId: String?, val callFrom: String?, val callTo: String?) : Cmd()
