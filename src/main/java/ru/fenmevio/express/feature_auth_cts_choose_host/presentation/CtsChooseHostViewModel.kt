/*
 * Drives the host-choice screen as an MVI view model: each intent from the screen becomes a state
 * reduction, one or more effects, or a coroutine started with launchOnIO. The initial state takes
 * its back-navigation and clear-user flags from CtsAuthActions once, at construction. Loading
 * hosts and connecting are handed to coroutine objects that receive this view model as an
 * argument. A host picked by a click is stored in state as chosenHost, and connecting needs that
 * selection first.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.presentation

import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_auth.CtsAuthActions
import ru.fenmevio.express.domain_user_auth.CtsConnectInteractor
import ru.fenmevio.express.domain_user_auth.CtsSuggestInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.feature_auth_cts_choose_host.R
import unnamed.ConnectBySuggestedHostCoroutine
import unnamed.CtsHostSuggestCoroutine
import unnamed.clearAll

class CtsChooseHostViewModel(
    ctsAuthActions: CtsAuthActions,
    internal val localRouter: Router,
    internal val userStateProvider: UserStateProvider,
    internal val userAuthRouter: UserAuthRouter,
    internal val ctsSuggestInteractor: CtsSuggestInteractor,
    internal val ctsConnectInteractor: CtsConnectInteractor,
    internal val clearUserInteractor: ClearUserInteractor,
) : MviViewModel<CtsChooseHostState, CtsChooseHostEffect, CtsChooseHostIntent>(
    initialState = CtsChooseHostState(
        backNavigationAllowed = ctsAuthActions.backNavigationAllowed(),
        clearUserAllowed = ctsAuthActions.clearUserAllowed(),
    )
) {

    override fun handleIntent(intent: CtsChooseHostIntent) {
        when (intent) {
            is CtsChooseHostIntent.LoadCtsHosts -> {
                launchOnIO { CtsHostSuggestCoroutine(this@CtsChooseHostViewModel).run() }
            }

            is CtsChooseHostIntent.OnItemClick  -> {
                val clickedHost = intent.ctsHost
                // Selection only works once hosts are Loaded; clicks while NotLoaded or Error
                // change nothing.
                when (val loadState = currentState.ctsHostsLoadState) {
                    is CtsHostsLoadState.Loaded -> {
                        // Each host is compared by its host string, so clicking "b" in [a, b, c]
                        // marks only b as selected and clears a and c. Any rows that share the
                        // same host string would all be marked.
                        val mappedHosts =
                            loadState.ctsHosts.map { it.copy(isSelected = it.host == clickedHost.host) }
                        reduceState {
                            copy(
                                ctsHostsLoadState = loadState.copy(ctsHosts = mappedHosts),
                                chosenHost = clickedHost
                            )
                        }
                    }

                    else                        -> {}
                }
            }

            is CtsChooseHostIntent.OnConnectClick -> {
                // chosenHost is set only by OnItemClick, so it stays null until the user picks a
                // row.
                val hostVO = currentState.chosenHost
                if (hostVO != null) {
                    launchOnIO { ConnectBySuggestedHostCoroutine(this@CtsChooseHostViewModel, hostVO).run() }
                } else {
                    sendEffect { ShowSupportExtEffect.InSnackbar(R.string.network_error) }
                    sendEffect { CtsChooseHostEffect.ShowSupportButton }
                }
            }

            is CtsChooseHostIntent.OnSupportClick -> sendEffect { ShowSupportExtEffect.Default }
            is CtsChooseHostIntent.OnClearUserClick -> {
                // The state switches to PROCESS before clearAll is launched; nothing in this view
                // model sets it back.
                reduceState { copy(loadingState = LoadingState.PROCESS) }
                launchOnIO { clearAll() }
            }
        }
    }

}
