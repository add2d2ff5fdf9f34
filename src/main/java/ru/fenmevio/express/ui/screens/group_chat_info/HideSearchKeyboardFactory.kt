package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Effect to hide the search keyboard.
 * @return [GroupChatInfoEffect.HideSearchKeyboard]
 */
object HideSearchKeyboardFactory : () -> GroupChatInfoEffect {
    /**
     * Stateless; the same HideSearchKeyboard object is returned on every call.
     */
    override fun invoke(): GroupChatInfoEffect = GroupChatInfoEffect.HideSearchKeyboard
}
