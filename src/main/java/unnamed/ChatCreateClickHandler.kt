/*
 * Click listener that ignores the clicked view and only emits the chat-create intent to the chats
 * fragment.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.components.chats.ChatsComponentFragment
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent

class ChatCreateClickHandler(
    private val fragment: ChatsComponentFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.emitIntent(ChatsComponentIntent.OnChatCreateClick)
    }
}
