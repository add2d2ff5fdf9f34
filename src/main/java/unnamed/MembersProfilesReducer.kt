package unnamed

import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersState
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersViewModel

class MembersProfilesReducer(
    private val viewModel: RoomMembersViewModel,
    private val profiles: Map<String, ProfileLiteVo>
) : (RoomMembersState) -> RoomMembersState {
    /**
     * The result is built from the view model's current state, not from the parameter. Incoming
     * profiles override same-key entries: {a→P1} plus {a→P2, b→P3} gives {a→P2, b→P3}.
     */
    override fun invoke(currentState: RoomMembersState): RoomMembersState =
            viewModel.currentState.copy(membersProfiles = viewModel.currentState.membersProfiles + profiles)
}
