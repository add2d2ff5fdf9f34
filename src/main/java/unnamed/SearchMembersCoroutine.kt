/*
 * Filters the loaded chat members by query and stores the result as a Searched state; membersState
 * must be Loaded, or the cast throws.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.MemberSearchState
import ru.fenmevio.express.ui.screens.group_chat_info.MembersState

fun GroupChatInfoViewModel.searchMembersCoroutine(query: String, membersState: MembersState) {
    val members = searchMembers(query, (membersState as MembersState.Loaded).membersInfo.chatMembers)
    updateMembersInfo(currentState) {
        MemberSearchState.Searched(query, members)
    }
}
