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

class CtsChooseHostViewModel(
    ctsAuthActions: CtsAuthActions,
    private val localRouter: Router,
    internal val userStateProvider: UserStateProvider,
    internal val userAuthRouter: UserAuthRouter,
    private val ctsSuggestInteractor: CtsSuggestInteractor,
    private val ctsConnectInteractor: CtsConnectInteractor,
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
                launchOnIO {
                    val suggestedHosts = ctsSuggestInteractor.getCtsSuggestedHosts()
                    // A null and an empty result are handled alike: the support button is offered
                    // and the state becomes NotLoaded, never Loaded with an empty list.
                    if (suggestedHosts.isNullOrEmpty()) {
                        sendEffect { CtsChooseHostEffect.ShowSupportButton }
                        reduceState { copy(ctsHostsLoadState = CtsHostsLoadState.NotLoaded) }
                    } else {
                        reduceState { copy(ctsHostsLoadState = CtsHostsLoadState.Loaded(suggestedHosts)) }
                    }
                }
            }

            is CtsChooseHostIntent.OnItemClick  -> {
                val clickedHost = intent.ctsHost
                // Clicks only count once hosts are Loaded. Before that, the click is dropped and
                // chosenHost stays unchanged.
                when (val loadState = currentState.ctsHostsLoadState) {
                    is CtsHostsLoadState.Loaded -> {
                        // Single selection: only entries whose host string equals the clicked one
                        // get isSelected true, and all others are cleared.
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
                // Connecting needs a chosen host. Without one, the user gets the same error and
                // support effects as a failed connect.
                val hostVO = currentState.chosenHost
                if (hostVO != null) launchOnIO {
                    reduceState { copy(loadingState = LoadingState.PROCESS) }
                    try {
                        ctsConnectInteractor.connectBySuggestedHost(hostVO)
                        // Navigation runs only if connectBySuggestedHost returns without throwing.
                        userAuthRouter.navigateToAuthApprovalCode()
                    } catch (e: Exception) {
                        sendEffect { CtsChooseHostEffect.ShowServerError }
                        sendEffect { CtsChooseHostEffect.ShowSupportButton }
                    } finally {
                        // Success and failure both return loadingState to IDLE here.
                        reduceState { copy(loadingState = LoadingState.IDLE) }
                    }
                }
                else {
                    sendEffect { CtsChooseHostEffect.ShowServerError }
                    sendEffect { CtsChooseHostEffect.ShowSupportButton }
                }
            }

            is CtsChooseHostIntent.OnSupportClick -> sendEffect { ShowSupportExtEffect.Default }
            is CtsChooseHostIntent.OnClearUserClick -> {
                // PROCESS is set before the IO launch so the UI reflects it at once. This branch
                // does not set it back to IDLE.
                reduceState { copy(loadingState = LoadingState.PROCESS) }
                launchOnIO {
                    // Local user data is cleared before the router is told.
                    clearUserInteractor()
                    userAuthRouter.clearUser()
                }
            }
        }
    }

}
