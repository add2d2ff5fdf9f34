/*
 * Reacts to any navigation result by asking the chat screen to start searching; the result value
 * itself is ignored.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent

class ChatSearchResultListener3(private val fragment: ChatFragment) : ResultListener {

    override fun onResult(result: Any) {
        fragment.emitIntent(ChatIntent.OnStartSearching)
    }
}
