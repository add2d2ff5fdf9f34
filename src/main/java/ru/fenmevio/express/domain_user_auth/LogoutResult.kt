/*
 * Logout outcomes: ok, not approved, user cleared, or an error whose message resource id, unlike
 * LoginResult, is required.
 */
package ru.fenmevio.express.domain_user_auth

sealed class LogoutResult {
    object Ok : LogoutResult()
    object NotApproved : LogoutResult()
    object ClearUser: LogoutResult()
    data class Error(val error: Exception, val reason: String?, val messageResId: Int) : LogoutResult()
}
