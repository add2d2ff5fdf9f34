/*
 * Clears isRefreshing. The passed state is ignored and the view model's currentState is copied
 * instead, so that state must be up to date.
 */
package unnamed

import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageState
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

class IdleStateReducer(
    val viewModel: SharedMediaPageViewModel
) : (SharedMediaPageState) -> SharedMediaPageState {
    override fun invoke(it: SharedMediaPageState): SharedMediaPageState {
        return viewModel.currentState.copy(isRefreshing = false)
    }
}
