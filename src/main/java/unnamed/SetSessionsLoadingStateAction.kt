/*
 * A reducer function that returns a copy of the sessions state with loadingState set to Loading
 * and all other fields unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_sessions.presentation.LoadingState
import ru.fenmevio.express.feature_sessions.presentation.SessionsState

object SetSessionsLoadingStateAction :
    Function1<SessionsState, SessionsState> {

    override operator fun invoke(state: SessionsState): SessionsState {
        return state.copy(loadingState = LoadingState.Loading)
    }
}
