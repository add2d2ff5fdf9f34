/*
 * Click handler for a chat message item that sends an OnOpenThreadClick intent, carrying the bound
 * message's syncId, to the view holder's intent handler.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class OpenThreadClickListener(
    private val viewHolder: ChatMessageVH,
    private val messageState: MessageState
) : (View) -> Unit {

    override fun invoke(view: View) {
        val intent: ChatIntent.Messages.OnOpenThreadClick =
            ChatIntent.Messages.OnOpenThreadClick(messageState.syncId)
        viewHolder.intentHandler.invoke(intent)
    }
}
