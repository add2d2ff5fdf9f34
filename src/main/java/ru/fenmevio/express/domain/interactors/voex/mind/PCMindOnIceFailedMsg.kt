/*
 * Message reporting that ICE failed for the peer connection of the given mindPCType.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCMindOnIceFailedMsg(
    val mindPCType: MindPCType
) : Msg()
