/*
 * Moves any sessions state into loading, keeping its other fields as they were through copy.
 */
package unnamed

import ru.fenmevio.express.feature_sessions.presentation.LoadingState
import ru.fenmevio.express.feature_sessions.presentation.SessionsState

object SetLoadingReducer : (SessionsState) -> SessionsState {
    override fun invoke(state: SessionsState): SessionsState =
        state.copy(loadingState = LoadingState.Loading)
}
