/*
 * Cmd carrying a call answer to send in the chat with chatId.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.voex.CallAnswer

data class SendCallAnswerCmd(val chatId: String, val callAnswer: CallAnswer) : Cmd()
