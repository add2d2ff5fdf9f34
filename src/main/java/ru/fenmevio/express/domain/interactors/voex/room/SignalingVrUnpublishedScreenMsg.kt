/*
 * Wraps a VrUnpublishedScreenEvent as a Msg; its property keeps the name vrUnpublishedEvent, the
 * same field name as the non-screen message.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.voex.VrUnpublishedScreenEvent

data class SignalingVrUnpublishedScreenMsg(
    val vrUnpublishedEvent: VrUnpublishedScreenEvent
) : Msg()
