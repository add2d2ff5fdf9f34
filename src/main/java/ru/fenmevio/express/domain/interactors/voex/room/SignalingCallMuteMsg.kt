/*
 * Message carrying a call mute payload and a sender huid that may be null.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.voex.CallMute

data class SignalingCallMuteMsg(
    val senderHuid: String?,
    val callMute: CallMute,
) : Msg()
