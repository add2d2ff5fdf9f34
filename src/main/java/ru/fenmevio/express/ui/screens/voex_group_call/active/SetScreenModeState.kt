/*
 * Reducer that sets a new screen mode on an in-progress call and resets publisher sorting to
 * Default.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

class SetScreenModeState(
    private val callState: RoomActiveState.CallState,
    private val screenMode: RoomActiveScreenMode
) : (RoomActiveState) -> RoomActiveState {
    override fun invoke(state: RoomActiveState): RoomActiveState {
        // The callState parameter is copied, not state.callState, and it must be CallInProgress or
        // the cast throws.
        return state.copy(
            callState = (callState as RoomActiveState.CallState.CallInProgress).copy(
                screenMode = screenMode,
                sortPublisherMode = SortPublisherMode.Default
            )
        )
    }
}
