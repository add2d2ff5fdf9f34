/*
 * Cmd to send a conference invite with the local Sdp and the audio and video flags; chatId and
 * number may each be null.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.vinteo.Sdp

data class SendConfInviteCmd(
    val chatId: String?,
    val number: String?,
    val sdp: Sdp,
    val audio: Boolean,
    val video: Boolean
) : Cmd()
