/*
 * Forwards a clicked result's chat and sync ids to the fragment as an OnSearchResultClick intent.
 */
package ru.fenmevio.express.ui.screens.search.result

class SearchResultClickHandler(private val fragment: SearchResultFragment) : (String, String) -> Unit {
    override fun invoke(chatId: String, syncId: String) {
        fragment.emitIntent(SearchResultIntent.OnSearchResultClick(chatId, syncId))
    }
}
