/*
 * Reducer that moves the screen into WaitingForJoin with the given media and asks the view model
 * for the matching call mode.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import ru.fenmevio.express.domain.interactors.voex.room.Media
import ru.fenmevio.express.domain.interactors.voex.room.RoomState

class StartWaitingForJoin(
    private val model: RoomActiveViewModel,
    private val roomState: RoomState,
    private val media: Media,
) : (RoomActiveState) -> RoomActiveState {
    override fun invoke(state: RoomActiveState): RoomActiveState {
        // getCallMode gets the host chat type, or null when callHostChatMeta is null, plus the
        // room member count; roomState must be RoomState.Active or the cast throws.
        return state.copy(
            callState = RoomActiveState.CallState.WaitingForJoin(
                media = media
            ),
            callMode = model.getCallMode(
                state.callHostChatMeta?.chatType,
                (roomState as RoomState.Active).roomMembers.size
            )
        )
    }
}
