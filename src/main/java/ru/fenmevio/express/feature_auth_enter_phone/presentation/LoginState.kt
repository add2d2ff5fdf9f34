package ru.fenmevio.express.feature_auth_enter_phone.presentation

/**
 * SelectLoginType and SelectUserConfigFile keep the entered phone, so the number survives until
 * the type or file is chosen.
 */
sealed class LoginState {
    /**
     * Idle state, between actions
     */
    object Idle : LoginState()

    /**
     * Card with choice of login type is shown
     */
    data class SelectLoginType(val phone: String) : LoginState()

    /**
     * User prompted to choose file with user config
     */
    data class SelectUserConfigFile(val phone: String) : LoginState()

    /**
     * We've entered phone and clicked next, registration request in progress
     */
    object Registering : LoginState()

    object EasyLogin : LoginState()

    /**
     * We've got response from server about registration status
     */
    object Success : LoginState()
}
