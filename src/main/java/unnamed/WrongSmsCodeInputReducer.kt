package unnamed

import ru.fenmevio.express.feature_auth_enter_sms.presentation.ConfirmState
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsState

/**
 * Input that follows a wrong code leaves WrongSmsCode: a code of full smsLength is Entered,
 * a shorter one is Entering.
 */
class WrongSmsCodeInputReducer(private val sms: String) : (EnterSmsState) -> EnterSmsState {
    override fun invoke(state: EnterSmsState): EnterSmsState {
        val newConfirmState = if (state.smsOptions.smsLength == sms.length) {
            ConfirmState.SmsCodeEntered(sms)
        } else {
            ConfirmState.SmsCodeEntering(sms)
        }
        return state.copy(confirmState = newConfirmState)
    }
}
