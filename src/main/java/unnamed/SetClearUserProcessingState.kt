/*
 * Pure state reducer: returns a copy of the given host state with clearUserState set to PROCESS.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_host.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostState

object SetClearUserProcessingState : (CtsHostState) -> CtsHostState {
    override fun invoke(state: CtsHostState): CtsHostState = state.copy(clearUserState = ClearUserState.PROCESS)
}
