/*
 * Login outcomes: status OK, AuthorizedOnAD, or an error with an optional reason and message
 * resource id.
 */
package ru.fenmevio.express.domain_user_auth

sealed class LoginResult {
    object StatusOk : LoginResult()
    object AuthorizedOnAD : LoginResult()
    data class Error(val error: Exception, val reason: String?, val messageResId: Int?) : LoginResult()
}
