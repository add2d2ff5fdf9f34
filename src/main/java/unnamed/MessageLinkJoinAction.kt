package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageLinkVH

/**
 * Passes the captured string to the holder's intent handler as a join click.
 */
class MessageLinkJoinAction(private val vh: MessageLinkVH, private val str: String) : Function0<Unit> {
    override fun invoke() {
        vh.intentHandler(ChatIntent.Messages.OnJoinClick(str))
    }
}
