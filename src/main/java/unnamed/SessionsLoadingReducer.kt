/*
 * Returns a copy of the sessions state marked as loading, with every other field unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_sessions.presentation.LoadingState
import ru.fenmevio.express.feature_sessions.presentation.SessionsState

object SessionsLoadingReducer : (SessionsState) -> SessionsState {
    override fun invoke(state: SessionsState): SessionsState {
        return state.copy(
            loadingState = LoadingState.Loading
        )
    }
}
