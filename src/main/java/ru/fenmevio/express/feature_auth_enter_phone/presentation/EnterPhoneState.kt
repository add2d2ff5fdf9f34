/*
 * Holds the screen's immutable state; loginState defaults to Idle, developerMode to Disabled, and
 * savedPhoneNumber may be null.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState

data class EnterPhoneState(
    val countryOption: CountryOption,
    val savedPhoneNumber: String?,
    val loginState: LoginState = LoginState.Idle,
    val developerMode: DeveloperMode = DeveloperMode.Disabled()
) : MviState()
