/*
 * Immutable screen state diffed field by field; defaults mean no email, both requests IDLE and
 * clear-user hidden.
 */
package ru.fenmevio.express.feature_auth_cts_suggest.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState

data class CtsSuggestState(
    val canSkipCts: Boolean,
    val backNavigationAllowed: Boolean,
    val email: String? = null,
    val loadSuggestsState: LoadingState = LoadingState.IDLE,
    val clearUserState: ClearUserState = ClearUserState.IDLE,
    val clearUserAllowed: Boolean = false
) : MviState()
