/*
 * Emoji-search reducer that sets the search state to Searched with the query and its results,
 * keeping the rest of the state.
 */
package unnamed

import ru.fenmevio.express.emoji.Emoji
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.SearchState

// Stores the emoji found for a query
class SearchedEmojiReducer(private val query: String, private val results: List<Emoji>) :
    (ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchState) ->
    ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchState {
  /**
   * The query is stored with the results, tying the list to the query that produced it. An empty
   * list still yields Searched.
   */
  override operator fun invoke(state:
      ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchState):
      ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchState = state.copy(searchState =
      SearchState.Searched(query, results))
}
