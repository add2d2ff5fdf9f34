package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState

/**
 * Only a ChatMember state gets activeConferenceCount set to the number of distinct ids. For
 * example, {"a","b"} gives 2. Other states are returned as they are.
 */
class GroupMemberCountReducer(private val memberIds: Set<String>) : (GroupChatInfoState) -> GroupChatInfoState {
    override fun invoke(currentState: GroupChatInfoState): GroupChatInfoState = when (currentState) {
        is GroupChatInfoState.ChatMember -> currentState.copy(activeConferenceCount = memberIds.size)
        else -> currentState
    }
}
