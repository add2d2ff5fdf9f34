/*
 * Returns a copy of the room state with link loading set to LOAD, leaving every other field
 * unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.active.LinkLoadingState
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveState

object LinkLoadingReducer : Function1<RoomActiveState, RoomActiveState> {

    override fun invoke(state: RoomActiveState): RoomActiveState =
        state.copy(linkLoadedState = LinkLoadingState.LOAD)

}
