package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.extensions.toJson

/**
 * Dialog effect for showing the chat state as debug JSON.
 */
class DebugInfoFactory(
    private val state: GroupChatInfoState
) : () -> GroupChatInfoEffect {
    /**
     * The whole state is serialized, not only commonInfo; the cast throws unless state implements
     * ChatCommonState.
     */
    override fun invoke(): GroupChatInfoEffect =
        GroupChatInfoEffect.ShowDebugInfoDialog(
            title = (state as ChatCommonState).commonInfo.chatId,
            message = state.toJson(true),
            isSelectable = true,
        )
}
