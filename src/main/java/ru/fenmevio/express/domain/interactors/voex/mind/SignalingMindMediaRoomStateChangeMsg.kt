/*
 * Wraps a MindMediaRoomStateChange event in a Msg; as a data class, its equality and copy depend
 * only on that event.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.mind.MindMediaRoomStateChange

data class SignalingMindMediaRoomStateChangeMsg(
    val event: MindMediaRoomStateChange
) : Msg()
