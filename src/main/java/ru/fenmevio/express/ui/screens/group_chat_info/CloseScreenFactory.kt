package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Navigation effect: close the group info screen.
 */
object CloseScreenFactory : () -> GroupChatInfoEffect {
    /**
     * Stateless; always yields the same CloseScreen object, carrying no chat data.
     */
    override fun invoke(): GroupChatInfoEffect = GroupChatInfoEffect.CloseScreen
}
