/*
 * Message reporting that ICE gathering completed for the peer connection of the given mindPCType.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCMindOnIceGatheringCompletedMsg(
    val mindPCType: MindPCType
) : Msg()
