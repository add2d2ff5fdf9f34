/*
 * Reducer that marks the logout screen's loading state IDLE, applied after the connect call
 * returns.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutState
import ru.fenmevio.express.feature_auth_cts_logout.presentation.LoadingState

object SetLoadingIdleReducer : (CtsLogoutState) -> CtsLogoutState { override fun invoke(state: CtsLogoutState) = state.copy(logoutState = LoadingState.IDLE) }
