package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Navigation effect: open the main screen.
 */
object OpenMainScreenFactory : () -> GroupChatInfoEffect {
    /**
     * Stateless; always yields the same OpenMainScreen object, carrying no chat data.
     */
    override fun invoke(): GroupChatInfoEffect = GroupChatInfoEffect.OpenMainScreen
}
