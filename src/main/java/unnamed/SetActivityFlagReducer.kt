/*
 * Reducer that records whether the room activity is in the foreground, taken from the constructor
 * flag.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivityState

class SetActivityFlagReducer(
    private val enabled: Boolean
    ) : (RoomActivityState) -> RoomActivityState {

    override fun invoke(it: RoomActivityState): RoomActivityState {
        return it.copy(isActivityForeground = enabled)
    }
}
