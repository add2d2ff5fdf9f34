/*
 * State reducer for the group chat info screen. Once the member list has loaded, it refreshes
 * members with new user statuses; any other members state is returned unchanged.
 */
package unnamed

import ru.fenmevio.express.data.model.phonebook.UserStatus
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.MembersShowState
import ru.fenmevio.express.ui.screens.group_chat_info.MembersState

class UpdateMembersStateAction(
    val viewModel: GroupChatInfoViewModel,
    val usersStatus: List<UserStatus>,
) : (MembersShowState) -> MembersState {

    override fun invoke(state: MembersShowState): MembersState {
        return when (val chatMembersState = state.chatMembersState) {
            is MembersState.Loaded -> {
                // Merging statuses and sorting are both left to the view model. The sort uses the
                // short member list from the state, not the freshly updated info.
                val server = viewModel.updateMemberStates(chatMembersState.membersInfo, usersStatus)
                val membersState = viewModel.sortAndReduceMembersToState(chatMembersState.chatMembersShort)

                // copy takes these values by position, so the first two constructor parameters of
                // Loaded must stay in this order.
                chatMembersState.copy(server, membersState)
            }

            else -> chatMembersState
        }
    }

}
