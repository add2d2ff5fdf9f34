package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Navigation effect for opening the stealth settings screen.
 */
class StealthSettingsFactory(
    private val state: GroupChatInfoState
) : () -> GroupChatInfoEffect {
    /**
     * State must implement ChatCommonState, or the cast throws ClassCastException.
     */
    override fun invoke(): GroupChatInfoEffect =
        GroupChatInfoEffect.OpenStealthSettings(
            chatId = (state as ChatCommonState).commonInfo.chatId,
        )
}
