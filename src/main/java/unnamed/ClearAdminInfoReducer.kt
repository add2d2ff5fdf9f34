/*
 * Logout state reducer that replaces adminInfoState with AdminInfoState.Empty and copies every
 * other field unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_logout.presentation.AdminInfoState
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutState

// CTS Logout flow
object ClearAdminInfoReducer : Function1<CtsLogoutState, CtsLogoutState> {
    override fun invoke(state: CtsLogoutState) = state.copy(adminInfoState = AdminInfoState.Empty)
}
