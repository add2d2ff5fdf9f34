/*
 * Cmd carrying a call hangup to send in the chat with chatId.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.voex.CallHangup

data class SendCallHangupCmd(val chatId: String, val callHangup: CallHangup) : Cmd()
