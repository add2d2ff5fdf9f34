/*
 * Reducer applied after a successful load. It replaces the session list with the given one and
 * sets loading to idle in the same copy.
 */
package unnamed

import ru.fenmevio.express.feature_sessions.presentation.LoadingState
import ru.fenmevio.express.feature_sessions.presentation.SessionsState
import ru.fenmevio.express.feature_sessions.presentation.list_item.SessionVO

class SessionsLoadedReducer(
    private val sessions: List<SessionVO>,
) : (SessionsState) -> SessionsState {

    override fun invoke(state: SessionsState) = state.copy(
        sessions = sessions,
        loadingState = LoadingState.Idle,
    )
}
