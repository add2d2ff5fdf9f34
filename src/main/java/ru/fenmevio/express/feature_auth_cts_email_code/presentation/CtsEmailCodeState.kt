/*
 * Holds the immutable state of the email-code screen. It combines values fixed when the screen is
 * created with consent, confirm, logout and clear-user progress. That progress starts not accepted
 * or idle and changes only through copies.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.domain_user_state.model.CtsAuthType

data class CtsEmailCodeState(
    val email: String,
    val ctsUrl: String,
    val maxCodeLength: Int,
    val authType: CtsAuthType,
    val backNavigationAllowed: Boolean,
    val logoutAllowed: Boolean,
    val consentState: ConsentState = ConsentState.NotAccepted,
    val confirmState: ActionState = ActionState.IDLE,
    val logoutState: ActionState = ActionState.IDLE,
    val clearUserState: ClearUserState = ClearUserState.IDLE,
    val clearUserAllowed: Boolean = false
) : MviState()
