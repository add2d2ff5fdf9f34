/*
 * Builds a ShowParticipants effect for selfie view that lists, at most, the current user as the
 * only publisher, filled from the given stream state and names.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import ru.fenmevio.express.domain.interactors.voex.room.StreamState

internal class ShowParticipantsEffect(
    private val name: String?,
    private val currentUser: String?,
    private val streamState: StreamState?,
    private val huid: String?,
    private val sourceName: String?
) : () -> RoomActiveEffect {
    override fun invoke(): RoomActiveEffect {
        // If name, currentUser or streamState is null, the list stays empty. Otherwise it holds
        // one entry: huid falls back to streamState.huid when null, sourceName goes into
        // avatarUrl, currentUser into connType, and isCurrentUser is always true.
        val userPublisher = if (name == null || currentUser == null || streamState == null) emptyList() else buildList {
            add(
                PublisherVO(
                    publisherId = streamState.publisherId,
                    huid = huid ?: streamState.huid,
                    isVideoOn = streamState.isVideoOn,
                    isAudioOn = streamState.isAudioOn,
                    sink = streamState.localSink,
                    context = streamState.context,
                    name = name,
                    avatarUrl = sourceName,
                    connType = currentUser,
                    isCurrentUser = true,
                    isSelfVideo = streamState.isSelfVideo,
                    connectionStats = streamState.connectionStats
                )
            )
        }
        // Mode is always SELFIE_VIEW and participantsState is always null, whatever the inputs.
        return RoomActiveEffect.ShowParticipants(
            publishers = userPublisher,
            mode = RoomActiveScreenMode.SELFIE_VIEW,
            participantsState = null
        )
    }
}
