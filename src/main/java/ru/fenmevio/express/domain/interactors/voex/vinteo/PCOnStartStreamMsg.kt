/*
 * Message that a stream started, carrying audio and video flags plus a remote sink and EGL render
 * context, either of which may be null.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import org.webrtc.EglBase
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink

data class PCOnStartStreamMsg(
    val remoteSink: ProxyVideoSink?,
    val renderContext: EglBase.Context?,
    val isAudioOn: Boolean,
    val isVideoOn: Boolean,
) : Msg()
