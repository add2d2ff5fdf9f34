/*
 * Reducer that copies the state with loginState set to Success and every other field unchanged.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation

object LoginSuccessReducer : (EnterPhoneState) -> EnterPhoneState {
    override fun invoke(state: EnterPhoneState) = state.copy(loginState = LoginState.Success)
}
