/*
 * Reducer run after a successful clear-all; it returns the logout state with the clear-user state
 * set to IDLE.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_logout.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutState

object ResetClearStateOnSuccessReducer: (CtsLogoutState) -> CtsLogoutState {
    override fun invoke(state: CtsLogoutState): CtsLogoutState {
        return state.copy(clearUserState = ClearUserState.IDLE)
    }
}
