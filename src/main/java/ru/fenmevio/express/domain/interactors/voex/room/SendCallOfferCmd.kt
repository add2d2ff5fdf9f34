/*
 * Cmd carrying a call offer to send in the chat with chatId.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.voex.CallOffer

data class SendCallOfferCmd(val chatId: String, val callOffer: CallOffer) : Cmd()
