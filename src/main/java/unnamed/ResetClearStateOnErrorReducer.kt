/*
 * Reducer run after a failed clear-all; it returns the logout state with the clear-user state set
 * back to IDLE.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_logout.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutState

object ResetClearStateOnErrorReducer : (CtsLogoutState) -> CtsLogoutState {
    override fun invoke(state: CtsLogoutState): CtsLogoutState {
        return state.copy(clearUserState = ClearUserState.IDLE)
    }
}
