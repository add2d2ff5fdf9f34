package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.MemberSearchState
import ru.fenmevio.express.ui.screens.group_chat_info.MembersShowState

class SearchMembersReducer(private val searchQuery: String) : (MembersShowState) -> MemberSearchState {
    override fun invoke(state: MembersShowState): MemberSearchState {
        // The previous state is ignored. The result depends only on the query.
        return MemberSearchState.Searching(searchQuery)
    }
}
