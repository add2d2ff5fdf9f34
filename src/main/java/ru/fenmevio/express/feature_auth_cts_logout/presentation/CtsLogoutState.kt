/*
 * Screen state with a default on every field, so the no-argument constructor gives the view
 * model's starting state.
 */
package ru.fenmevio.express.feature_auth_cts_logout.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState

data class CtsLogoutState(
    val adminInfoState: AdminInfoState = AdminInfoState.Init,
    val connectingState: LoadingState = LoadingState.IDLE,
    val logoutState: LoadingState = LoadingState.IDLE,
    val clearUserState: ClearUserState = ClearUserState.IDLE
) : MviState()
