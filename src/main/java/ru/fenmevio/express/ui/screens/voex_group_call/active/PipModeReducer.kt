/*
 * Sets the state's isPIPMode from the intent's flag, keeping every other field unchanged.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

internal class PipModeReducer(private val intent: RoomActiveIntent) : (RoomActiveState) -> RoomActiveState {
    /**
     * The intent must be InPIPModeChanged, or the cast throws.
     */
    override fun invoke(state: RoomActiveState): RoomActiveState {
        return state.copy(
            isPIPMode = (intent as RoomActiveIntent.InPIPModeChanged).isPIPMode
        )
    }
}
