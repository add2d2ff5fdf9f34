/*
 * Consent status where only Accepting carries a LoginData; the other two states hold nothing.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular

sealed class ConsentState {

    object NotAccepted : ConsentState()

    data class Accepting(val loginData: LoginData) : ConsentState()

    object Accepted : ConsentState()
}
