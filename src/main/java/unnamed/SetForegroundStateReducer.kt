/*
 * Reducer, built with a foreground state, that copies the room activity state with only that field
 * replaced.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivityState
import ru.fenmevio.express.ui.screens.voex_group_call.RoomForegroundState

class SetForegroundStateReducer(private val foregroundState: RoomForegroundState) :
    (RoomActivityState) -> RoomActivityState {
  override fun invoke(state: RoomActivityState)
      = state.copy(roomForegroundState = foregroundState)
}
