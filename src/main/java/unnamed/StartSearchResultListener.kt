/*
 * Navigation result listener that ignores the returned value and starts search in ChatFragment by
 * emitting OnStartSearching.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent

class StartSearchResultListener(
    private val fragment: ChatFragment
) : ResultListener {

    override fun onResult(value: Any) {
        fragment.emitIntent(ChatIntent.OnStartSearching)
    }
}
