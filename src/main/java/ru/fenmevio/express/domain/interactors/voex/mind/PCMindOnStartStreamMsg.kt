/*
 * Message starting a stream on one peer connection, with audio and video flags; the remote sink
 * and EGL render context are nullable, so handlers must cope without them.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import org.webrtc.EglBase
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink

data class PCMindOnStartStreamMsg(
    val mindPCType: MindPCType,
    val remoteSink: ProxyVideoSink?,
    val renderContext: EglBase.Context?,
    val isAudioOn: Boolean,
    val isVideoOn: Boolean
) : Msg()
