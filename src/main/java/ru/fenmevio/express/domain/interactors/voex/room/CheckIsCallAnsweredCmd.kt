/*
 * A command carrying only a call id; equal ids give equal commands.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class CheckIsCallAnsweredCmd(val callId: String): Cmd()
