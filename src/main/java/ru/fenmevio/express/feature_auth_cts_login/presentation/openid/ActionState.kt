/*
 * Progress marker used by the auth states for page loading and token confirmation.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.openid

enum class ActionState {
    IDLE,
    PROCESS,
    ERROR,
    DONE
}
