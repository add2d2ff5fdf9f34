/*
 * Wraps the chat id of the captured state in ChatThreadsData and returns the effect that shows the
 * threads screen.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.core_navigation.model.ChatThreadsData

/**
 * Navigation effect for opening the chat threads screen.
 */
class ChatThreadsNavigation(
    private val state: GroupChatInfoState
) : () -> GroupChatInfoEffect {
    /**
     * The cast throws if the state does not implement ChatCommonState.
     */
    override fun invoke(): GroupChatInfoEffect =
        GroupChatInfoEffect.ShowChatThreadsScreen(
            chatThreadsData = ChatThreadsData((state as ChatCommonState).commonInfo.chatId)
        )
}
