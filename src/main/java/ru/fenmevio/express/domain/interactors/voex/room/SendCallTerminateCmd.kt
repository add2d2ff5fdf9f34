/*
 * Command value that pairs a chat id and a call id, and is compared by both fields.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class SendCallTerminateCmd(val chatId: String, val callId: String) : Cmd()
