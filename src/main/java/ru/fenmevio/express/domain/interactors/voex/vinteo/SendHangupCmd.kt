/*
 * Cmd to send a hangup, naming the chat and conference number, each of which may be null.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class SendHangupCmd(
    val chatId: String?,
    val conferenceNumber: String?
) : Cmd()
