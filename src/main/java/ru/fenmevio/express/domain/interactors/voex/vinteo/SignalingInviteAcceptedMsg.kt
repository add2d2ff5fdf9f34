/*
 * Msg that wraps a signaling VinteoInviteAcceptedEvent so the rxelm program can react to an
 * accepted invite.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.vinteo.VinteoInviteAcceptedEvent

data class SignalingInviteAcceptedMsg(val event: VinteoInviteAcceptedEvent) : Msg()
