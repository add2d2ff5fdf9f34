/*
 * Builds a new confirm-dialog effect on each call, carrying the stored position and count and a
 * delete-chat-confirmed intent for the item's chat id.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentEffect
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent

class DeleteChatConfirmLambda(
    val position: Int,
    val count: Int,
    val item: ChatListVO.ChatItem
) : () -> ChatsComponentEffect.ShowConfirmDialog {

    public override operator fun invoke(): ChatsComponentEffect.ShowConfirmDialog {
        return ChatsComponentEffect.ShowConfirmDialog(position,
            count,
            ChatsComponentIntent.OnDeleteChatConfirmed(item.chatId))
    }
}
