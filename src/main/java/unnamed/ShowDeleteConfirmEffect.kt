/*
 * Deferred builder for a confirm dialog with the given title and message resources. Confirming
 * sends a delete-messages intent that carries the chat item's id.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentEffect
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent

class ShowDeleteConfirmEffect(
        @JvmField val titleRes: Int,
        @JvmField val messageRes: Int,
        @JvmField val chatItem: ChatListVO.ChatItem
) : Lambda<ChatsComponentEffect>(0), Function0<ChatsComponentEffect> {

    override fun invoke(): ChatsComponentEffect = ChatsComponentEffect.ShowConfirmDialog(titleRes, messageRes, ChatsComponentIntent.OnDeleteMessagesConfirmed(chatItem.chatId))
}
