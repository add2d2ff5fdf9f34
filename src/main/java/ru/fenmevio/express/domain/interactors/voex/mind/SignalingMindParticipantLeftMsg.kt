/*
 * Wraps a MindParticipantLeft event in a Msg; data-class equality and copy depend only on that
 * event.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.mind.MindParticipantLeft

data class SignalingMindParticipantLeftMsg(
    val event: MindParticipantLeft
) : Msg()
