/*
 * A message carrying two flags, one for audio and one for video.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

internal data class PCOnStreamStatusMsg(
    val audio: Boolean,
    val video: Boolean
) : Msg()
