/*
 * Reducer that keeps the sessions state but sets loading to idle; the failure path of the session
 * load uses it.
 */
package unnamed

import ru.fenmevio.express.feature_sessions.presentation.LoadingState
import ru.fenmevio.express.feature_sessions.presentation.SessionsState

object LoadingResetReducer : (SessionsState) -> SessionsState {

    override fun invoke(state: SessionsState) = state.copy(loadingState = LoadingState.Idle)
}
