package unnamed

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.extensions.toJson
import ru.fenmevio.express.ui.components.chats.ChatsComponentEffect

/**
 * Debug dialog with the whole row serialized as JSON.
 */
class ChatDebugInfoLambda(
    private val chat: ChatListVO
) : () -> ChatsComponentEffect {
    override fun invoke(): ChatsComponentEffect =
        ChatsComponentEffect.ShowDebugInfo(chat.viewId, chat.toJson(true))
}
