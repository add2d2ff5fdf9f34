/*
 * Sign-in input from the form: a password login with domain, or an email login with domain.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular

sealed class LoginData {
    data class ForNtlm(val login: CharSequence, val password: CharSequence, val domain: String) : LoginData()
    data class ForEmail(val email: CharSequence, val domain: String) : LoginData()
}
