/*
 * Wraps a MindIceEvent in a Msg, so two messages are equal exactly when their events are.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.mind.MindIceEvent

data class SignalingMindIceMsg(
    val event: MindIceEvent
) : Msg()
