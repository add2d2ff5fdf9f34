/*
 * Reducer that marks the logout screen's loading state PROCESS, applied just before the connect
 * call.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutState
import ru.fenmevio.express.feature_auth_cts_logout.presentation.LoadingState

object SetLoadingProcessReducer : (CtsLogoutState) -> CtsLogoutState { override fun invoke(state: CtsLogoutState) = state.copy(logoutState = LoadingState.PROCESS) }
