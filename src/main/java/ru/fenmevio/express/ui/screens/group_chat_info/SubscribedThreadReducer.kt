/*
 * Marks a Thread state as subscribed and returns every other state type unchanged.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

object SubscribedThreadReducer : (GroupChatInfoState) -> GroupChatInfoState {
    override fun invoke(state: GroupChatInfoState): GroupChatInfoState {
        return if (state is GroupChatInfoState.Thread) state.copy(isSubscribed = true) else state
    }
}
