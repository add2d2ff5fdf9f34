/*
 * Turns room stream states into publisher view objects. Each stream is joined with its profile by
 * huid and marked by whether it belongs to the current user.
 */
package ru.fenmevio.express.ui.screens.voex_group_call

import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.domain.interactors.voex.room.StreamState
import ru.fenmevio.express.ui.screens.voex_group_call.active.PublisherVO

class PublisherVOMapper {

    fun map(myHuid: String, amIAdmin: Boolean, streams: Collection<StreamState>, profiles: Map<String, ProfileLiteVo?>): List<PublisherVO> {
        // Keeps the stream order; a huid missing from profiles, or mapped to null, yields an empty
        // name and a null avatar and connection type.
        return streams.map { mapToPublisherVO(amIAdmin, it, profiles[it.huid], myHuid) }
    }

    fun mapToPublisherVO(amIAdmin: Boolean, stream: StreamState, profile: ProfileLiteVo?, myHuid: String) = PublisherVO(
        publisherId = stream.publisherId,
        huid = stream.huid,
        isVideoOn = stream.isVideoOn,
        isAudioOn = stream.isAudioOn,
        isTalking = stream.isTalking,
        isScreencast = stream.isScreencast,
        sink = if (stream.huid == myHuid) stream.localSink else stream.remoteSink,
        context = stream.context,
        name = profile?.name.orEmpty(),
        avatarUrl = profile?.avatar,
        connType = profile?.connType,
        adminMenuAvailable = amIAdmin && myHuid != stream.huid,
        audioEnabledTimestamp = stream.audioEnabledTimestamp,
        isCurrentUser = stream.huid == myHuid,
        isSelfVideo = stream.isSelfVideo,
        connectionStats = stream.connectionStats,
    )

}
