/*
 * Stateless reducer that clears the logout screen's admin info to Empty and leaves the other
 * fields unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_logout.presentation.AdminInfoState
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutState

internal object CtsLogoutEmptyAdminReducer : (CtsLogoutState) -> CtsLogoutState {

    override fun invoke(state: CtsLogoutState) = state.copy(
        adminInfoState = AdminInfoState.Empty
    )
}
