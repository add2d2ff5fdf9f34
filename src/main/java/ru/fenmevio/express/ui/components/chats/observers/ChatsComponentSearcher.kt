/*
 * Caches the full id list of the last chat search for each page type and serves offset and limit
 * slices from it, searching again only when the text changes.
 */
package ru.fenmevio.express.ui.components.chats.observers

import io.reactivex.Single
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher
import ru.fenmevio.express.ui.components.chats.PageType

class ChatsComponentSearcher(
        private val chatsSearcher: ChatsSearcher
) {
    /**
     * Keyed by PageType name, so each page type holds at most one result.
     */
    internal val searchStates = HashMap<String, SearchState>()

    /**
     * A hit needs the same text; searchForShare is not compared. With 25 cached ids, offset 20 and
     * limit 10 return ids 20 to 24.
     */
    fun search(
            pageType: PageType,
            searchText: String,
            offset: Int,
            limit: Int,
            searchForShare: Boolean = false
    ): Single<List<String>> = searchStates[pageType.name]
            .takeIf { it?.searchText == searchText }
            ?.chats?.drop(offset)?.take(limit)
            ?.let { Single.just(it) }
            ?: run {
                // The old state is dropped first and replaced only on success, so a failed search
                // leaves nothing cached.
                searchStates.remove(pageType.name)
                when (pageType) {
                    PageType.ALL -> chatsSearcher.findChats(searchText, searchForShare)
                    PageType.CATALOG -> Single.just(emptyList())
                    PageType.THREADS -> Single.just(emptyList())
                }
                        .doOnSuccess { searchStates[pageType.name] = SearchState(searchText, it) }
                        .map { it.drop(offset).take(limit) }
            }

    data class SearchState(
            val searchText: String,
            val chats: List<String>
    )
}
