package unnamed

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentEffect
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent

/**
 * Confirm dialog for leaving the chat; confirming sends OnLeaveChatConfirmed with the chat and,
 * for a thread, its parent chat id, both taken when the effect was built.
 */
class ShowLeaveChatConfirmLambda(
    private val titleRes: Int,
    private val messageRes: Int,
    private val chatItem: ChatListVO.ChatItem
) : () -> ChatsComponentEffect {
    override fun invoke(): ChatsComponentEffect = ChatsComponentEffect.ShowConfirmDialog(
        titleRes,
        messageRes,
        ChatsComponentIntent.OnLeaveChatConfirmed(chatItem.chatId, chatItem.parentChatId)
    )
}
