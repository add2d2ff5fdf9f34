/*
 * Keeps the room screen's foreground state in step with room state changes and closes the screen
 * when the room goes idle. Nothing happens when the mapped foreground state equals the current
 * one.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.StateChangedMsg
import ru.fenmevio.express.ui.screens.voex_group_call.RoomForegroundState
import ru.fenmevio.express.ui.screens.voex_group_call.RoomViewModel

fun onRoomStateChanged(viewModel: RoomViewModel, msg: StateChangedMsg) {
    val oldRoomState = msg.oldState?.roomState
    val foregroundState = RoomViewModel.getForegroundStateByRoomState(msg.newState.roomState)
    if (foregroundState != viewModel.currentState.roomForegroundState) {
        viewModel.reduceState(SetForegroundStateReducer(foregroundState))
        if (foregroundState == RoomForegroundState.IDLE) {
            // Leaving an incoming call offer only closes the screen; from any other old state the
            // effect also returns to the previous screen.
            if (oldRoomState is RoomState.ReceivedCallOffer) {
                viewModel.sendEffect(CloseActiveScreenEffect)
            } else {
                viewModel.sendEffect(CloseAndReturnEffect)
            }
        }
    }
}
