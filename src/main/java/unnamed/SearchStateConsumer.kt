/*
 * Caches each contact search result with its search text under the page type's name, replacing any
 * earlier entry for that page.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.PageType
import ru.fenmevio.express.ui.components.chats.observers.ContactsComponentSearcher

class SearchStateConsumer(
  val searcher: ContactsComponentSearcher,
  val pageType: PageType,
  val searchText: String
) : Consumer<List<ChatListVO.Contact>> {
  override fun accept(it: List<ChatListVO.Contact>) {
    searcher.searchStates[pageType.name] = ContactsComponentSearcher.SearchState(searchText, it)
  }
}
