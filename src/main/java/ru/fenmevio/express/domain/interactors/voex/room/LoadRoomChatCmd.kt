/*
 * A command carrying only a chat id; equal ids give equal commands.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class LoadRoomChatCmd(val chatId: String) : Cmd()
