/*
 * Closes thread search by clearing the search view's query without submitting it, then emits the
 * close intent through the fragment.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat_threads.ChatThreadsFragment
import ru.fenmevio.express.ui.screens.chat_threads.ChatThreadsIntent

internal class ChatSearchCloseAction(
    private val fragment: ChatThreadsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.searchToolbar.toolbarSearchView.setQuery("", false)
        fragment.emitIntent(ChatThreadsIntent.OnSearchCloseClick)
    }
}
