package ru.fenmevio.express.domain_user_auth

/**
 * Outcome of confirming a CTS registration by OpenID token or e-mail code.
 */
sealed class ConfirmResult {
    object Ok : ConfirmResult()
    /**
     * All user data was cleared (too many confirm attempts).
     */
    object ClearUser : ConfirmResult()
    data class Error(val e: Exception, val message: Int) : ConfirmResult() {
        val messageResId: Int
            get() = message
    }
}
