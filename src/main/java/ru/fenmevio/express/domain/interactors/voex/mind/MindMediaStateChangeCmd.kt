/*
 * Command subclass pairing a session identifier with the media state to apply to it.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.mind.MindMediaState

data class MindMediaStateChangeCmd(
    val sessionId: String,
    val mediaState: MindMediaState,
) : Cmd()
