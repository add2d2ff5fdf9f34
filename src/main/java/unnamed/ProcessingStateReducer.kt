package unnamed

import ru.fenmevio.express.feature_auth_cts_email_code.presentation.ActionState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeState

/**
 * Reducer for the start of confirmation: it copies the email-code state with confirmState set to
 * PROCESS.
 */
object ProcessingStateReducer : (CtsEmailCodeState) -> CtsEmailCodeState {
    override fun invoke(currentState: CtsEmailCodeState): CtsEmailCodeState = currentState.copy(confirmState = ActionState.PROCESS)
}
