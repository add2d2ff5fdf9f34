/*
 * Sets isRefreshing to true on a copy of the view model's currentState; the state passed in is
 * unused. IdleStateReducer later clears the flag.
 */
package unnamed

import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageState
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

class LoadingStateReducer(
    val viewModel: SharedMediaPageViewModel
) : (SharedMediaPageState) -> SharedMediaPageState {
    override fun invoke(it: SharedMediaPageState): SharedMediaPageState {
        return viewModel.currentState.copy(isRefreshing = true)
    }
}
