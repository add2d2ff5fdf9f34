/*
 * Immutable screen state that renderState diffs field by field against the previous copy.
 * backNavigationAllowed has no default, so every construction must supply it.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.feature_auth_cts_choose_host.model.CtsHostVO

data class CtsChooseHostState(
    val ctsHostsLoadState: CtsHostsLoadState = CtsHostsLoadState.NotLoaded,
    val backNavigationAllowed: Boolean,
    val chosenHost: CtsHostVO? = null,
    val loadingState: LoadingState = LoadingState.IDLE,
    val clearUserState: ClearUserState = ClearUserState.IDLE,
    val clearUserAllowed: Boolean = false
) : MviState()
