/*
 * Reducer that moves the SMS screen into confirmation. It copies the state with confirmState set
 * to Confirmation holding the captured code.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_sms.presentation.ConfirmState
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsState

/**
 * Лямбда обработки состояния ConfirmState
 *
 * @param code - code
 */
class SetConfirmationStateLambda(private val code: String) :
    (EnterSmsState) -> EnterSmsState {

    override fun invoke(state: EnterSmsState) =
        state.copy(confirmState = ConfirmState.Confirmation(code))
}
