/*
 * Immutable screen state combining the current authState with flags that gate logout, back
 * navigation and clearing the user.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.openid

import ru.fenmevio.express.core_presentation.mvi.MviState

data class CtsOpenidAuthState(
    val clearUserState: Boolean = false,
    val authState: AuthState,
    val logoutAllowed: Boolean,
    val backNavigationAllowed: Boolean,
    val clearUserAllowed: Boolean,
): MviState()
