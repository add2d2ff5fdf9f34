package unnamed

import ru.fenmevio.express.data.model.chat.ChatListVO

/**
 * Applies the captured selection flag to selectable items and returns other items unchanged.
 */
class SetChatSelectedLambda(private val enabled: Boolean) : (ChatListVO) -> ChatListVO {
    /**
     * Non-selectable items come back as the same instance, not as a copy.
     */
    override fun invoke(chat: ChatListVO): ChatListVO =
        if (chat is ChatListVO.Selectable) chat.changeSelected(enabled) else chat
}
