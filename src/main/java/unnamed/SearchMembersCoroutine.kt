package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.MemberSearchState
import ru.fenmevio.express.ui.screens.group_chat_info.MembersState

/**
 * Searches the loaded members for the input and puts the result into the search state.
 */
internal class SearchMembersCoroutine(
    private val viewModel: GroupChatInfoViewModel,
    private val searchString: String,
    private val membersState: MembersState.Loaded
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val found = viewModel.searchMembers(searchString, membersState.membersInfo.chatMembers)
        viewModel.updateMembersInfo(
            state = viewModel.currentState,
            memberSearchStateMapper = { MemberSearchState.Searched(searchInput = searchString, found = found) }
        )
    }
}
