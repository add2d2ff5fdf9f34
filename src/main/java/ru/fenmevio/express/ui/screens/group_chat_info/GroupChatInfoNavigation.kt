/*
 * Callbacks the screen invokes for member taps and the leave action.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.data.model.chat.ChatMemberVO

interface GroupChatInfoNavigation {

    fun onChatMemberClick(chatMemberVo: ChatMemberVO)
    fun onLeaveChatClick()
}
