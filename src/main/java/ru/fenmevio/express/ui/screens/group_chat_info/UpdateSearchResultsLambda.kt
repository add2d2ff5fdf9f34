package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.ui.screens.group_chat_info.data.GroupChatMembersInfo

class UpdateSearchResultsLambda(
    private val model: GroupChatInfoViewModel,
    private val info: GroupChatMembersInfo
) : (MembersShowState) -> MemberSearchState {

    override fun invoke(state: MembersShowState): MemberSearchState {
        val searchState = state.memberSearchState
        // Only a finished search is rerun, with the same input against the new members. Idle,
        // Active, Searching and NotAvailable are returned unchanged.
        return (searchState as? MemberSearchState.Searched)?.let {
            val found = model.searchMembers(it.searchInput, info.chatMembers)
            MemberSearchState.Searched(searchInput = it.searchInput, found = found)
        } ?: state.memberSearchState
    }

}
