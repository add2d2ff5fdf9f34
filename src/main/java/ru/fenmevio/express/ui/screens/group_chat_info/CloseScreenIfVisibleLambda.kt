package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * One shared stateless instance, so every call yields the same effect.
 */
object CloseScreenIfVisibleLambda : () -> GroupChatInfoEffect {
    override fun invoke(): GroupChatInfoEffect = GroupChatInfoEffect.CloseScreenIfVisible
}
