/*
 * Cmd starting call callId with the members, and chatId defaults to null.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class SendCallNewCmd(
    val callId: String,
    val offerSecret: String,
    val members: List<String>,
    val chatId: String? = null
) : Cmd()
