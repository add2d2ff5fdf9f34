/*
 * Reducer that marks user-state clearing as in progress during logout and copies every other field
 * of the logout state unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_logout.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutState

object LogoutStateReducer : Function1<CtsLogoutState, CtsLogoutState> {
    override fun invoke(state: CtsLogoutState): CtsLogoutState {
        return state.copy(clearUserState = ClearUserState.PROCESS)
    }
}
