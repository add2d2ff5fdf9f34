/*
 * Command value that carries a single non-null call id string.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class SendRoomLeaveCmd(val callId: String) : Cmd()
