/*
 * Reducer that moves the enter-phone state into login-type selection for the given type, copying
 * all other state fields unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneState
import ru.fenmevio.express.feature_auth_enter_phone.presentation.LoginState

class SelectLoginTypeReducer(private val loginType: String) : (EnterPhoneState) -> EnterPhoneState {

    override fun invoke(state: EnterPhoneState): EnterPhoneState {
        return state.copy(loginState = LoginState.SelectLoginType(loginType))
    }
}
