/*
 * Wraps a VrSubscribeSdpOfferEvent in a Msg so this signaling event can enter the program's
 * message flow.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribeSdpOfferEvent

data class SignalingVrSubscribeSdpOfferMsg(
    val vrSubscribeSdpOfferEvent: VrSubscribeSdpOfferEvent
) : Msg()
