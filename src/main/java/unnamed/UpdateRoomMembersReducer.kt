package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersState
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersViewModel

/**
 * amIAdmin is true only when userHuid appears in memberHuids; an empty list gives false.
 */
class UpdateRoomMembersReducer(
    private val viewModel: RoomMembersViewModel,
    private val memberHuids: List<String>
) : (RoomMembersState) -> RoomMembersState {
    // Builds on the view model's current state rather than the passed one
    override fun invoke(state: RoomMembersState): RoomMembersState =
        viewModel.currentState.copy(amIAdmin = memberHuids.contains(viewModel.userStateProvider.getUserHuid()))
}
