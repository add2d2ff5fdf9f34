/*
 * Holds an immutable view of one call participant, covering identity, media and talking flags, the
 * video sink with its EGL context for rendering, and connection stats, replaced through data-class
 * copies.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import org.webrtc.EglBase
import ru.fenmevio.express.domain.interactors.voex.room.ConnectionStats
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink

/**
 * Only publisherId, huid, avatarUrl and connType have no defaults, so a participant can be built
 * with these alone and starts with audio, video and talking off.
 */
data class PublisherVO(
    val publisherId: String,
    val huid: String,
    val isVideoOn: Boolean = false,
    val isAudioOn: Boolean = false,
    val isTalking: Boolean = false,
    val isScreencast: Boolean = false,
    val sink: ProxyVideoSink? = null,
    val context: EglBase.Context? = null,
    val name: String = "",
    val avatarUrl: String?,
    val connType: String?,
    val adminMenuAvailable: Boolean = false,
    val audioEnabledTimestamp: Long = 0,
    val isCurrentUser: Boolean = false,
    val isSelfVideo: Boolean = false,
    val connectionStats: ConnectionStats = ConnectionStats(),
)
