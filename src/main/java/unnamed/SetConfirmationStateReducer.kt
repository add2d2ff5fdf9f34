/*
 * Returns a copy of the SMS screen state whose confirm state is Confirmation holding the given
 * string, and keeps every other field.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_sms.presentation.ConfirmState
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsState

class SetConfirmationStateReducer(private val confirmation: String) : (EnterSmsState) -> EnterSmsState {

    override fun invoke(prev: EnterSmsState): EnterSmsState {
        return prev.copy(confirmState = ConfirmState.Confirmation(sms = confirmation))
    }
}
