package unnamed

import ru.fenmevio.express.feature_auth_cts_email_code.presentation.ActionState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeState

/**
 * Reducer for a successful confirmation: it copies the email-code state with confirmState set to
 * DONE.
 */
object DoneStateReducer : (CtsEmailCodeState) -> CtsEmailCodeState {
    override fun invoke(currentState: CtsEmailCodeState): CtsEmailCodeState = currentState.copy(confirmState = ActionState.DONE)
}
