/*
 * Adds the two outputs of a chats load to the shared debug view: the summary text and the chat
 * list.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentView

interface DebugChatsView : DebugFragmentView {
    fun showChatsInfo(chatsInfo: CharSequence)
    fun showChats(values: List<ChatListVO.Chat>)
}
