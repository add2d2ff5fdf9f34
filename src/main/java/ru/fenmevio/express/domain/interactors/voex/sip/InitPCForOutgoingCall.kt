/*
 * Command to set up a SipPCHolder for an outgoing call; audio and video flags default to false,
 * with no sdp.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class InitPCForOutgoingCall(
    val pc: SipPCHolder,
    val audio: Boolean = false,
    val video: Boolean = false
) : Cmd()
