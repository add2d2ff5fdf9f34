/*
 * Holds the summary text and the chat list for the debug chats screen.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats.model

import ru.fenmevio.express.data.model.chat.ChatListVO

data class DebugChatsViewState(
    var chatsInfo: CharSequence,
    var chats: List<ChatListVO.Chat>
)
