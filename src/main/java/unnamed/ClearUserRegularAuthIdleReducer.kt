/*
 * Reducer for the regular-auth state that returns a copy with clearUserState set to IDLE. clearAll
 * applies it after a successful clear.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.ClearUserState
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthState

public object ClearUserRegularAuthIdleReducer : (CtsRegularAuthState) -> CtsRegularAuthState {
    override fun invoke(state: CtsRegularAuthState) = state.copy(
        clearUserState = ClearUserState.IDLE
    )
}
