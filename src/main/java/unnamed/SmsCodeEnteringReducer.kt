/*
 * Moves the SMS screen into the code-entering confirm state for the given code, leaving every
 * other state field unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_sms.presentation.ConfirmState
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsState

class SmsCodeEnteringReducer(val code: String) : Function1<EnterSmsState, EnterSmsState> {
    override fun invoke(state: EnterSmsState): EnterSmsState = state.copy(
        confirmState = ConfirmState.SmsCodeEntering(code)
    )
}
