/*
 * Reducer that copies the state with loginState reset to Idle and every other field unchanged.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation

object LoginIdleReducer : (EnterPhoneState) -> EnterPhoneState {
    override fun invoke(state: EnterPhoneState) = state.copy(loginState = LoginState.Idle)
}
