/*
 * Message reporting whether a local media track of the given type is enabled on the peer
 * connection of mindPCType.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.domain.event_bus.MindPCEvent

data class PCMindOnLocalMediaTrack(
    val mindPCType: MindPCType,
    val type: MindPCEvent.OnLocalMediaTrack.Type,
    val enabled: Boolean
) : Msg()
