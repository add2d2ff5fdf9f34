/*
 * Holds one stream's state: fixed ids publisherId, huid and udid, plus mutable peer connection
 * status, video sinks, EGL context, audio, video and talking flags, codecs and connection
 * statistics.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import org.webrtc.EglBase

/**
 * Most fields are var, so the generated equals and hashCode change when an instance is mutated in
 * place.
 */
data class StreamState(
    val publisherId: String,
    val huid: String,
    val udid: String,
    var pcStatus: PeerConnectionStatus? = null,
    var localSink: ProxyVideoSink? = null,
    var remoteSink: ProxyVideoSink? = null,
    var context: EglBase.Context? = null,
    var isAudioOn: Boolean = false,
    var isVideoOn: Boolean = false,
    var isTalking: Boolean = false,
    val audioEnabledTimestamp: Long = 0L,
    var audioCodec: String? = null,
    var videoCodec: String? = null,
    var isScreencast: Boolean = false,
    val isSelfVideo: Boolean = false,
    val connectionStats: ConnectionStats = ConnectionStats()
)
