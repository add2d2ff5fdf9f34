package ru.fenmevio.express.ui.screens.group_chat_info

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.ui.screens.group_chat_info.data.GroupChatMembersInfo

/**
 * Collects the member lists of the chat: each one replaces the loaded members, and a finished
 * search is rerun against it.
 */
class MembersCollector(
    private val state: MembersShowState,
    private val model: GroupChatInfoViewModel,
) : FlowCollector<GroupChatMembersInfo> {
    override suspend fun emit(value: GroupChatMembersInfo) {
        model.updateMembersInfo(
            state = state as GroupChatInfoState,
            membersStateMapper = UpdateMembersInfoLambda(value, model),
            memberSearchStateMapper = UpdateSearchResultsLambda(model, value),
        )
    }
}
