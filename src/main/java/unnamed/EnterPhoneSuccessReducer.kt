/*
 * Reduces an enter-phone state to a copy whose login state is Success, keeping every other field
 * as it was.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneState
import ru.fenmevio.express.feature_auth_enter_phone.presentation.LoginState

object EnterPhoneSuccessReducer : (EnterPhoneState) -> EnterPhoneState {
    override fun invoke(state: EnterPhoneState): EnterPhoneState =
        state.copy(
            loginState = LoginState.Success
        )
}
