/*
 * Cmd whose only data is a callId string; equality compares that id.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class StartAwaitingTimerCmd(val callId: String): Cmd()
