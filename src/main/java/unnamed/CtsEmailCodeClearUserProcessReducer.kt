/*
 * Reducer for the email-code screen state that copies it with clearUserState set to PROCESS and
 * keeps every other field.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_email_code.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeState

internal object CtsEmailCodeClearUserProcessReducer : (CtsEmailCodeState) -> CtsEmailCodeState {

    override fun invoke(state: CtsEmailCodeState): CtsEmailCodeState {
        return state.copy(clearUserState = ClearUserState.PROCESS)
    }
}
