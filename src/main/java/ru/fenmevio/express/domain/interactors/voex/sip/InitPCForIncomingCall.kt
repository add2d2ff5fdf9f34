/*
 * Command to set up a SipPCHolder for an incoming call; audio and video default off, and sdp may
 * be null.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class InitPCForIncomingCall(
    val pc: SipPCHolder,
    val audio: Boolean = false,
    val video: Boolean = false,
    val sdp: String?
) : Cmd()
