/*
 * A message for the rxelm program that carries a remote video sink, an EGL render context and
 * audio and video flags.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import org.webrtc.EglBase
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink

/**
 * Both nullable fields may be absent; the four fields match the mutable fields of PCState.Created.
 */
internal data class PCOnStartStreamMsg(
    val remoteSink: ProxyVideoSink?,
    val renderContext: EglBase.Context?,
    val isAudioOn: Boolean,
    val isVideoOn: Boolean
) : Msg()
