/*
 * Screen states: an auth page with its load progress, a token confirmation step, or a rejected
 * auth URL.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.openid

sealed class AuthState {

    data class Auth(
        val pageLoadState: ActionState = ActionState.IDLE,
        val type: Type,
    ) : AuthState() {

        sealed class Type {
            data class Initial(val authUrl: String) : Type()
            /**
             * Unlike Initial, this URL may be null.
             */
            data class Extra(val authUrl: String?) : Type()
        }

    }

    data class TokenConfirm(
        val confirmState: ActionState = ActionState.IDLE
    ) : AuthState()

    object WrongAuthUrl : AuthState()
}
