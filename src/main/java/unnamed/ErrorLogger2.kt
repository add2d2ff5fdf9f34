/*
 * Rx error consumer that routes each Throwable by opCode. With 0 it goes to a DBEventsSearcher's
 * listener. With any other value it becomes an error effect on GroupChatInfoViewModel.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.interactors.search.DBEventsSearcher
import ru.fenmevio.express.domain.interactors.search.EventsSearcher
import ru.fenmevio.express.domain.interactors.search.SearchResult
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel

// opCode selects which owner the error is forwarded to
class ErrorLogger2(
    private val target: Any,
    private val opCode: Int
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        when (opCode) {
            0 -> {
                val searcher: EventsSearcher = target as DBEventsSearcher
                // The error is reported as a SearchResult with an empty map and true flag; with no
                // listener set it is dropped.
                searcher.listener?.invoke(SearchResult(emptyMap(), true, t))
            }

            else -> (target as GroupChatInfoViewModel).sendEffect(ErrorEffectProvider(t))
        }
    }
}
