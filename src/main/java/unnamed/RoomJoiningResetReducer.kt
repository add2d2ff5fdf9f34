/*
 * A reducer used when the host chat cannot be loaded: it marks the host chat as empty and treats
 * the call as a group call, keeping the other group-call fields.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.joining.HostChatState
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningState

object RoomJoiningResetReducer : Function1<RoomJoiningState, RoomJoiningState> {
    override fun invoke(state: RoomJoiningState): RoomJoiningState {
        return state.copy(
            hostChatState = HostChatState.EMPTY,
            groupCallState = state.groupCallState.copy(
                isGroupCall = true
            )
        )
    }
}
