/*
 * Reducer that sets the email code confirm state back to idle.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_email_code.presentation.ActionState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeViewModel

class CtsEmailCodeIdleReducer(
    private val viewModel: CtsEmailCodeViewModel
) : (CtsEmailCodeState) -> CtsEmailCodeState {

    /**
     * Copies the view model's current state rather than the passed prevState, so only confirmState
     * differs from what the view model holds.
     */
    override fun invoke(prevState: CtsEmailCodeState) = viewModel.currentState.copy(
        confirmState = ActionState.IDLE
    )
}
