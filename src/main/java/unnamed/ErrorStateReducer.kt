package unnamed

import ru.fenmevio.express.feature_auth_cts_email_code.presentation.ActionState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeState

/**
 * Reducer for a failed confirmation: it copies the email-code state with confirmState set to
 * ERROR.
 */
object ErrorStateReducer : (CtsEmailCodeState) -> CtsEmailCodeState {
    override fun invoke(currentState: CtsEmailCodeState): CtsEmailCodeState = currentState.copy(confirmState = ActionState.ERROR)
}
