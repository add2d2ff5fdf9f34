/*
 * State reducer that returns a copy of the logout state whose first copy parameter is a loaded
 * admin info state holding the given info.
 */
package unnamed

import ru.fenmevio.express.domain_user_auth.model.AdminInfo
import ru.fenmevio.express.feature_auth_cts_logout.presentation.AdminInfoState
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutState

class SetAdminInfoReducer(
    @JvmField val info: AdminInfo
) : (CtsLogoutState) -> CtsLogoutState {

    override fun invoke(state: CtsLogoutState): CtsLogoutState {
        return state.copy(AdminInfoState.Loaded(info))
    }
}
