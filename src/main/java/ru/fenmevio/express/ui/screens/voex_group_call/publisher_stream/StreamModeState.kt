/*
 * Sealed modes the publisher stream screen can be in: initial, own stream, one chosen publisher,
 * or a sorted set of publishers.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream

import org.webrtc.EglBase
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.domain.interactors.voex.room.ProxyVideoSink
import ru.fenmevio.express.ui.screens.voex_group_call.active.PublisherVO

sealed class StreamModeState {
    object InitialState : StreamModeState()

    /**
     * Every field has a default, so a self state can exist before a video sink or render context
     * is set.
     */
    data class SelfStreamState(
        val videoSink: ProxyVideoSink? = null,
        val renderContext: EglBase.Context? = null,
        val isSelfVideo: Boolean = false
    ) : StreamModeState()

    /**
     * Profile and view object are nullable, so this mode may hold only the id.
     */
    data class SelectedPublisherStreamState(
        val publisherId: String,
        val publisherProfile: ProfileLiteVo?,
        val publisherVO: PublisherVO?
    ) : StreamModeState()

    /**
     * Both collections start empty.
     */
    data class SortedPublisherStreamState(
        val publishersProfiles: Map<String, ProfileLiteVo> = emptyMap(),
        val publishersVOList: List<PublisherVO> = emptyList()
    ) : StreamModeState()
}
