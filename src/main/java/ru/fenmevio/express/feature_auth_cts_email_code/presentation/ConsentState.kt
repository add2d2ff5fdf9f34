/*
 * Consent stages; only Accepting carries data, a code string, others are singletons.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.presentation

sealed class ConsentState {
    object NotAccepted : ConsentState()
    data class Accepting(val code: String) : ConsentState()
    object Accepted : ConsentState()
}
