/*
 * Reducer that flips isControlsVisible on the given CallInProgress; the result is built from that
 * progress object, not from state.callState.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

class ToggleControlsVisibility(private val progress: RoomActiveState.CallState.CallInProgress) : (RoomActiveState) -> RoomActiveState {
    override fun invoke(state: RoomActiveState): RoomActiveState {
        return state.copy(
            callState = progress.copy(
                isControlsVisible = !progress.isControlsVisible
            )
        )
    }
}
