/*
 * Reducer that sets the call state back to Idle whatever it was, keeping every other screen field.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

object ResetToIdle : (RoomActiveState) -> RoomActiveState {
    override fun invoke(state: RoomActiveState): RoomActiveState {
        return state.copy(
            callState = RoomActiveState.CallState.Idle
        )
    }
}
