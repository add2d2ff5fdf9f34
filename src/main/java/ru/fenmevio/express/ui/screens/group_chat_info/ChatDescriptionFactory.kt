/*
 * Builds the effect that opens the chat description screen from the captured state and intent. The
 * state must implement ChatCommonState, or the casts throw.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Navigation effect for opening (full) chat description.
 */
class ChatDescriptionFactory(
    private val state: GroupChatInfoState,
    private val intent: GroupChatInfoIntent,
) : () -> GroupChatInfoEffect {
    /**
     * viewMode is true only for the full-description click intent, and isOpenChat is true only
     * when the state is Joining.
     */
    override fun invoke(): GroupChatInfoEffect =
        GroupChatInfoEffect.OpenChatDescription(
            chatId = (state as ChatCommonState).commonInfo.chatId,
            chatType = (state as ChatCommonState).commonInfo.chatType,
            viewMode = intent is GroupChatInfoIntent.OnShowFullDescriptionClick,
            canEdit = state.isAdmin(),
            isOpenChat = state is GroupChatInfoState.Joining,
        )
}
