/*
 * Carries a VrUnpublishedEvent inside a Msg so the unpublish signal reaches the program as a
 * message.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.voex.VrUnpublishedEvent

data class SignalingVrUnpublishedMsg(
    val vrUnpublishedEvent: VrUnpublishedEvent
) : Msg()
