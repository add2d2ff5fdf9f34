/*
 * Handles a contacts-data change while holding the view model's mutex. It records the new
 * component state and rebuilds the page data only when contacts, search state, the raw-fetch flag
 * or the connection flag differ from the previous state, or when the page is not initialized. The
 * lock keeps the read, compare and write of componentState and the rebuild from interleaving with
 * other holders of the same mutex.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import ru.fenmevio.express.ui.components.contacts.SearchState
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageIntent
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageViewModel

/**
 * Stores the changed contacts state in the view model and rebuilds the page data
 * when the relevant parts of it changed or the page is not initialized yet.
 */
class ContactsDataChangedHandler(
    private val model: ContactsPageViewModel,
    private val dataChanged: ContactsPageIntent.OnContactsDataChanged
) {
    suspend operator fun invoke() {
        model.mutex.withLock {
            val state = dataChanged.state
            val prevComponentState = model.componentState

            // The new state is stored before the comparison so the next call compares against it,
            // even when no rebuild happens here.
            model.componentState = state

            val isInitialized = model.currentState.initialized

            // With no previous state, each field is compared against null.
            if (state.contacts != prevComponentState?.contacts ||
                state.searchState != prevComponentState?.searchState ||
                state.rawContactsFetched != prevComponentState?.rawContactsFetched ||
                state.isCtsConnected != prevComponentState?.isCtsConnected ||
                !isInitialized
            ) {
                val contacts = state.contacts
                val searchState = state.searchState

                // Only an active search supplies filter text; every other search state rebuilds
                // with the empty filter.
                val filter = when (searchState) {
                    is SearchState.Searching -> {
                        searchState.text
                    }

                    else -> {
                        ""
                    }
                }

                model.rebuildData(
                    contacts,
                    filter,
                    state.rawContactsFetched
                )
            }
        }
    }
}
