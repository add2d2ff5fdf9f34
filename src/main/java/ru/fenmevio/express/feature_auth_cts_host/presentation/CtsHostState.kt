/*
 * Host screen state: the skip and back flags have no defaults, both loading states start IDLE, and
 * clearing the user starts idle and disallowed.
 */
package ru.fenmevio.express.feature_auth_cts_host.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState

data class CtsHostState(
    val canSkipCts: Boolean,
    val backNavigationAllowed: Boolean,
    val connectingState: LoadingState = LoadingState.IDLE,
    val logoutState: LoadingState = LoadingState.IDLE,
    val clearUserState: ClearUserState = ClearUserState.IDLE,
    val clearUserAllowed: Boolean = false
) : MviState()
