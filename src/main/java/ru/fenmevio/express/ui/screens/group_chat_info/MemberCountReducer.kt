/*
 * Writes the given count into unreadThreadsCount of a ChatMember state and returns any other state
 * unchanged.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Update member count on [GroupChatInfoState.ChatMember] states.
 */
class MemberCountReducer(
    private val count: Int,
) : (GroupChatInfoState) -> GroupChatInfoState {
    override fun invoke(state: GroupChatInfoState): GroupChatInfoState {
        return if (state is GroupChatInfoState.ChatMember) state.copy(unreadThreadsCount = count)
        else state
    }
}
