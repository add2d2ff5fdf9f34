/*
 * Carries a CallOffer from the websocket model as a Msg for the rxelm program.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.voex.CallOffer

data class ReplyCallOfferMsg(val callOffer: CallOffer) : Msg()
