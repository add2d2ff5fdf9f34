/*
 * Cmd naming the users, media type, call and chat for a mute request.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class SendCallMuteCmd(
    val huids: List<String>,
    val mediaType: String,
    val callId: String,
    val chatId: String
) : Cmd()
