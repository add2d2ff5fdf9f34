/*
 * Stores a search's result items with the query text that produced them, keyed by the page type's
 * name in the searcher's state map.
 */
package unnamed

import io.reactivex.functions.Consumer

import ru.fenmevio.express.ui.components.chats.PageType
import ru.fenmevio.express.ui.components.chats.observers.ChatsComponentSearcher

class ChatsSearchStateConsumer(
        private val searcher: ChatsComponentSearcher,
        private val pageType: PageType,
        private val searchText: String
) : Consumer<List<String>> {
    override fun accept(adapterItems: List<String>) {
        searcher.searchStates[pageType.name] = ChatsComponentSearcher.SearchState(searchText, adapterItems)
    }
}
