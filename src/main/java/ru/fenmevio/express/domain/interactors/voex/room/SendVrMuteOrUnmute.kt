/*
 * Command value that holds chat and call ids plus an audio-enabled flag.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class SendVrMuteOrUnmute(
    val chatId: String,
    val callId: String,
    val audioEnabled: Boolean,
) : Cmd()
