/*
 * Reducer that replaces the active and expected member lists with the lists captured at
 * construction.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersState
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersViewModel
import ru.fenmevio.express.ui.screens.voex_group_call.members.adapter.MembersItemVO

class MembersListReducer internal constructor(
    private val viewModel: RoomMembersViewModel,
    private val members: List<MembersItemVO.MemberVO>,
    private val pendingMembers: List<MembersItemVO.MemberVO>
) : (RoomMembersState) -> RoomMembersState {
    override fun invoke(state: RoomMembersState): RoomMembersState {
        // Builds from the view model's currentState rather than the state argument, which is
        // ignored, so all other fields come from currentState.
        return (viewModel.currentState.copy(
            activeMembers = members,
            expectedMembers = pendingMembers
        ))
    }
}
