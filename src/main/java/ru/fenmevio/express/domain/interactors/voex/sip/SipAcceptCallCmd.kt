/*
 * Cmd that carries the from and to values and the SDP payload for accepting a SIP call.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.sip.SipAcceptCommand

data class SipAcceptCallCmd(
    val from: String,
    val to: String,
    val sdp: SipAcceptCommand.Sdp
) : Cmd()
