package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.core_navigation.cicerone.Screen

/**
 * Builds the chat screen for the personal chat; throws ChatNotFoundException while the chat is
 * not stored yet.
 */
class StarterScreenLoader(
    private val model: GroupChatInfoViewModel,
    private val chatId: String,
) : suspend () -> Screen {
    override suspend fun invoke(): Screen = model.chatStarter.getStarterScreen(chatId)
}
