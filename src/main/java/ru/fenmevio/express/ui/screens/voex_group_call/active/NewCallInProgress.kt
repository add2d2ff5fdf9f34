/*
 * Replaces the screen's call state with a freshly built CallInProgress from the given room data,
 * and sets the call mode in the same copy.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import ru.fenmevio.express.domain.interactors.voex.room.Media
import ru.fenmevio.express.domain.interactors.voex.room.RoomState

class NewCallInProgress(
    private val roomState: RoomState,
    private val participants: List<RoomActiveScreenMode>,
    private val screenMode: RoomActiveScreenMode,
    private val reconnecting: Boolean,
    private val media: Media,
    private val isPublishing: Boolean,
    private val callMode: CallMode,
) : (RoomActiveState) -> RoomActiveState {
    override fun invoke(state: RoomActiveState): RoomActiveState {
        // roomState must be RoomState.Active, because voexCallType is read from it and the cast
        // throws otherwise; isPublishing is stored as hasAnyForeignStreams.
        return state.copy(
            callState = RoomActiveState.CallState.CallInProgress(
                availableScreenModes = participants,
                screenMode = screenMode,
                isReconnecting = reconnecting,
                media = media,
                hasAnyForeignStreams = isPublishing,
                voexCallType = (roomState as RoomState.Active).type
            ),
            callMode = callMode
        )
    }
}
