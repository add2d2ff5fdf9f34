/*
 * Msg that carries two on/off flags, audio and video, into the rxelm program as a stream status.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnStreamStatusMsg(
    val audio: Boolean,
    val video: Boolean
) : Msg()
