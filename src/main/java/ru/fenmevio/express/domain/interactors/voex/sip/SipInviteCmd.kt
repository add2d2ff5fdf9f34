/*
 * Command to send a SIP invite to the given url, carrying the SDP payload type from the websocket
 * SipInviteCommand model.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.sip.SipInviteCommand

data class SipInviteCmd(val url: String, val sdp: SipInviteCommand.Sdp) : Cmd()
