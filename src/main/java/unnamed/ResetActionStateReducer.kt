/*
 * Sets loginState back to IDLE and keeps the rest of the state; acceptConsent applies it after a
 * failed consent request.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.ActionState
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthState

object ResetActionStateReducer : Function1<CtsRegularAuthState, CtsRegularAuthState> {
    override fun invoke(state: CtsRegularAuthState) = state.copy(loginState = ActionState.IDLE)
}
