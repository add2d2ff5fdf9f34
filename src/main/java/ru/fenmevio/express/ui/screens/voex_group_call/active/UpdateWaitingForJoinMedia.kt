/*
 * Reducer that swaps in new media while waiting to join; callState must be WaitingForJoin or the
 * cast throws.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import ru.fenmevio.express.domain.interactors.voex.room.Media

class UpdateWaitingForJoinMedia(
    private val callState: RoomActiveState.CallState,
    private val media: Media
) : (RoomActiveState) -> RoomActiveState {
    override fun invoke(state: RoomActiveState): RoomActiveState {
        return state.copy(
            callState = (callState as RoomActiveState.CallState.WaitingForJoin).copy(media = media)
        )
    }
}
