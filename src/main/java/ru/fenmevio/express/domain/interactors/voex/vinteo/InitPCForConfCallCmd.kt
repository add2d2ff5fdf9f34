/*
 * Command to initialise the given VinteoPCHolder for a conference call, with audio and video
 * flags.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class InitPCForConfCallCmd(
    val pc: VinteoPCHolder,
    val audio: Boolean,
    val video: Boolean,
    ) : Cmd()
