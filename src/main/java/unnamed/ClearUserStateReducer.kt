/*
 * Reducer for a clear-user confirmation result: it copies the email-code state with confirmState
 * set to DONE and keeps every other field.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_email_code.presentation.ActionState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeState

object ClearUserStateReducer : (CtsEmailCodeState) -> CtsEmailCodeState {
    override fun invoke(currentState: CtsEmailCodeState): CtsEmailCodeState = currentState.copy(confirmState = ActionState.DONE)
}
