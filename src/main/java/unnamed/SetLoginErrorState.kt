/*
 * Reducer for the phone entry screen. It returns a copy of the state with loginState set back to
 * Idle and every other field unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneState
import ru.fenmevio.express.feature_auth_enter_phone.presentation.LoginState

@Suppress("UndeclaredKotlinFunction")
internal object SetLoginErrorState : (EnterPhoneState) -> EnterPhoneState {

    override fun invoke(state: EnterPhoneState): EnterPhoneState {
        return state.copy(loginState = LoginState.Idle)
    }
}
