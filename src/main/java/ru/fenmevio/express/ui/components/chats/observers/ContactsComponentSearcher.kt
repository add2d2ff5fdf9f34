/*
 * Runs contact searches for each page type by combining global and local results. When the same
 * text is searched again on a page whose entry in searchStates holds that text, the stored list is
 * reused.
 */
package ru.fenmevio.express.ui.components.chats.observers

import io.reactivex.Observable

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.search.ContactChatVOSearcher
import ru.fenmevio.express.ui.components.chats.PageType

import unnamed.ContactsMerger
import unnamed.SearchStateConsumer

class ContactsComponentSearcher(
    private val searcher: ContactChatVOSearcher
) {
    data class SearchState(val searchText: String, val chats: List<ChatListVO.Contact>)

    /**
     * Entries are read and removed here by PageType name, so each page has at most one.
     */
    val searchStates = HashMap<String, SearchState>()

    fun search(pageType: PageType, searchText: String): Observable<List<ChatListVO.Contact>> {
        val state = searchStates[pageType.name]

        /**
         * A match emits the stored list once and does not query the searcher.
         */
        if (state != null && state.searchText == searchText) {
            return Observable.just(state.chats)
        }

        /**
         * A different text drops the page's old entry before the new search starts.
         */
        searchStates.remove(pageType.name)

        /**
         * combineLatest emits only after both sources have emitted, then again on each later
         * emission from either. Each merged list also goes to SearchStateConsumer with this
         * searcher, page and text.
         */
        return Observable
            .combineLatest(
                searcher.findGlobal(searchText),
                searcher.findLocal(searchText),
                ContactsMerger.contactsMerger
            )
            .doOnNext(SearchStateConsumer(this, pageType, searchText))
    }
}
