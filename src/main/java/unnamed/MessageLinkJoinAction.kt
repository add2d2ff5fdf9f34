package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageLinkVH

/**
 * Passes the captured sync id to the holder's intent handler as a join click.
 */
class MessageLinkJoinAction(private val holder: MessageLinkVH, private val syncId: String) : Function0<Unit> {
    override fun invoke() {
        holder.intentHandler(ChatIntent.Messages.OnJoinClick(syncId))
    }
}
