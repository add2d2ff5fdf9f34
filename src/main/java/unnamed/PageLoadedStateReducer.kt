/*
 * Stores the pagination returned by a page load on a copy of the view model's current state; the
 * passed state is ignored.
 */
package unnamed

import ru.fenmevio.express.data.model.shared_media.SharedMediaResult
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageState
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

class PageLoadedStateReducer(
    val viewModel: SharedMediaPageViewModel,
    val isRefresh: Boolean,
    val result: SharedMediaResult
) : (SharedMediaPageState) -> SharedMediaPageState {
    override fun invoke(it: SharedMediaPageState): SharedMediaPageState {
        // A refresh replaces the whole list, so the selection is dropped; loading a further page
        // keeps selectedItem.
        return viewModel.currentState.copy(
            pagination = result.pagination,
            selectedItem = if (isRefresh) null else viewModel.currentState.selectedItem
        )
    }
}
