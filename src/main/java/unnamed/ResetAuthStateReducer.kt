/*
 * Reducer that marks user clearing on the regular auth screen as in progress, copying the state
 * with clearUserState set to PROCESS.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.ClearUserState
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthState

object ResetAuthStateReducer : Function1<CtsRegularAuthState, CtsRegularAuthState> {
    override fun invoke(it: CtsRegularAuthState): CtsRegularAuthState {
        return it.copy(
            clearUserState = ClearUserState.PROCESS
        )
    }
}
