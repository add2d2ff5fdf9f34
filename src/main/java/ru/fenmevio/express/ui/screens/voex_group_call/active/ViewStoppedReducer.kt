/*
 * Returns a copy of the state whose isViewStopped comes from the intent, with all other fields
 * kept.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

internal class ViewStoppedReducer(private val intent: RoomActiveIntent) : (RoomActiveState) -> RoomActiveState {
    /**
     * The intent must be ViewStoppedChanged, or the cast throws.
     */
    override fun invoke(state: RoomActiveState): RoomActiveState {
        return state.copy(
            isViewStopped = (intent as RoomActiveIntent.ViewStoppedChanged).isViewStopped
        )
    }
}
