/*
 * A result listener that ignores the result's value and, for every result, emits
 * ChatIntent.OnStartSearching to the chat fragment it holds.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent

class StartSearchListener(private val chatFragment: ChatFragment) : ResultListener {

    override fun onResult(result: Any) {
        chatFragment.emitIntent(ChatIntent.OnStartSearching)
    }
}
