package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Moves a chat member to the Joining state for open chats, otherwise to the Left state.
 * Other states stay unchanged.
 */
object JoinStateReducer : (GroupChatInfoState) -> GroupChatInfoState {
    override fun invoke(state: GroupChatInfoState): GroupChatInfoState {
        if (state !is GroupChatInfoState.ChatMember) return state
        // Only ChatMember states change. Both branches carry commonInfo and chatDetailsState over
        // unchanged.
        return if (state.commonInfo.isOpenChat) {
            GroupChatInfoState.Joining(state.commonInfo, state.chatDetailsState)
        } else {
            GroupChatInfoState.Left(state.commonInfo, state.chatDetailsState)
        }
    }
}
