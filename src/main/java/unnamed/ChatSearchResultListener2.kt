/*
 * Reacts to any navigation result by sending the chat screen the start-searching intent, ignoring
 * the result value.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent

class ChatSearchResultListener2(private val parent: ChatFragment) : ResultListener {

    override fun onResult(result: Any) {
        parent.emitIntent(ChatIntent.OnStartSearching)
    }

}
