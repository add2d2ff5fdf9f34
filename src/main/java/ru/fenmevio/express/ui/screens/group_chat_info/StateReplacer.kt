package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Replaces the whole state with the given one, whatever the current state is.
 */
class StateReplacer(
    private val newState: GroupChatInfoState
) : (GroupChatInfoState) -> GroupChatInfoState {
    override fun invoke(state: GroupChatInfoState): GroupChatInfoState = newState
}
