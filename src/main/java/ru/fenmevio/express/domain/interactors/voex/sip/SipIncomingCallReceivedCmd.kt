/*
 * Command describing a received incoming call by its non-null call id, caller and callee.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class SipIncomingCallReceivedCmd(
    val callId: String,
    val from: String,
    val to: String,
) : Cmd()
