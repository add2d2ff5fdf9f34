/*
 * Wraps a VrJoinedEvent in a Msg; equality and hashing follow the event.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.voex.VrJoinedEvent

data class SignalingVrJoinedMsg(val vrJoinedEvent: VrJoinedEvent) : Msg()
