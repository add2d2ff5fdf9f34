/*
 * Command carrying a holder plus audio and video flags, both false by default.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class MindInitPCsCdm(
    val pc: MindPCHolder,
    val audio: Boolean = false,
    val video: Boolean = false
): Cmd()
