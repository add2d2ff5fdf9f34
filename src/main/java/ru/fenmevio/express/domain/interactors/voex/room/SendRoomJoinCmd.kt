/*
 * Command value that holds two ids, either or both of which may be null.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class SendRoomJoinCmd(val callId: String?, val groupChatId: String?) : Cmd()
