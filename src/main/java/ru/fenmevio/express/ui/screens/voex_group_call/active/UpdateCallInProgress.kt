/*
 * Reducer that refreshes an existing CallInProgress with new participants, screen mode, reconnect
 * flag, media, publishing flag and call type, and sets the call mode. Unlike NewCallInProgress, it
 * copies the current call state, so fields it leaves alone, such as sortPublisherMode and
 * isControlsVisible, keep their values.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import ru.fenmevio.express.domain.interactors.voex.room.Media
import ru.fenmevio.express.domain.interactors.voex.room.RoomState

class UpdateCallInProgress(
    private val callState: RoomActiveState.CallState,
    private val roomState: RoomState,
    private val participants: List<RoomActiveScreenMode>,
    private val screenMode: RoomActiveScreenMode,
    private val reconnecting: Boolean,
    private val media: Media,
    private val isPublishing: Boolean,
    private val callMode: CallMode,
) : (RoomActiveState) -> RoomActiveState {
    override fun invoke(state: RoomActiveState): RoomActiveState {
        // Both casts throw unless callState is CallInProgress and roomState is RoomState.Active;
        // isPublishing is stored as hasAnyForeignStreams.
        return state.copy(
            callState = (callState as RoomActiveState.CallState.CallInProgress).copy(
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
