/*
 * Message with what a publisher's stream start needs: optional local and remote sinks, an optional
 * EGL render context, and audio and video flags.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import org.webrtc.EglBase
import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnStartStreamMsg(
    val publisherId: String,
    val localSink: ProxyVideoSink?,
    val remoteSink: ProxyVideoSink?,
    val renderContext: EglBase.Context?,
    val localAudio: Boolean,
    val localVideo: Boolean
) : Msg()
