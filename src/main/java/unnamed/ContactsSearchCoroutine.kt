/*
 * Runs a contact search for one query in a contacts view model, replacing any search already in
 * flight. A non-empty query marks the state as searching, picks a search call by the current
 * contacts mode and collects its results on the view model scope, merging each one into the state.
 * An empty query resets the search to idle with no found contacts. The collecting job is stored in
 * the view model's loadJob, so the next run can cancel it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.ui.components.contacts.ContactsComponentViewModel
import ru.fenmevio.express.ui.components.contacts.ContactsMode
import ru.fenmevio.express.ui.components.contacts.SearchState

internal class ContactsSearchCoroutine(
    private val viewModel: ContactsComponentViewModel,
    private val query: String
) {
    fun run() {
        // Cancelling first keeps results from an older query from landing after this one.
        viewModel.loadJob?.let {
            it.cancel()
        }
        if (query.isNotEmpty()) {
            // This is read before the state is set to searching below, so it holds the previous
            // search text, or empty if no search was running.
            var lastQuery = (viewModel.currentState.searchState as? SearchState.Searching)?.text.orEmpty()
            viewModel.reduceState { copy(searchState = SearchState.Searching(query, true)) }
            // The mode is read once, when the search starts, so a later mode change does not
            // switch the running search.
            val response = when (val contactsMode = viewModel.currentState.contactsMode) {
                is ContactsMode.Select,
                is ContactsMode.Multiselect.CreateChat ->
                    viewModel.searchMergedContactsInteractor.searchForCreateChat(query)

                is ContactsMode.Multiselect.AddToChat ->
                    viewModel.searchMergedContactsInteractor.searchForAddToChat(
                        contactsMode.chatId,
                        query
                    )

                is ContactsMode.View ->
                    viewModel
                        .searchMergedContactsInteractor
                        .searchForContactList(query)
            }
                .toFlowable(BackpressureStrategy.BUFFER)
                .asFlow()
                .cancellable()

            viewModel.loadJob = response.onEach { result ->
                val searchResult = result.phoneEntriesVo
                val showHeaders = result.showHeader
                // The result's hasMoreEntries flag becomes deepLinkSupported in the state below.
                val isSearchForHuidPerformed = result.hasMoreEntries

                // Previously found contacts are kept only while the query is unchanged
                val oldValues =
                    if (query == lastQuery)
                        viewModel.currentState.foundRawContacts
                    else
                        emptyList()
                // Suppose the previous search was "an" and this one is "ann". The first emission
                // then replaces the found list, while later emissions of this flow, or a rerun of
                // the same query, merge with what is already found.
                lastQuery = query

                // distinctBy keeps the first entry for each huid, so fresh results win over older
                // ones with the same huid.
                val searchResultFilteredAndZipped = (searchResult + oldValues)
                    .distinctBy { it.huid }

                val newSearchState = SearchState.Searching(query, false)

                // Headers stay shown if any source asks for them: the result, a non-empty
                // selection or the current flag.
                val newShowContactsHeaders =
                    showHeaders ||
                            viewModel.currentState.selectedContacts.isNotEmpty() ||
                            viewModel.currentState.showContactsHeaders
                viewModel.reduceState {
                    copy(
                        foundRawContacts = searchResultFilteredAndZipped,
                        contacts = viewModel.rebuildContacts(
                            foundRawContacts = searchResultFilteredAndZipped,
                            searchState = newSearchState,
                            showContactsHeaders = newShowContactsHeaders
                        ),
                        searchState = newSearchState,
                        showContactsHeaders = newShowContactsHeaders,
                        deepLinkSupported = isSearchForHuidPerformed
                    )
                }
            }.flowOnIO().launchIn(viewModel.viewModelScope)
        } else {
            // An empty query clears the found contacts, hides headers and sets deep links as
            // supported, without starting any search.
            val newSearchState = SearchState.Idle
            viewModel.reduceState {
                copy(
                    foundRawContacts = emptyList(),
                    contacts = viewModel.rebuildContacts(
                        foundRawContacts = listOf(),
                        searchState = newSearchState,
                        showContactsHeaders = false,
                    ),
                    searchState = newSearchState,
                    showContactsHeaders = false,
                    deepLinkSupported = true
                )
            }
        }
    }
}
