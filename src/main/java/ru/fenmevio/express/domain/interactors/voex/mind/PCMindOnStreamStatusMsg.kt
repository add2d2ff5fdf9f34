/*
 * Msg carrying a MindPCType together with separate audio and video on/off flags.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCMindOnStreamStatusMsg(
    val mindPCType: MindPCType,
    val audio: Boolean,
    val video: Boolean
) : Msg()
