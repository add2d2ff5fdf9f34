/*
 * Single shared reducer that copies the enter-phone state with loginState set to EasyLogin and
 * keeps every other field.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneState
import ru.fenmevio.express.feature_auth_enter_phone.presentation.LoginState

/**
 * Лямбда изменения статуса логина
 */
object EasyLoginStateLambda : (EnterPhoneState) -> EnterPhoneState {

    override fun invoke(state: EnterPhoneState): EnterPhoneState =
        state.copy(loginState = LoginState.EasyLogin)
}
