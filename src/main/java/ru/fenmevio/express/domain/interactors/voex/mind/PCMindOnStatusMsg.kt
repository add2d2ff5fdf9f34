/*
 * Message reporting a peer connection status, tagged with the mindPCType of the connection it
 * belongs to.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.domain.event_bus.MindPCEvent

data class PCMindOnStatusMsg(
    val mindPCType: MindPCType,
    val status: MindPCEvent.OnPeerConnectionStatus.Status
) : Msg()
