/*
 * Creates the effect that opens the routing screen for this chat. The state must be a
 * ChatCommonState.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

class OpenChatRoutingEffect(
    private val state: GroupChatInfoState
) : () -> GroupChatInfoEffect {
    override fun invoke() = GroupChatInfoEffect.OpenChatRoutingScreen(
        chatId = (state as ChatCommonState).commonInfo.chatId
    )
}
