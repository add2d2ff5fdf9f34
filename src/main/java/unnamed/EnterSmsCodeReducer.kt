/*
 * Reduces the SMS entry state with a typed code, marking the code entered once its length matches
 * the expected SMS length.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_sms.presentation.ConfirmState
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsState
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsViewModel

class EnterSmsCodeReducer(
    private val code: String,
    private val model: EnterSmsViewModel
) : Function1<EnterSmsState, EnterSmsState> {

    override fun invoke(state: EnterSmsState): EnterSmsState {
        // The length comes from the view model's current state, not the state passed in; with
        // smsLength 6, "1234" stays entering and "123456" becomes entered.
        val newConfirmState = if(model.currentState.smsOptions.smsLength == code.length) {
            ConfirmState.SmsCodeEntered(code)
        } else {
            ConfirmState.SmsCodeEntering(code)
        }
        // Only confirmState changes; other fields are copied over.
        return state.copy(confirmState = newConfirmState)
    }
}
