/*
 * Cmd carrying a busy reply to send in the chat with chatId.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.voex.CallBusy

data class SendCallBusyCmd(val chatId: String, val callBusy: CallBusy) : Cmd()
