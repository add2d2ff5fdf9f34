/*
 * Reducer used after a successful clear-all; it sets clearUserState to IDLE, the same result as
 * the error reducer, with other fields unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_email_code.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeState

object ClearAllSuccessReducer : (CtsEmailCodeState) -> CtsEmailCodeState {
    override fun invoke(state: CtsEmailCodeState): CtsEmailCodeState {
        return state.copy(clearUserState = ClearUserState.IDLE)
    }
}
