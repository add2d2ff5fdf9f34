/*
 * Immutable screen state for CTS regular sign-in: the input mode, connection details and
 * permission flags are set once at creation, and the login, logout, consent and clear-user
 * progress is replaced by copy.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.domain_user_state.model.CtsAuthType

data class CtsRegularAuthState(
    val mode: CtsRegularAuthMode,
    val authType: CtsAuthType,
    val ctsUrl: String,
    val logoutAllowed: Boolean,
    val backNavigationAllowed: Boolean,
    val loginState: ActionState = ActionState.IDLE,
    val logoutState: ActionState = ActionState.IDLE,
    val consentState: ConsentState = ConsentState.NotAccepted,
    val clearUserState: ClearUserState = ClearUserState.IDLE,
    val clearUserAllowed: Boolean = false
) : MviState()
